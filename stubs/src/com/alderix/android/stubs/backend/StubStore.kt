// Stands in for the app's REST backend, which can't be had here: the in-memory state of the
// stand-in server (accounts, employers, receipts, tokens), its seed and its refund arithmetic.
package com.alderix.android.stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId

// region ------------------------------- Seed file shapes (field names as in the API where shared)

internal data class SeedFile(
    val employers: List<Employer> = emptyList(),
    val guestEmployers: Map<String, String> = emptyMap(),
    val employees: List<SeedEmployee> = emptyList(),
    val tokens: List<SeedToken> = emptyList(),
    val updatePopup: UpdatePopup? = null,
)

/** A date given either as "yyyy-MM-dd" or relative to today, so the seed never goes stale. */
internal data class SeedDate(
    val date: String? = null,
    val yearsAgo: Int? = null,
    val monthsAgo: Int? = null,
    val month: Int? = null,
    val day: Int? = null,
)

internal data class SeedEmployee(
    val id: String = "",
    val email: String = "",
    val passwordHash: String? = null,
    val firstName: String = "",
    val lastName: String = "",
    val bankingCode: String = "",
    val employerId: String = "",
    val referralCode: String = "",
    val since: SeedDate = SeedDate(),
    val settings: Settings = Settings(),
    val receipts: List<SeedReceipt> = emptyList(),
    val referrals: List<SeedReferral> = emptyList(),
    val updatePopup: UpdatePopup? = null,
)

internal data class SeedReceipt(
    val id: String = "",
    val typeId: Int = 1,
    val date: String? = null,
    val yearsAgo: Int? = null,
    val monthsAgo: Int? = null,
    val month: Int? = null,
    val day: Int? = null,
    val time: String = "12:00:00",
    val submittedAmount: BigDecimal = BigDecimal.ZERO,
    val storeName: String = "",
    val streetAndNumber: String = "",
    val zipCode: String = "",
    val city: String = "",
    val countryCode: String = "",
    val rejected: Boolean = false,
    val fraudNames: List<String> = emptyList(),
    /** The receipt's photo: a PNG next to this class, served by the image route. */
    val image: String? = null,
)

internal data class SeedReferral(
    val id: Int = 0,
    val status: Int = 0,
    val createdDaysAgo: Long = 0,
    val updatedDaysAgo: Long = 0,
)

internal data class SeedToken(
    val token: String = "",
    val email: String = "",
    val kind: String = TokenKind.ACTIVATION.name,
    val validHours: Long = 24,
)

// endregion

// region ------------------------------- Kept state (also the JSON of the API where names match)

internal data class Employer(
    val id: String = "",
    val name: String = "",
    val streetAndNumber: String = "",
    val zipCode: String = "",
    val city: String = "",
    val countryCode: String = "",
    val logoId: String = "",
    val moreInformationLink: String = "",
    val customisations: Customisations = Customisations(),
    val refundSettings: RefundSettings = RefundSettings(),
    val rules: List<Rule> = emptyList(),
) {
    /** The newest rule change; the app compares it with its stored rules. */
    val rulesLastModification: Long get() = rules.maxOfOrNull { it.lastModification } ?: 0L
}

internal data class Customisations(
    val showCompanyLogoOnHomeScreen: Boolean = false,
    val homeBackgroundImageUrl: String = "",
    val loginImageUrl: String = "",
    val primaryColor: String? = null,
    val secondaryColor: String? = null,
)

internal data class RefundSettings(
    val type: String = "DAILY",
    val refundPerDay: BigDecimal = BigDecimal.ZERO,
    val budget: BigDecimal = BigDecimal.ZERO,
    val budgetExpiresAfter: String? = null,
    val maxRefundDays: Int = 0,
    val outOfPocketPayment: BigDecimal = BigDecimal.ZERO,
)

internal data class Rule(val id: Long = 0, val text: String = "", val lastModification: Long = 0)

internal data class UpdatePopup(
    val headline: String = "",
    val platform: String = "Android",
    val popUpId: Int? = null,
    val text: String = "",
    val version: Int = 0,
    val isMandatory: Boolean = false,
)

internal data class Settings(
    val emailReminderEnabled: Boolean = true,
    val emailSummaryEnabled: Boolean = true,
    val language: String = "de",
    val firebaseStatus: String = "NOT_SET",
)

internal data class Referral(val id: Int, val status: Int, val lastUpdate: Long, val created: Long)

internal class Account(
    val id: String,
    val email: String,
    var passwordHash: String?,
    val firstName: String,
    val lastName: String,
    val bankingCode: String,
    val employer: Employer,
    val referralCode: String,
    val guest: Boolean,
    val since: LocalDate,
    var settings: Settings,
    val referrals: MutableList<Referral> = mutableListOf(),
    val updatePopup: UpdatePopup? = null,
)

internal class StoredReceipt(
    val id: String,
    val ownerId: String,
    val resultId: Long,
    var typeId: Int,
    var date: LocalDate,
    var time: LocalTime,
    var submittedAmount: BigDecimal,
    var storeName: String,
    var streetAndNumber: String,
    var zipCode: String,
    var city: String,
    var countryCode: String,
    /** Rejected on review (seeded); the country rule is applied on top, see [isRejected]. */
    var reviewRejected: Boolean,
    var trackingModel: JsonElement?,
    var fraudNames: List<String>,
    var ocr: JsonElement?,
)

internal class Document(
    val receiptId: String,
    val ownerId: String,
    val link: String,
    val contentType: String,
    val bytes: ByteArray,
)

internal enum class TokenKind { ACTIVATION, RESET }

internal class EmailToken(
    val token: String,
    val accountId: String,
    val kind: TokenKind,
    val expiresAt: Instant,
    var used: Boolean = false,
)

internal class Session(
    val accountId: String,
    var sessionToken: String,
    var sessionExpiresAt: Instant,
    val refreshToken: String,
    val refreshExpiresAt: Instant,
)

/** An e-mail the real backend would send; kept so a run or a test can follow the link. */
data class Mail(val to: String, val kind: String, val token: String, val validUntil: Instant)

/** What the refund rules give one receipt: its refund and whether its day is a refundable one. */
internal data class Assessment(val refund: BigDecimal, val withinMaxRefundDays: Boolean)

// endregion

internal class StubStore(seedJson: String, private val clock: Clock) {

    val accounts = LinkedHashMap<String, Account>()
    val employers = LinkedHashMap<String, Employer>()
    val guestEmployers: Map<String, String>
    val updatePopup: UpdatePopup?
    val receipts = LinkedHashMap<String, StoredReceipt>()
    val documents = HashMap<String, Document>()
    val emailTokens = HashMap<String, EmailToken>()
    val sessions = HashMap<String, Session>()
    val sessionsByRefresh = HashMap<String, Session>()
    val issuedGuestIds = HashSet<String>()
    val mails = ArrayList<Mail>()
    private var nextResultId = 1L

    val zone: ZoneId get() = clock.zone
    fun today(): LocalDate = LocalDate.now(clock)
    fun now(): Instant = clock.instant()

    init {
        val seed = Gson().fromJson(seedJson, SeedFile::class.java)
        seed.employers.forEach { employers[it.id] = it }
        guestEmployers = seed.guestEmployers
        updatePopup = seed.updatePopup
        val today = today()
        seed.employees.forEach { e ->
            val employer = employers[e.employerId] ?: error("seed: unknown employer ${e.employerId}")
            val account = Account(
                id = e.id, email = e.email, passwordHash = e.passwordHash,
                firstName = e.firstName, lastName = e.lastName, bankingCode = e.bankingCode,
                employer = employer, referralCode = e.referralCode, guest = false,
                since = resolve(e.since, today), settings = e.settings, updatePopup = e.updatePopup,
            )
            e.referrals.forEach {
                require(it.status in 0..2) { "seed: referral status ${it.status} out of 0..2" }
                val created = now().minusSeconds(it.createdDaysAgo * 86_400).toEpochMilli()
                val updated = now().minusSeconds(it.updatedDaysAgo * 86_400).toEpochMilli()
                account.referrals += Referral(it.id, it.status, updated, created)
            }
            accounts[account.id] = account
            e.receipts.forEach { r ->
                receipts[r.id] = StoredReceipt(
                    id = r.id, ownerId = account.id, resultId = nextResultId++, typeId = r.typeId,
                    date = resolve(SeedDate(r.date, r.yearsAgo, r.monthsAgo, r.month, r.day), today),
                    time = LocalTime.parse(r.time), submittedAmount = r.submittedAmount,
                    storeName = r.storeName, streetAndNumber = r.streetAndNumber, zipCode = r.zipCode,
                    city = r.city, countryCode = r.countryCode, reviewRejected = r.rejected,
                    trackingModel = null, fraudNames = r.fraudNames, ocr = null,
                )
                r.image?.let { name ->
                    val bytes = StubStore::class.java.getResourceAsStream(name)?.use { it.readBytes() }
                        ?: error("seed: image $name is not on the class path")
                    documents[r.id] = Document(r.id, account.id, "documents/${account.id}/${r.id}.png", "image/png", bytes)
                }
            }
        }
        seed.tokens.forEach { t ->
            val account = findByEmail(t.email) ?: error("seed: token for unknown ${t.email}")
            emailTokens[t.token] = EmailToken(
                t.token, account.id, TokenKind.valueOf(t.kind), now().plusSeconds(t.validHours * 3600)
            )
        }
    }

    fun newResultId(): Long = nextResultId++

    fun findByEmail(email: String): Account? =
        accounts.values.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    fun receiptsOf(account: Account): List<StoredReceipt> = receipts.values.filter { it.ownerId == account.id }

    fun isRejected(receipt: StoredReceipt, account: Account): Boolean =
        receipt.reviewRejected ||
            (receipt.countryCode.isNotBlank() && !receipt.countryCode.equals(account.employer.countryCode, ignoreCase = true))

    /**
     * Mirrors the app's editable period (presentation/extension/Date.kt): the current month, and the
     * previous month until the 3rd of the current one.
     */
    fun isInsideEditablePeriod(date: LocalDate?): Boolean {
        date ?: return false
        val today = today()
        val current = YearMonth.from(today)
        val month = YearMonth.from(date)
        return month == current || (month == current.minusMonths(1) && today.dayOfMonth < 4)
    }

    // region ---------------------------- Refund rules

    /**
     * Per month, days with accepted receipts are counted in date order; only the first maxRefundDays
     * of them (0 = no limit) are refunded. A day's refund is what was spent that day less the
     * employee's own share (outOfPocketPayment), capped by refundPerDay (DAILY) or by what is left of
     * the monthly budget (BUDGET); it is shared out over that day's receipts in time order.
     * Rejected receipts get nothing.
     */
    fun assessMonth(account: Account, month: YearMonth): Map<String, Assessment> {
        val rules = account.employer.refundSettings
        val inMonth = receiptsOf(account).filter { YearMonth.from(it.date) == month }
        val accepted = inMonth.filter { !isRejected(it, account) }
            .sortedWith(compareBy({ it.date }, { it.time }, { it.resultId }))
        val days = accepted.groupBy { it.date }.toSortedMap()
        val dayIndex = days.keys.withIndex().associate { (i, d) -> d to i }
        var budgetLeft = rules.budget
        val result = HashMap<String, Assessment>()
        days.forEach { (date, dayReceipts) ->
            val within = rules.maxRefundDays <= 0 || dayIndex.getValue(date) < rules.maxRefundDays
            val spent = dayReceipts.fold(BigDecimal.ZERO) { acc, r -> acc + r.submittedAmount }
            val net = (spent - rules.outOfPocketPayment).max(BigDecimal.ZERO)
            val cap = if (rules.type == "BUDGET") budgetLeft.max(BigDecimal.ZERO) else rules.refundPerDay
            var dayRefund = if (within) net.min(cap) else BigDecimal.ZERO
            budgetLeft -= dayRefund
            dayReceipts.forEach { r ->
                val part = dayRefund.min(r.submittedAmount)
                dayRefund -= part
                result[r.id] = Assessment(money(part), within)
            }
        }
        inMonth.filter { isRejected(it, account) }.forEach { r ->
            val daysBefore = days.keys.count { it < r.date }
            result[r.id] = Assessment(money(BigDecimal.ZERO), rules.maxRefundDays <= 0 || daysBefore < rules.maxRefundDays)
        }
        return result
    }

    fun assess(receipt: StoredReceipt): Assessment {
        val account = accounts.getValue(receipt.ownerId)
        return assessMonth(account, YearMonth.from(receipt.date)).getValue(receipt.id)
    }

    // endregion

    // region ---------------------------- Tokens and mails

    fun sendMail(account: Account, kind: TokenKind, validHours: Long): EmailToken {
        val token = EmailToken(randomToken(), account.id, kind, now().plusSeconds(validHours * 3600))
        emailTokens[token.token] = token
        val mail = Mail(account.email, kind.name, token.token, token.expiresAt)
        mails += mail
        println("[stub-backend] mail to ${mail.to}: ${mail.kind} token=${mail.token} (valid until ${mail.validUntil})")
        return token
    }

    /** A usable e-mail token of the kind, or null when unknown, used or expired. */
    fun validEmailToken(token: String, kind: TokenKind): EmailToken? =
        emailTokens[token]?.takeIf { it.kind == kind && !it.used && it.expiresAt.isAfter(now()) }

    // endregion

    companion object {
        private val random = java.security.SecureRandom()

        fun randomToken(): String {
            val bytes = ByteArray(24).also { random.nextBytes(it) }
            return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        }

        fun money(value: BigDecimal): BigDecimal = value.setScale(2, RoundingMode.HALF_UP)

        fun resolve(d: SeedDate, today: LocalDate): LocalDate {
            d.date?.let { return LocalDate.parse(it) }
            val month = if (d.yearsAgo != null) YearMonth.of(today.year - d.yearsAgo, d.month ?: 1)
            else YearMonth.from(today).minusMonths((d.monthsAgo ?: 0).toLong())
            val date = month.atDay(minOf(d.day ?: 1, month.lengthOfMonth()))
            return if (date.isAfter(today)) today else date
        }

        fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
        fun JsonObject.bool(name: String): Boolean? = get(name)?.takeUnless { it.isJsonNull }?.asBoolean
        fun JsonObject.int(name: String): Int? = get(name)?.takeUnless { it.isJsonNull }?.asInt
        fun JsonObject.dec(name: String): BigDecimal? = get(name)?.takeUnless { it.isJsonNull }?.asBigDecimal
    }
}
