/*
 * Validates the date and amount entered for a receipt and routes the outcome to one of several
 * private fields, each watched through its observe method. checkData first publishes the two field
 * errors. If both pass, it builds an updated receipt and picks a single result. The first call
 * records the receipt's original amount and date for later comparison. checkIfItIsCurrentCountry
 * is a separate check against the employer's country.
 */
package com.alderix.android.presentation.architectureviewmodel.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alderix.android.data.extension.hasHugeAmount
import com.alderix.android.data.extension.updateReceipt
import com.alderix.android.data.model.Receipt
import com.alderix.android.data.model.ReceiptDetectionModel
import com.alderix.android.data.model.SourceCategory
import com.alderix.android.domain.model.RefundSettingTypeDomain.DAILY
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.architectureviewmodel.utils.SingleLiveEvent
import com.alderix.android.presentation.extension.EmployeeCountryUtil
import com.alderix.android.presentation.extension.isDateInPreviousMonthAndEditable
import com.alderix.android.presentation.extension.isDateInsideEditablePeriod
import com.alderix.android.presentation.extension.isDateWeekend
import com.alderix.android.presentation.presentationmodel.ocr.ReceiptDetectionPresentationModel

import java.math.BigDecimal
import java.math.BigDecimal.ZERO

import org.joda.time.LocalDate

class ValidateDataViewModel(private val noValidDateError: String,
                            private val defaultErrorAmount: String,
                            private val authHelper: AuthHelper,
                            private val employeeCountryUtil: EmployeeCountryUtil) : ViewModel() {

    private var successValidation = MutableLiveData<Receipt>()
    private var failDateEditablePeriodValidation = MutableLiveData<String>()
    private var showNotCurrentMonth = MutableLiveData<Receipt>()
    private var failWeekendValidation = MutableLiveData<Receipt>()
    private var failAmountValidation = MutableLiveData<String>()
    private var failHugeAmountValidation = MutableLiveData<Receipt>()
    private var receiptFromAnotherCountry = SingleLiveEvent<String>()
    private var receiptNotReadable = SingleLiveEvent<Receipt>()
    private var receiptWithNotRefundables = SingleLiveEvent<Receipt>()
    /**
     * Set only on the first checkData call and never reset, so later calls compare against the
     * receipt as it first arrived.
     */
    private var initialSubmittedAmount: BigDecimal? = null
    private var initialDate: LocalDate? = null
    /**
     * Set by the caller before checkData; when true, all OCR, weekend, huge-amount and month
     * checks are skipped.
     */
    var editionMode: Boolean = false

    fun checkData(receipt: Receipt,
                  date: LocalDate,
                  amount: BigDecimal,
                  receiptDetection: ReceiptDetectionPresentationModel,
                  categorySelected: SourceCategory = SourceCategory.GENERAL) {

        // Both error fields are written on every call, and an empty string means no error, so a
        // message from an earlier call is cleared. Example: a valid date with amount 0 sets only
        // the amount message.
        failDateEditablePeriodValidation.value = if (!date.isDateInsideEditablePeriod()) noValidDateError else ""
        failAmountValidation.value = if (amount <= ZERO) defaultErrorAmount else ""
        if (initialSubmittedAmount == null) initialSubmittedAmount = receipt.submittedAmount
        if (initialDate == null) initialDate = receipt.date

        // Same two conditions as above, so no other result is emitted while either error string is
        // non-empty.
        if (date.isDateInsideEditablePeriod() && amount > ZERO) {
            // If initialSubmittedAmount is still null here, the block is skipped and no result is
            // emitted.
            initialSubmittedAmount?.let { submittedAmount ->
                receipt.updateReceipt(
                    date = date,
                    amount = amount,
                    receiptDetection = ReceiptDetectionModel(
                        isAReceiptReadable = receiptDetection.isAReceiptReadable,
                        ocrPointsCounter = receiptDetection.ocrPointsCounter,
                        noRefundableProductsInReceipt = receiptDetection.noRefundableProductsInReceipt,
                        ocrWords = receiptDetection.ocrWords
                    ),
                    receiptType = categorySelected
                ).let { updatedReceipt ->
                    if (editionMode && updatedReceipt.submittedAmount != ZERO) {
                        // In edition mode, success is emitted only when the submitted amount
                        // differs from ZERO or the date changed from initialDate; otherwise
                        // nothing is emitted.
                        successValidation.value = updatedReceipt
                    } else if (editionMode && updatedReceipt.date != initialDate) {
                        successValidation.value = updatedReceipt
                    } else if (!editionMode) {
                        // At most one event is set per call, checked in this order: unreadable,
                        // non-refundables, weekend, huge amount, previous month, then success.
                        // Example: a readable weekend receipt with hasHugeAmount true, for a DAILY
                        // employee, emits only the weekend event.
                        if (!updatedReceipt.ocr.isAReceiptReadable) {
                            receiptNotReadable.value = updatedReceipt
                        } else if (updatedReceipt.ocr.noRefundableProductsInReceipt &&
                            updatedReceipt.submittedAmount >= submittedAmount) {
                            receiptWithNotRefundables.value = updatedReceipt
                        } else if (updatedReceipt.date.isDateWeekend() &&
                            authHelper.employee?.refundSettingDM?.type == DAILY) {
                            failWeekendValidation.value = updatedReceipt
                        } else if (updatedReceipt.hasHugeAmount() &&
                            authHelper.employee?.refundSettingDM?.type == DAILY) {
                            failHugeAmountValidation.value = updatedReceipt
                        } else {
                            // Editable dates in the previous month go to showNotCurrentMonth
                            // instead of success.
                            if (updatedReceipt.date.isDateInPreviousMonthAndEditable()) {
                                showNotCurrentMonth.value = updatedReceipt
                            } else {
                                successValidation.value = updatedReceipt
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Emits the employer country's name when the receipt's country code is non-empty and differs,
     * ignoring case, from the employer's code. A null receipt or an empty code emits nothing, and
     * "es" against "ES" emits nothing. With no employee the comparison is against null, so any
     * non-empty code fires with getCountryName(null).
     */
    fun checkIfItIsCurrentCountry(receipt: Receipt?) {
        if (!receipt?.countryCode.isNullOrEmpty() && !receipt?.countryCode.equals(
                authHelper.employee?.employerCountryCode,
                ignoreCase = true
            )) {
            receiptFromAnotherCountry.value = employeeCountryUtil.getCountryName(authHelper.employee?.employerCountryCode)
        }
    }

    /**
     * Each observe method returns its private field typed as LiveData, so views can observe it but
     * not set it.
     */
    fun observeSuccessValidation(): LiveData<Receipt> {
        return successValidation
    }

    fun observeFailDateEditablePeriodValidation(): LiveData<String> {
        return failDateEditablePeriodValidation
    }

    fun observeShowNotCurrentMonth(): LiveData<Receipt> {
        return showNotCurrentMonth
    }

    fun observeFailMustShowInformationWeekendValidation(): LiveData<Receipt> {
        return failWeekendValidation
    }

    fun observeFailAmountValidation(): LiveData<String> {
        return failAmountValidation
    }

    fun observeFailMustShowInformationHugeAmountValidation(): LiveData<Receipt> {
        return failHugeAmountValidation
    }

    fun observeReceiptFromAnotherCountry(): LiveData<String> {
        return receiptFromAnotherCountry
    }

    fun observeReceiptNotReadable(): LiveData<Receipt> {
        return receiptNotReadable
    }

    fun observeReceiptWithNotRefundables(): LiveData<Receipt> {
        return receiptWithNotRefundables
    }
}
