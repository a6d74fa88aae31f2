/*
 * Exercises receipt submission through the camera, gallery, form and overview against the backend
 * shared by the whole run, with native graphics so photos can be drawn. A ReceiptImages file
 * reaches the camera through the alderix.camera.frame system property, which takePhoto sets and
 * close clears. Before each test, the seeded e-mail account's receipt ids for the current month
 * are recorded. Afterwards, any new ones are deleted directly through the backend with a fresh
 * session. Helpers type amounts, pick dates, answer dialogs, tap overview rows and wait for each
 * screen by destination name.
 */
package com.alderix.android.presentation

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.alderix.android.presentation.recyclerview.adapter.overview.OverviewAdapter
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel.ReceiptOverviewGroupModel.ReceiptGroupModel
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertFalse
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.alderix.android.AppRun
import com.alderix.android.stubs.backend.StubBackend
import com.alderix.android.R
import com.alderix.android.presentation.home.readRules
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.fragment.camera.CustomCameraFragment
import com.alderix.android.presentation.fragment.receipt.ReceiptFragment
import org.koin.core.context.KoinContextHandler
import com.alderix.android.presentation.ui.components.CurrencyEditText
import java.io.File
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReceiptSubmitTest {
    private lateinit var app: AppRun

    /**
     * The account's receipt ids for the current month before the test, used as the baseline for
     * the clean-up in close.
     */
    private lateinit var annasReceipts: Set<String>

    @Before
    fun start() {
        AppRun.backend
        // Read before the app is built, using direct backend calls only, so nothing the test does
        // can enter the baseline.
        annasReceipts = annasReceiptIds()
        app = AppRun()
    }

    @After
    fun close() {
        // Cleared so a photo path set by takePhoto cannot carry over into the next test in the
        // same JVM.
        System.clearProperty("alderix.camera.frame")
        app.close()
        // The backend is shared by the whole run: what these tests submitted for anna goes again.
        (annasReceiptIds() - annasReceipts).forEach { AppRun.call("DELETE", "/receipt/$it", annaSession()) }
    }

    private fun annaSession(): String {
        // Logs in again with basic auth on every call and pulls the session token out of the JSON
        // body with a regex. A body without the token makes the !! throw.
        val (_, body) = AppRun.call("GET", "/login", StubBackend.basicAuth("anna@example.com", "Receipt123!"))
        return "Bearer " + Regex("\"sessionToken\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
    }

    private fun annasReceiptIds(): Set<String> {
        // Queries the receipt groups of the current year and month only.
        val now = java.time.YearMonth.now()
        val (_, body) = AppRun.call("GET", "/receipt/groups/${now.year}/${now.monthValue}", annaSession())
        // Collects every "id" value in the body into a set, whatever nesting the JSON has.
        return Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").findAll(body).map { it.groupValues[1] }.toSet()
    }

    @Test
    fun readableReceiptWithQrCodeIsSubmittedAndListed() {
        app.login("anna@example.com")
        val date = lastWorkdayThisMonth()
        // The QR code carries both the date and 5,90. Using lastWorkdayThisMonth keeps the weekend
        // note from interrupting the submit.
        takePhoto(ReceiptImages.receipt(qrDate = date, qrAmount = "5,90"))

        // The QR code's amount and date fill the form.
        assertEquals("5.90", amountField().amount.toPlainString())
        app.waitFor("submit enabled") { app.activity.findViewById<View>(R.id.submit_button).isEnabled }
        app.activity.findViewById<View>(R.id.submit_button).performClick()
        app.waitFor("done screen") { app.destination == "doneResult" }

        app.activity.findViewById<View>(R.id.done_button).performClick()
        app.waitFor("home") { app.destination == "homeFragment" }
        app.activity.findViewById<View>(R.id.navigation_overview).performClick()
        // The new receipt is found by its day and by an amount among that day's children.
        // compareTo is used so 5.9 and 5.90 count as equal.
        app.waitFor("the new receipt in the overview") {
            overviewRows().any { row ->
                row is ReceiptGroupModel && row.date == date &&
                    row.children.any { (it as OverviewModel.ReceiptItemModel).submittedAmount.compareTo(BigDecimal("5.90")) == 0 }
            }
        }
    }

    @Test
    fun galleryPickReachesTheForm() {
        app.login("anna@example.com")
        // Granted before the gallery button is pressed, so no permission request stands between
        // the click and the picker intent checked below.
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        openCamera()
        app.activity.findViewById<View>(R.id.gallery_button).performClick()
        // Robolectric records the started intent instead of opening a picker, and the test answers
        // it with receiveResult.
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        val date = LocalDate.now().minusDays(3)
        // Replaces only the Datum line, with a date three days back in dd.MM.yyyy form. The
        // amounts stay at 5,90.
        val photo = ReceiptImages.receipt(ReceiptImages.RECEIPT_LINES.map { if (it.startsWith("Datum")) "Datum ${date.toString("dd.MM.yyyy")}" else it })
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // No QR code: the backend's extraction reads the photo's total (Summe) and date into the form.
        app.waitFor("receipt form", 60_000) { app.destination == "receiptResult" }
        assertEquals("5.90", amountField().amount.toPlainString())
        // The field shows the date in the default locale's short format, so the expected text is
        // built the same way.
        assertEquals(DateTimeFormat.shortDate().print(date.toDateTimeAtStartOfDay()),
            app.activity.findViewById<TextView>(R.id.date_edit_text).text.toString())
    }

    @Test
    fun unreadablePhotoGoesToNotReadableAndIsSubmittedAnyway() {
        app.login("anna@example.com")
        takePhoto(ReceiptImages.unreadable())
        // The not-readable note must already be visible when takePhoto returns, with no wait.
        assertTrue(app.visibleTexts().contains(app.activity.getString(R.string.client_receipt_not_readable_top_error)))
        // Digits are read as cents, so 412 becomes 4.12.
        typeAmount("412")
        pickDate(lastWorkdayThisMonth())
        app.waitFor("submit enabled") { submit().isEnabled }
        submit().performClick()
        app.waitFor("not-readable screen") { app.destination == "notReadable" }
        // On the not-readable screen, the submit button sends the receipt anyway.
        app.activity.findViewById<View>(R.id.submit_button).performClick()
        app.waitFor("done screen") { app.destination == "doneResult" }
    }

    /** Anna submits a receipt whose QR code says [qrAmount], then opens it from the overview. */
    private fun submitAndOpenFromOverview(qrAmount: String, amount: BigDecimal): LocalDate {
        app.login("anna@example.com")
        val date = lastWorkdayThisMonth()
        // The QR amount is what identifies the receipt in the overview later. Each caller passes
        // its own value, 3,33 or 2,22.
        takePhoto(ReceiptImages.receipt(qrDate = date, qrAmount = qrAmount))
        app.waitFor("submit enabled") { submit().isEnabled }
        submit().performClick()
        app.waitFor("done screen") { app.destination == "doneResult" }
        app.activity.findViewById<View>(R.id.done_button).performClick()
        app.waitFor("home") { app.destination == "homeFragment" }
        app.activity.findViewById<View>(R.id.navigation_overview).performClick()
        openFromOverview(date, amount)
        return date
    }

    @Test
    fun submittedReceiptIsEditedAndDeletedFromTheOverview() {
        val date = submitAndOpenFromOverview("3,33", BigDecimal("3.33"))
        // Waits for the loaded amount as well as the destination before typing over it.
        app.waitFor("edit form") { app.destination == "receiptResult" && amountField().amount.compareTo(BigDecimal("3.33")) == 0 }
        // 444 typed as cents gives 4.44, the amount looked for in the overview below.
        typeAmount("444")
        val edit = app.activity.findViewById<View>(R.id.edit_button)
        app.waitFor("edit enabled") { edit.isEnabled }
        edit.performClick()
        // Saving an edit returns to the overview.
        app.waitFor("overview after the update") { app.destination == "overview" }

        openFromOverview(date, BigDecimal("4.44"))
        app.waitFor("edit form") { app.destination == "receiptResult" }
        app.activity.findViewById<View>(R.id.delete_button).performClick()
        app.waitFor("delete question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.removeReceipt).performClick()
        app.waitFor("overview after the delete") { app.destination == "overview" && overviewRows().isNotEmpty() }
        // After the delete, the day has either gone or no longer holds a 4.44 receipt. Other
        // receipts may still keep the day in the list.
        val day = overviewRows().firstOrNull { it is ReceiptGroupModel && it.date == date } as ReceiptGroupModel?
        assertTrue(day == null || day.children.none { (it as OverviewModel.ReceiptItemModel).submittedAmount.compareTo(BigDecimal("4.44")) == 0 })
    }

    @Test
    fun receiptGoneOnTheServerClosesTheEditForm() {
        val date = submitAndOpenFromOverview("2,22", BigDecimal("2.22"))
        app.waitFor("edit form") { app.destination == "receiptResult" }

        // Removed meanwhile (e.g. on another device): the delete gets a 404.
        val uuid = (currentFragment() as ReceiptFragment).navArgs.receipt!!.uuid
        val token = KoinContextHandler.get().get<AuthHelper>().tokens!!.sessionToken
        // Deleted on the server first. The 204 confirms it, so the app's own delete then meets a
        // receipt that no longer exists.
        assertEquals(204, AppRun.call("DELETE", "/receipt/$uuid", "Bearer $token").first)
        app.activity.findViewById<View>(R.id.delete_button).performClick()
        app.waitFor("delete question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.removeReceipt).performClick()
        app.waitFor("failure note") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val note = ShadowDialog.getLatestDialog() as AlertDialog
        // The failure note's text is read from the dialog's standard message view.
        assertEquals(app.activity.getString(R.string.receipt_failureClose_text), note.findViewById<TextView>(android.R.id.message)!!.text.toString())
        note.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the note leaves the form for home, not for the overview.
        app.waitFor("home") { app.destination == "homeFragment" }
    }

    @Test
    fun formChecksBlockOrWarnBeforeSubmitting() {
        app.login("anna@example.com")
        // A date two months back lies outside the editable period. The date field reports this as
        // soon as the QR date fills it.
        val old = LocalDate.now().minusMonths(2)
        // Adds a Pfand line, which matters at the end of this test, and sets the QR amount to
        // 99,00.
        takePhoto(ReceiptImages.receipt(ReceiptImages.RECEIPT_LINES + "Pfand 0,25 EUR", qrDate = old, qrAmount = "99,00"))
        // A date outside the editable period (from the QR code) blocks the submit button.
        val dateField = app.activity.findViewById<TextInputLayout>(R.id.date_edit)
        assertEquals(app.activity.getString(R.string.receipt_dateError), dateField.error?.toString())
        assertFalse(submit().isEnabled)

        // An amount of zero is refused on the amount field.
        pickDate(lastWorkdayThisMonth())
        // A valid date goes in first, so after typing 0 the only error left is on the amount, and
        // the date error must be gone.
        typeAmount("0")
        val amountLayout = app.activity.findViewById<TextInputLayout>(R.id.amount_edit)
        app.waitFor("amount error") { !amountLayout.error.isNullOrEmpty() }
        assertTrue(dateField.error.isNullOrEmpty())

        // Amounts over 30 € (daily refund): the huge-amount note, "modify" keeps the form.
        typeAmount("3500")
        app.waitFor("submit enabled") { submit().isEnabled }
        submit().performClick()
        // assertDialogShows also waits for the dialog to close, so the next typeAmount acts on the
        // form again.
        assertDialogShows(R.string.info_hugeAmount_text, DialogInterface.BUTTON_NEGATIVE)

        // A weekend day of this month: the weekend note.
        weekendThisMonth()?.let { weekend ->
            typeAmount("500")
            // Runs only when a weekend day lies between the 1st and today. 500 cents is 5.00,
            // below 30, so the weekend note is the only one expected.
            pickDate(weekend)
            submit().performClick()
            assertDialogShows(R.string.info_weekend_text, DialogInterface.BUTTON_NEGATIVE)
        }

        // The receipt lists a deposit ("Pfand") and the amount is not below the QR code's 99 €:
        // the not-refundable info instead of the upload (checked before weekend and amount).
        pickDate(lastWorkdayThisMonth())
        // 9900 cents is 99.00, equal to the QR amount, so the deposit rule applies together with
        // the Pfand line.
        typeAmount("9900")
        submit().performClick()
        // The not-refundable info uses the notReadable destination and is told apart by its title
        // text.
        app.waitFor("not-refundable screen") { app.destination == "notReadable" }
        assertTrue(app.visibleTexts().contains(app.activity.getString(R.string.receipt_notRefundable_title)))
    }

    @Test
    fun austrianDailyAccountChoosesTheCategoryFirst() {
        // The Austrian test profile (guest) has a daily refund, as the category screen requires.
        app.activity.findViewById<View>(R.id.tv_test_as_guest).performClick()
        // Choosing Austria in the country dialog decides which guest profile the backend creates.
        app.waitFor("country choice") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_austria) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_austria).performClick()
        app.waitFor("home") { app.destination == "homeFragment" }
        takePhoto(ReceiptImages.receipt(qrDate = lastWorkdayThisMonth(), qrAmount = "5,90"))
        // Checked at once, because takePhoto has already waited for either the form or this
        // category screen.
        assertEquals("categorySelect", app.destination)
        // The second category card must fill the category field with the restaurant text.
        app.activity.findViewById<View>(R.id.cardCategoryTwo).performClick()
        app.waitFor("receipt form") { app.destination == "receiptResult" }
        val category = app.activity.findViewById<TextInputLayout>(R.id.category_edit)
        assertTrue(category.isShown)
        assertEquals(app.activity.getString(R.string.general_restaurant), category.editText!!.text.toString())
    }

    @Test
    fun austrianBudgetAccountGoesStraightToTheForm() {
        app.login("lukas@example.at")
        takePhoto(ReceiptImages.receipt(qrDate = lastWorkdayThisMonth(), qrAmount = "5,90"))
        // For this Austrian account, takePhoto lands directly on the form with no category screen,
        // and the category field stays hidden.
        assertEquals("receiptResult", app.destination)
        assertFalse(app.activity.findViewById<View>(R.id.category_edit).isShown)
        // The category is fixed to restaurant and the receipt checked at once: submit is ready.
        app.waitFor("submit enabled") { submit().isEnabled }
    }

    private fun assertDialogShows(message: Int, press: Int) {
        app.waitFor("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val text = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // Compares plain text: the resource string is passed through HtmlCompat.fromHtml because
        // the dialog shows it rendered.
        assertEquals(HtmlCompat.fromHtml(app.activity.getString(message), 0).toString(), text)
        dialog.getButton(press).performClick()
        app.waitFor("dialog closed") { !dialog.isShowing }
    }

    private fun submit() = app.activity.findViewById<View>(R.id.submit_button)

    /** Types digits into the amount field as a person would (the field reads them as cents). */
    private fun typeAmount(digits: String) {
        // Runs 200 ms of main-looper time before and after setting the text, so any delayed work
        // around the change has run before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        amountField().setText(digits)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** The date field's picker, set to [date] and confirmed. */
    private fun pickDate(date: LocalDate) {
        app.activity.findViewById<View>(R.id.date_edit_text).performClick()
        app.waitFor("date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog && ShadowDialog.getLatestDialog().isShowing }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from 0 and Joda from 1, hence the minus one: March
        // becomes 2.
        picker.updateDate(date.year, date.monthOfYear - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitFor("date set") { !picker.isShowing }
    }

    /**
     * Returns an empty list while no recycler or no OverviewAdapter is attached, so waitFor
     * predicates can poll before the overview exists.
     */
    private fun overviewRows(): List<OverviewModel> =
        (app.activity.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? OverviewAdapter)?.renderables?.toList() ?: emptyList()

    private fun tapRow(which: (OverviewModel) -> Boolean) {
        val recycler = app.activity.findViewById<RecyclerView>(R.id.recycler_view)
        val index = overviewRows().indexOfFirst(which)
        assertTrue("no such row in ${overviewRows()}", index >= 0)
        recycler.scrollToPosition(index)
        // scrollToPosition only requests a layout. The view holder exists only after that layout
        // has run.
        app.waitFor("row laid out") { recycler.findViewHolderForAdapterPosition(index) != null }
        recycler.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        app.waitFor("tap handled") { true }
    }

    private fun expandDay(date: LocalDate) {
        app.waitFor("overview") { app.destination == "overview" && overviewRows().any { it is ReceiptGroupModel && it.date == date } }
        tapRow { it is ReceiptGroupModel && it.date == date }
    }

    /** A day with one receipt opens it directly, a day with several expands into them. */
    private fun openFromOverview(date: LocalDate, amount: BigDecimal) {
        expandDay(date)
        // If the tap opened the receipt, the destination has changed and nothing more happens.
        // Still being on the overview means the day expanded, so the row with the amount is
        // tapped.
        if (app.destination == "overview") tapRow { it is OverviewModel.ReceiptItemModel && it.submittedAmount.compareTo(amount) == 0 }
    }

    private fun openCamera() {
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        app.activity.findViewById<View>(R.id.addReceipt).performClick()
        // The employer rules screen comes first when the rules are new, and readRules gets past
        // it.
        app.waitFor("rules or camera") { app.destination == "dynamicOnboarding" || app.destination == "customCamera" }
        if (app.destination == "dynamicOnboarding") app.readRules()
        // The shutter can only be used once CustomCameraFragment holds an imageCapture.
        app.waitFor("camera bound") { (currentFragment() as CustomCameraFragment).imageCapture != null }
    }

    /** The last Saturday or Sunday of this month before today, if any. */
    private fun weekendThisMonth(): LocalDate? =
        generateSequence(LocalDate.now()) { it.minusDays(1) }.takeWhile { it.monthOfYear == LocalDate.now().monthOfYear }
            .firstOrNull { it.dayOfWeek >= DateTimeConstants.SATURDAY }

    /** Home's add button, the employer rules if they are new, the camera with [frame] as its picture, up to the form. */
    private fun takePhoto(frame: File) {
        // Set before the camera opens, so the capture takes this file as its picture.
        System.setProperty("alderix.camera.frame", frame.absolutePath)
        openCamera()
        app.activity.findViewById<View>(R.id.picture_button).performClick()
        // Either screen counts, because accounts that choose a category first stop on
        // categorySelect. The timeout is again 60_000.
        app.waitFor("receipt form", 60_000) { app.destination == "receiptResult" || app.destination == "categorySelect" }
    }

    /**
     * The primary navigation fragment of the NavHostFragment's child manager is the screen
     * currently shown. The !! throws if there is none.
     */
    private fun currentFragment() =
        (app.activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * CurrencyEditText exposes the entered value as amount, a BigDecimal the tests read with
     * toPlainString or compareTo.
     */
    private fun amountField() = app.activity.findViewById<CurrencyEditText>(R.id.amount_edit_text)

    /** Today, or the last Monday-Friday before it in this month (no weekend note). */
    private fun lastWorkdayThisMonth(): LocalDate {
        var d = LocalDate.now()
        // Steps back over Saturday and Sunday but never into the previous month. On Sunday the
        // 16th it returns Friday the 14th; on Sunday the 1st it stops and returns that Sunday.
        while (d.dayOfWeek >= DateTimeConstants.SATURDAY && d.minusDays(1).monthOfYear == d.monthOfYear) d = d.minusDays(1)
        return d
    }
}
