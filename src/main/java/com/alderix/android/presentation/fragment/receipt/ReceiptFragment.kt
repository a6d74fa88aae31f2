/*
 * Shows a receipt form with its image, amount, date and, for some Austrian accounts, a category
 * dropdown, and is used both to create a new receipt and to edit an existing one. onViewCreated
 * picks the mode from the navigation arguments. In edit mode it fills the fields from the passed
 * receipt, binds delete and observes validation, update and remove results. In new mode it only
 * observes the shared submission upload. Each change to the amount, date or category funnels into
 * checkReceiptData, which hands selectedDate, sourceCategory, ocrDetectionModel and the current
 * amount to ValidateDataViewModel. The listener and observer objects created here receive this
 * fragment, so its public methods serve as callbacks.
 */
package com.alderix.android.presentation.fragment.receipt

import android.app.Activity
import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.alderix.android.R
import com.alderix.android.data.model.Receipt
import com.alderix.android.data.model.SourceCategory
import com.alderix.android.data.model.TrackingModel
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.databinding.FragmentReceiptBinding
import com.alderix.android.domain.model.RefundSettingTypeDomain
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.architectureviewmodel.result.RemoveReceiptViewModel
import com.alderix.android.presentation.architectureviewmodel.result.UpdateReceiptViewModel
import com.alderix.android.presentation.architectureviewmodel.result.UploadReceiptViewModel
import com.alderix.android.presentation.architectureviewmodel.result.ValidateDataViewModel
import com.alderix.android.presentation.architectureviewmodel.submission.SubmissionViewModel
import com.alderix.android.presentation.extension.imageUrl
import com.alderix.android.presentation.extension.getScreenSize
import com.alderix.android.presentation.extension.hideKeyboard
import com.alderix.android.presentation.extension.isAccountFromAT
import com.alderix.android.presentation.extension.minSelectableDateTime
import com.alderix.android.presentation.extension.refresh
import com.alderix.android.presentation.extension.setAlphaToColorPercentage
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.lifecycleobservers.FirebaseConfigureViewLifecycleObserver
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import com.alderix.android.presentation.presentationmodel.ocr.ReceiptDetectionPresentationModel
import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DismissDialogClickListener
import unnamed.NotCurrentMonthConfirmClickListener
import unnamed.ReceiptAmountErrorObserver
import unnamed.ReceiptChangeObserver
import unnamed.ReceiptClickListener
import unnamed.ReceiptClickListener2
import unnamed.ReceiptCloseClickListener
import unnamed.ReceiptDateClickListener
import unnamed.ReceiptDateErrorObserver
import unnamed.ReceiptDeleteClickListener
import unnamed.ReceiptEventObserver
import unnamed.ReceiptFailureCloseObserver
import unnamed.ReceiptFailureObserver
import unnamed.ReceiptHugeAmountObserver
import unnamed.ReceiptLegalClickListener
import unnamed.ReceiptNavigationObserver
import unnamed.ReceiptNotCurrentMonthObserver
import unnamed.ReceiptNotReadableFormObserver
import unnamed.ReceiptOpenClickListener
import unnamed.ReceiptRetryClickListener
import unnamed.ReceiptSourceClickListener
import unnamed.ReceiptUpdatedObserver
import unnamed.ReceiptValidObserver
import unnamed.ReceiptWeekendObserver

class ReceiptFragment : Fragment() {
    /**
     * Created once, the first time populateFields runs with a context, and reused afterwards;
     * later calls only move its selected date.
     */
    var datePickerDialog: DatePickerDialog? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so the many binding!! uses are valid
     * only while the view exists.
     */
    var binding: FragmentReceiptBinding? = null
    //Austria
    var sourceCategory: SourceCategory = SourceCategory.GENERAL
    private val firebaseObserver: FirebaseConfigureViewLifecycleObserver by inject()
    val authHelper: AuthHelper by inject()
    val validateDataViewModel: ValidateDataViewModel by viewModel()
    val uploadReceiptViewModel: UploadReceiptViewModel by viewModel()
    private val updateReceiptViewModel: UpdateReceiptViewModel by viewModel()
    private val removeReceiptViewModel: RemoveReceiptViewModel by viewModel()
    val submissionViewModel: SubmissionViewModel by sharedViewModel()
    /**
     * The date that validation uses. It is set from the receipt in populateFields and from the
     * picker in DateListener, never parsed back from the text field.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Sent unchanged with every checkData call. This class never assigns it after construction.
     */
    var ocrDetectionModel = ReceiptDetectionPresentationModel()
    val employerCustomization: EmployerCustomizationSetting by inject()

    val navArgs by navArgs<ReceiptFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReceiptBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The swipe layout serves only as a progress indicator: pulling is disabled, but
        // refresh(true) still shows the spinner before delete and upload.
        binding!!.swipeRefreshLayout.isEnabled = false
        binding!!.swipeRefreshLayout.setCustomColor(employerCustomization.primaryColor)
        binding!!.submitButton.setCustomColor(employerCustomization.primaryColor)
        binding!!.showPhotoButton.setCustomColor(employerCustomization.primaryColor.setAlphaToColorPercentage(75))
        binding!!.takePhotoButton.setCustomColor(employerCustomization.secondaryColor)
        binding!!.receiptCloseButton.backgroundTintList = ColorStateList.valueOf(employerCustomization.primaryColor.setAlphaToColorPercentage(75))
        binding!!.backButton.backgroundTintList = ColorStateList.valueOf(employerCustomization.primaryColor.setAlphaToColorPercentage(75))
        binding!!.legalConditions.setLinkTextColor(employerCustomization.primaryColor)
        // Registered against viewLifecycleOwner, so the back handler is dropped with the view and
        // cannot outlive the binding.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBackOrToCamera()
            }
        })

        binding!!.backButton.setOnClickListener(ReceiptRetryClickListener(this))

        //Disable open keyboard when click on datePicker
        binding!!.dateEditText.keyListener = null
        binding!!.takePhotoButton.setOnClickListener(ReceiptClickListener2(this))

        // The tracking view must be set before addObserver, because adding the observer
        // immediately replays lifecycle events up to the current state.
        firebaseObserver.customTrackingViews = if (isEditionMode()) {
            TrackingViews.RECEIPT_EDIT
        } else {
            TrackingViews.RECEIPT_NEW
        }
        lifecycle.addObserver(firebaseObserver)

        if (isEditionMode()) {
            val receipt = navArgs.receipt
            // Set before populateFields, because that call can already trigger checkData through
            // the BUDGET branch or the amount watcher.
            validateDataViewModel.editionMode = true

            populateFields(receipt)

            //Hide legal conditions
            binding!!.legalConditions.visibility = View.GONE

            //Show edit & delete button
            binding!!.editButton.visibility = View.VISIBLE
            binding!!.editTitle.visibility = View.VISIBLE
            binding!!.deleteButton.visibility = View.VISIBLE
            binding!!.deleteTitle.visibility = View.VISIBLE

            //Hide submit & take photo button
            binding!!.submitButton.visibility = View.GONE
            binding!!.takePhotoButton.visibility = View.GONE

            //Disable amount & date fields
            binding!!.amountEdit.isEnabled = false
            binding!!.dateEdit.isEnabled = false

            //Bind delete action
            binding!!.deleteButton.setOnClickListener(ReceiptDeleteClickListener(receipt, this))

            //Enable amount & date fields
            binding!!.amountEdit.isEnabled = true
            binding!!.dateEdit.isEnabled = true

            //Close keyboard
            hideKeyboard(binding!!.submitButton)

            //Observe validation results
            observeValidation(false)

            updateReceiptViewModel.receiptUpdated.observe(viewLifecycleOwner, ReceiptUpdatedObserver(this))
            updateReceiptViewModel.receiptFailureClose.observe(viewLifecycleOwner, ReceiptFailureCloseObserver(this))
            updateReceiptViewModel.failure().observe(viewLifecycleOwner, ReceiptFailureObserver(this))
            removeReceiptViewModel.receiptDeleted.observe(viewLifecycleOwner, ReceiptNavigationObserver(this))
            removeReceiptViewModel.receiptFailureClose.observe(viewLifecycleOwner, ReceiptFailureCloseObserver(this))
            removeReceiptViewModel.failure().observe(viewLifecycleOwner, ReceiptFailureObserver(this))

            // fitImage true makes loadReceiptImage fetch the receipt's stored image URL instead of
            // using a bitmap.
            loadReceiptImage(receipt, null, true)
        } else {
            // In new mode no receipt is populated here; the fragment reacts only to uploads
            // emitted by the activity-scoped submission model.
            submissionViewModel.receiptUpload.observe(viewLifecycleOwner, ReceiptEventObserver(this))
        }
    }

    private fun isEditionMode() = navArgs.editionMode

    /**
     * Shows the spinner first; the outcome arrives through the receiptDeleted, receiptFailureClose
     * and failure observers registered in edit mode.
     */
    fun deleteReceipt(receiptId: String) {
        //Show progress bar
        binding!!.swipeRefreshLayout.refresh(true)

        removeReceiptViewModel.removeReceipt(receiptId)
    }

    fun editReceipt(receipt: Receipt) {
        updateReceiptViewModel.editReceipt(receipt)
    }

    /**
     * Nothing is shown if the fragment has no context. The message receives the receipt's month
     * name in the device locale via the "MMMM" pattern, for example "March", or null when the
     * receipt has no date.
     */
    fun showNotCurrentMonthAlert(receipt: Receipt, addNew: Boolean) {
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.receipt_submitWithPreviousMonth_title)
                .setMessage(resources.getString(R.string.receipt_submitWithPreviousMonth_text, receipt.date?.toString("MMMM", Locale.getDefault())))
                .setPositiveButton(R.string.receipt_submitWithPreviousMonth_btnConfirm, NotCurrentMonthConfirmClickListener(addNew, this, receipt))
                .setNegativeButton(R.string.general_cancel, DismissDialogClickListener.INSTANCE)
                .show()
                .setCustomColor(employerCustomization.primaryColor)
        }
    }

    /**
     * With a null receipt the amount is zero and the date is today. A date later than today is
     * clamped to today, so the field never shows a future date.
     */
    fun populateFields(receipt: Receipt?) {
        //Set amount
        binding!!.amountEditText.amount = receipt?.submittedAmount ?: BigDecimal.ZERO

        //Set date
        var date = receipt?.date ?: LocalDate.now()
        val now = LocalDate.now()
        if (date.compareTo(now) > 0) date = LocalDate.now()

        selectedDate = date
        // Converts the LocalDate to midnight millis and prints it in Joda's locale-dependent short
        // date style.
        binding!!.dateEdit.editText?.setText(DateTimeFormat.shortDate().print(DateTime(date.toDate().time)))
        if (datePickerDialog == null) {
            context?.let { context ->
                val currentTime = DateTime.now()
                // Opened on today's date, then moved to the receipt date below. minDate and
                // maxDate restrict selection to the range from minSelectableDateTime up to the
                // present moment.
                datePickerDialog = DatePickerDialog(
                    context,
                    DateListener(receipt),
                    currentTime.year, currentTime.monthOfYear - 1, currentTime.dayOfMonth
                ).apply {
                    datePicker.minDate = minSelectableDateTime.millis
                    datePicker.maxDate = Date().time
                }
            }
        }
        // DatePicker months are zero-based while Joda's are one-based, so monthOfYear 3 (March) is
        // passed as 2.
        datePickerDialog?.datePicker?.updateDate(date.year, date.monthOfYear - 1, date.dayOfMonth)
        binding!!.dateEditText.setOnClickListener(ReceiptDateClickListener(this))

        binding!!.legalConditions.setOnClickListener(ReceiptLegalClickListener(this))

        // A DAILY refund setting on an Austrian account shows the category dropdown. When a
        // receipt is given, the dropdown is preselected from its type.
        if (authHelper.employee.isAccountFromAT() && authHelper.employee?.refundSettingDM?.type == RefundSettingTypeDomain.DAILY) {
            receipt?.let {
                sourceCategory = SourceCategory.fromInt(it.type)

                val items = listOf(getString(R.string.general_restaurant), getString(R.string.general_supermarket))
                // The list order fixes the mapping: restaurant is index 0 and supermarket is index
                // 1.
                val adapter = ArrayAdapter(requireContext(), R.layout.austria_category_list_item, items)
                (binding!!.categoryEdit.editText as? AutoCompleteTextView)?.setAdapter(adapter)
                val str: AutoCompleteTextView =  binding!!.categoryEdit.editText as AutoCompleteTextView
                // Index = category value minus 2, so value 2 selects restaurant and value 3
                // selects supermarket. Only values that yield 0 or 1 fit this two-item list.
                str.setListSelection(SourceCategory.fromInt(it.type).value - 2)
                // Passing filter=false sets the text without filtering the adapter or popping up
                // the dropdown.
                str.setText(str.adapter.getItem(SourceCategory.fromInt(it.type).value - 2).toString(), false)
            }

            (binding!!.categoryEdit.editText as AutoCompleteTextView).setOnItemClickListener(ReceiptSourceClickListener(this, receipt))

            binding!!.categoryEdit.visibility = View.VISIBLE
        } else if (authHelper.employee.isAccountFromAT() && authHelper.employee?.refundSettingDM?.type == RefundSettingTypeDomain.BUDGET) {
            // A BUDGET setting always validates as RESTAURANT and hides the selector. It validates
            // immediately, because no category change will ever trigger it.
            sourceCategory = SourceCategory.RESTAURANT
            checkReceiptData(receipt)

            binding!!.categoryEdit.visibility = View.GONE
        } else binding!!.categoryEdit.visibility = View.GONE

        // Every amount edit revalidates using the receipt captured by this populateFields call.
        binding!!.amountEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(amountField: Editable) {
                checkReceiptData(receipt)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Does nothing when receipt is null. The image is loaded only when the context is an Activity
     * and a screen size is available. The show and close photo buttons are bound regardless of
     * whether the image load ran.
     */
    fun loadReceiptImage(receipt: Receipt?, bitmap: Bitmap?, fitImage: Boolean) {
        receipt?.let {
            val activity = context as? Activity
            if (activity != null) {
                activity.getScreenSize()?.let { screenSize ->
                    val configure: ImageRequest.Builder.() -> Unit = {
                        size(screenSize.first, screenSize.second) //Load at screen size
                        allowHardware(false)
                    }

                    // true loads the receipt's remote image through its imageUrl. false loads the
                    // in-memory bitmap passed by the caller, which may be null.
                    if (fitImage) {
                        val imageUrl = it.imageUrl
                        binding!!.receiptImage.let { imageView ->
                            val loader = Coil.imageLoader(imageView.context)
                            val request = ImageRequest.Builder(imageView.context)
                                .data(imageUrl)
                                .target(imageView)
                                .apply(configure)
                                .build()
                            loader.enqueue(request)
                        }
                    } else {
                        binding!!.receiptImage.let { imageView ->
                            val loader = Coil.imageLoader(imageView.context)
                            val request = ImageRequest.Builder(imageView.context)
                                .data(bitmap)
                                .target(imageView)
                                .apply(configure)
                                .build()
                            loader.enqueue(request)
                        }

                    }
                }
            }

            // Both listeners receive the current binding instance and fitImage.
            binding!!.showPhotoButton.setOnClickListener(ReceiptOpenClickListener(binding!!, this, fitImage))

            binding!!.receiptCloseButton.setOnClickListener(ReceiptCloseClickListener(binding!!, this, fitImage))
        }
    }

    /**
     * addNew (true for a new receipt, false when editing) is passed to every validation observer
     * so each result is routed to either the upload path or the update path.
     */
    fun observeValidation(addNew: Boolean) {
        validateDataViewModel.observeSuccessValidation().observe(viewLifecycleOwner, ReceiptValidObserver(this, addNew))
        validateDataViewModel.observeShowNotCurrentMonth().observe(viewLifecycleOwner, ReceiptNotCurrentMonthObserver(this, addNew))
        validateDataViewModel.observeFailDateEditablePeriodValidation().observe(viewLifecycleOwner, ReceiptDateErrorObserver(this, addNew))
        validateDataViewModel.observeFailAmountValidation().observe(viewLifecycleOwner, ReceiptAmountErrorObserver(this, addNew))
        validateDataViewModel.observeFailMustShowInformationHugeAmountValidation().observe(viewLifecycleOwner, ReceiptHugeAmountObserver(this, addNew))
        validateDataViewModel.observeFailMustShowInformationWeekendValidation().observe(viewLifecycleOwner, ReceiptWeekendObserver(this, addNew))
        validateDataViewModel.observeReceiptNotReadable().observe(viewLifecycleOwner, ReceiptNotReadableFormObserver(this))
        validateDataViewModel.observeReceiptWithNotRefundables().observe(viewLifecycleOwner, ReceiptChangeObserver(this))
    }

    fun uploadReceipt(receipt: Receipt) {
        //Show progress bar
        binding!!.swipeRefreshLayout.refresh(true)

        // Sends tracking data alongside the receipt: the platform name, a fixed version string,
        // the device model and the OS release.
        uploadReceiptViewModel.uploadReceipt(receipt, TrackingModel("Android", "2.24.1982", Build.MODEL, Build.VERSION.RELEASE))
    }

    /**
     * Check all validations on receipt when modifying it or adding a new one.
     */
    fun checkReceiptData(receipt: Receipt?) {
        // A null receipt is replaced by a fresh Receipt(). The amount is read live from the field,
        // while the date comes from selectedDate rather than the field's text.
        validateDataViewModel.checkData(receipt ?: Receipt(), selectedDate, binding!!.amountEditText.amount, ocrDetectionModel, sourceCategory)
    }

    /**
     * status drives the edit button in edit mode and the submit button otherwise. Only the edit
     * button is also made non-clickable and re-tinted: primary when enabled, light_peach when
     * disabled. Nothing changes without a context.
     */
    fun updateButtonState(status: Boolean, isEditionMode: Boolean) {
        context?.let {
            (if (isEditionMode) binding!!.editButton else binding!!.submitButton).apply {
                isEnabled = status
                if (isEditionMode) {
                    isClickable = status
                    ImageViewCompat.setImageTintList(binding!!.editButton, ColorStateList.valueOf(ContextCompat.getColor(it, if (status) R.color.primary else R.color.light_peach)))
                }
            }
        }
    }

    /**
     * bind an action over edit or submit button.
     */
    fun bindActionButton(receipt: Receipt, bindAction: (receipt: Receipt) -> Unit, isEditionMode: Boolean) {
        (if (isEditionMode) binding!!.editButton else binding!!.submitButton).apply {
            // The click listener carries both the action and the receipt it applies to, so a later
            // bind replaces the earlier receipt.
            setOnClickListener(ReceiptClickListener(bindAction, receipt))
            // Binding an action always enables the button. In edit mode it also makes the edit
            // button visible.
            updateButtonState(true, isEditionMode)
            if (isEditionMode) visibility = View.VISIBLE
        }
    }

    /**
     * Edit mode returns to the previous destination. New mode always goes to the custom camera, so
     * back from a new receipt retakes the photo.
     */
    fun navigateBackOrToCamera() = if (isEditionMode()) {
        findNavController().navigateUp()
    } else {
        findNavController().navigate(ReceiptFragmentDirections.navigateReceiptResultToCustomCamera())
    }

    /**
     * Keeps the receipt from populateFields, so a date change revalidates against the same receipt
     * as the amount watcher does.
     */
    inner class DateListener(private val receipt: Receipt?) : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
            binding!!.dateEdit.let {
                // The picker's month is zero-based: month 0 with day 15 becomes January 15.
                selectedDate = LocalDate(year, month + 1, day)
                binding!!.dateEditText.setText(DateTimeFormat.shortDate().print(selectedDate))

                // Revalidates after the new date is stored in selectedDate, because
                // checkReceiptData reads that field.
                checkReceiptData(receipt)
            }
        }
    }

    companion object
}
