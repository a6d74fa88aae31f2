// Stands in for the app's REST backend, which can't be had here: a small working HTTP server on
// loopback that serves the routes of the app's Retrofit services (data/service/*.kt), keeps its
// state in memory and starts from seed.json (next to this class on the class path).
package com.alderix.android.stubs.backend

import com.alderix.android.stubs.backend.StubStore.Companion.bool
import com.alderix.android.stubs.backend.StubStore.Companion.dec
import com.alderix.android.stubs.backend.StubStore.Companion.int
import com.alderix.android.stubs.backend.StubStore.Companion.money
import com.alderix.android.stubs.backend.StubStore.Companion.str
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.mindrot.jbcrypt.BCrypt

/**
 * The stand-in backend. `StubBackend().start()` binds to 127.0.0.1 on a free port; [url] is what
 * the app's base URL setting (BuildConfig.ALDERIX_API_URL) points at in a run.
 *
 * Session tokens live [sessionTtl], refresh tokens [refreshTtl]. Activation and password-reset
 * "e-mails" are not sent: they are printed and kept in [mails].
 */
class StubBackend @JvmOverloads constructor(
    seedJson: String? = null,
    private val clock: Clock = Clock.systemDefaultZone(),
    private val sessionTtl: Duration = Duration.ofMinutes(30),
    private val refreshTtl: Duration = Duration.ofDays(30),
    private val log: Boolean = false,
) {
    private val store = StubStore(seedJson ?: readSeed(), clock)
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Base URL, e.g. "http://127.0.0.1:12345"; valid after [start]. */
    val url: String
        get() = "http://127.0.0.1:${checkNotNull(server) { "not started" }.address.port}"

    /** Activation and reset mails "sent" so far, oldest first. */
    val mails: List<Mail> get() = synchronized(store) { store.mails.toList() }

    fun start(port: Int = 0): StubBackend {
        check(server == null) { "already started" }
        val pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-backend").apply { isDaemon = true } }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = pool
        http.start()
        server = http
        executor = pool
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    // region ------------------------------- HTTP plumbing

    private class HttpError(val status: Int, message: String) : Exception(message)

    private class Reply(val status: Int, val body: ByteArray? = null, val contentType: String = JSON)

    private class Call(exchange: HttpExchange) {
        val method: String = exchange.requestMethod.uppercase()
        val rawPath: String = exchange.requestURI.rawPath
        // Percent-decoding only: a "+" in a path segment stays a "+".
        val path: List<String> = rawPath.split('/').filter { it.isNotEmpty() }
            .map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
        val headers = exchange.requestHeaders
        val body: ByteArray = exchange.requestBody.readBytes()

        fun header(name: String): String? = headers.getFirst(name)

        fun json(): JsonObject = try {
            JsonParser.parseString(String(body, Charsets.UTF_8)).takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: Exception) {
            null
        } ?: throw HttpError(400, "a JSON object is expected")
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val call = Call(exchange)
            synchronized(store) { route(call) }
        } catch (e: HttpError) {
            errorReply(e.status, e.message ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            errorReply(500, e.toString())
        }
        if (log) println("[stub-backend] ${exchange.requestMethod} ${exchange.requestURI} -> ${reply.status}")
        try {
            if (reply.status == 401) exchange.responseHeaders.add("WWW-Authenticate", "Bearer realm=\"stub-backend\"")
            if (reply.body == null) {
                exchange.sendResponseHeaders(reply.status, -1)
            } else {
                exchange.responseHeaders.add("Content-Type", reply.contentType)
                exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
                exchange.responseBody.use { it.write(reply.body) }
            }
        } finally {
            exchange.close()
        }
    }

    private fun ok(body: Any?, status: Int = 200) = Reply(status, gson.toJson(body).toByteArray(Charsets.UTF_8))
    private fun noContent() = Reply(204)
    private fun errorReply(status: Int, message: String) =
        Reply(status, gson.toJson(mapOf("status" to status, "error" to message)).toByteArray(Charsets.UTF_8))

    private fun Call.only(vararg methods: String) {
        if (method !in methods) throw HttpError(405, "$method not allowed on $rawPath")
    }

    /** The account of a valid session token ("Authorization: Bearer <sessionToken>"), else 401. */
    private fun authenticate(call: Call): Account {
        val token = bearer(call) ?: throw HttpError(401, "missing bearer token")
        val session = store.sessions[token] ?: throw HttpError(401, "unknown session token")
        if (!session.sessionExpiresAt.isAfter(store.now())) throw HttpError(401, "session token expired")
        return store.accounts[session.accountId] ?: throw HttpError(401, "account gone")
    }

    private fun bearer(call: Call): String? =
        call.header("Authorization")?.trim()
            ?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }
            ?.substring(7)?.trim()?.takeIf { it.isNotEmpty() }

    // endregion

    // region ------------------------------- Routing: one function per service area

    private fun route(call: Call): Reply = when (call.path.firstOrNull()) {
        "login", "logout", "guest", "password", "refreshTokens" -> accountRoutes(call)
        "employee" -> employeeRoutes(call)
        "overview" -> overviewRoutes(call)
        "receipt" -> receiptRoutes(call)
        "settings" -> settingsRoutes(call)
        else -> throw HttpError(404, "no route ${call.rawPath}")
    }

    /** AccountService: login, logout, guests, password reset and change; the token refresh. */
    private fun accountRoutes(call: Call): Reply {
        val p = call.path
        return when {
            p == listOf("login") -> { call.only("GET"); login(call) }
            p == listOf("logout") -> {
                call.only("GET")
                authenticate(call)
                store.sessions.remove(bearer(call))?.let { store.sessionsByRefresh.remove(it.refreshToken) }
                noContent()
            }
            p == listOf("refreshTokens") -> { call.only("GET", "POST"); refresh(call) }
            p == listOf("guest") -> when (call.method) {
                "GET" -> {
                    val id = UUID.randomUUID().toString()
                    store.issuedGuestIds += id
                    ok(id)
                }
                "POST" -> createGuest(call)
                else -> throw HttpError(405, "${call.method} not allowed on /guest")
            }
            p == listOf("password", "reset") -> {
                call.only("POST")
                val email = call.json().str("email") ?: throw HttpError(400, "email missing")
                val account = store.findByEmail(email) ?: throw HttpError(404, "no account for $email")
                store.sendMail(account, TokenKind.RESET, validHours = 24)
                noContent()
            }
            p.size == 3 && p[0] == "password" && p[1] == "change" -> {
                call.only("PUT")
                val token = store.validEmailToken(p[2], TokenKind.RESET) ?: throw HttpError(404, "unknown or expired reset token")
                val account = store.accounts.getValue(token.accountId)
                account.passwordHash = appHash(call.json())
                token.used = true
                // A new password ends the sessions that were open with the old one.
                store.sessions.values.filter { it.accountId == account.id }.toList().forEach {
                    store.sessions.remove(it.sessionToken)
                    store.sessionsByRefresh.remove(it.refreshToken)
                }
                noContent()
            }
            else -> throw HttpError(404, "no route ${call.rawPath}")
        }
    }

    /** GET /login with "Basic base64(email:hash)": the hash is AuthHelper's bcrypt and must match the stored one. */
    private fun login(call: Call): Reply {
        val header = call.header("Authorization")?.trim()
            ?.takeIf { it.startsWith("Basic ", ignoreCase = true) } ?: throw HttpError(401, "basic credentials missing")
        val decoded = try {
            String(Base64.getDecoder().decode(header.substring(6).trim()), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            throw HttpError(401, "malformed basic credentials")
        }
        val email = decoded.substringBefore(':')
        val hash = decoded.substringAfter(':', "")
        val account = store.findByEmail(email) ?: throw HttpError(401, "wrong e-mail or password")
        val stored = account.passwordHash ?: throw HttpError(401, "account not activated")
        if (!MessageDigest.isEqual(stored.toByteArray(), hash.toByteArray())) throw HttpError(401, "wrong e-mail or password")
        val session = Session(
            account.id, StubStore.randomToken(), store.now().plus(sessionTtl),
            StubStore.randomToken(), store.now().plus(refreshTtl),
        )
        store.sessions[session.sessionToken] = session
        store.sessionsByRefresh[session.refreshToken] = session
        return ok(TokensJson(session.sessionToken, session.refreshToken))
    }

    /** "Authorization: Bearer <refreshToken>" gives a new session token; the refresh token stays. */
    private fun refresh(call: Call): Reply {
        val token = bearer(call) ?: throw HttpError(401, "missing refresh token")
        val session = store.sessionsByRefresh[token] ?: throw HttpError(401, "unknown refresh token")
        if (!session.refreshExpiresAt.isAfter(store.now()) || store.accounts[session.accountId] == null) {
            store.sessionsByRefresh.remove(token)
            store.sessions.remove(session.sessionToken)
            throw HttpError(401, "refresh token expired")
        }
        store.sessions.remove(session.sessionToken)
        session.sessionToken = StubStore.randomToken()
        session.sessionExpiresAt = store.now().plus(sessionTtl)
        store.sessions[session.sessionToken] = session
        return ok(TokensJson(session.sessionToken, session.refreshToken))
    }

    /** POST /guest {username, password, country}: username is "guest+<id from GET /guest>@…". */
    private fun createGuest(call: Call): Reply {
        val body = call.json()
        val username = body.str("username") ?: throw HttpError(400, "username missing")
        if (store.findByEmail(username) != null) throw HttpError(409, "guest exists")
        val guestId = username.substringAfter("guest+", "").substringBefore('@')
        if (guestId.isEmpty() || guestId !in store.issuedGuestIds) throw HttpError(400, "guest id was not issued by GET /guest")
        val country = body.str("country")?.uppercase() ?: throw HttpError(400, "country missing")
        val employer = store.guestEmployers[country]?.let { store.employers[it] }
            ?: throw HttpError(400, "no test employer for country $country")
        val account = Account(
            id = "guest-$guestId", email = username, passwordHash = appHash(body),
            firstName = "", lastName = "", bankingCode = "", employer = employer, referralCode = "",
            guest = true, since = store.today(), settings = Settings(),
        )
        store.accounts[account.id] = account
        store.issuedGuestIds -= guestId
        return noContent()
    }

    /** The "password" of a body: the app sends only AuthHelper's bcrypt string, never the password. */
    private fun appHash(body: JsonObject): String {
        val hash = body.str("password") ?: throw HttpError(400, "password missing")
        if (hash.length != 60 || !hash.startsWith("$2")) throw HttpError(400, "password must be the bcrypt hash")
        return hash
    }

    /** The /employee routes: profile, rules, referrals, activation and reset-token lookups. */
    private fun employeeRoutes(call: Call): Reply {
        val p = call.path
        return when {
            p == listOf("employee", "me") -> {
                call.only("GET")
                val account = authenticate(call)
                val version = call.header("Version")?.trim()?.toIntOrNull() ?: Int.MAX_VALUE
                ok(employeeJson(account, version))
            }
            p == listOf("employee", "employer_rules") -> {
                call.only("GET")
                val employer = authenticate(call).employer
                ok(EmployerRulesJson(employer.rulesLastModification, employer.rules))
            }
            p == listOf("employee", "referrals") -> {
                call.only("GET")
                ok(ReferralsJson(authenticate(call).referrals.map { ReferralJson(it.id, it.status, it.lastUpdate, it.created) }))
            }
            p == listOf("employee", "resendActivation") -> {
                call.only("PUT")
                val email = call.json().str("email") ?: throw HttpError(400, "email missing")
                val account = store.findByEmail(email) ?: throw HttpError(404, "no account for $email")
                if (account.passwordHash != null) throw HttpError(409, "account is already activated")
                store.sendMail(account, TokenKind.ACTIVATION, validHours = 7 * 24)
                noContent()
            }
            p.size == 3 && p[1] == "byPasswordResetToken" -> {
                call.only("GET")
                val token = store.validEmailToken(p[2], TokenKind.RESET) ?: throw HttpError(404, "unknown or expired reset token")
                val account = store.accounts.getValue(token.accountId)
                ok(TokenUserJson(account.email, account.passwordHash != null))
            }
            p.size == 3 && p[1] == "activation" -> {
                val token = store.validEmailToken(p[2], TokenKind.ACTIVATION)
                    ?: throw HttpError(404, "unknown or expired activation token")
                val account = store.accounts.getValue(token.accountId)
                when (call.method) {
                    "GET" -> ok(TokenUserJson(account.email, account.passwordHash != null))
                    "PUT" -> {
                        val body = call.json()
                        account.passwordHash = appHash(body)
                        body.str("language")?.takeIf { it.isNotBlank() }?.let {
                            account.settings = account.settings.copy(language = it)
                        }
                        token.used = true
                        noContent()
                    }
                    else -> throw HttpError(405, "${call.method} not allowed on activation")
                }
            }
            else -> throw HttpError(404, "no route ${call.rawPath}")
        }
    }

    private fun employeeJson(account: Account, clientVersion: Int): EmployeeJson {
        val employer = account.employer
        val popup = (account.updatePopup ?: store.updatePopup)?.takeIf { clientVersion < it.version } ?: UpdatePopup()
        return EmployeeJson(
            firstName = account.firstName,
            lastName = account.lastName,
            email = account.email,
            bankingCode = account.bankingCode,
            employerName = employer.name,
            employerStreetAndNumber = employer.streetAndNumber,
            employerZipCode = employer.zipCode,
            employerCity = employer.city,
            employerCountryCode = employer.countryCode,
            employerLogoId = employer.logoId,
            referralCode = account.referralCode,
            popupDataForUpdate = popup,
            appSettings = AppSettingsJson(employer.moreInformationLink, employer.rulesLastModification),
            settingsData = account.settings,
            employerCustomisations = employer.customisations,
            refundSettings = employer.refundSettings,
        )
    }

    /** OverviewService and HomeScreenService.getMonthOverview: sums over the stored receipts. */
    private fun overviewRoutes(call: Call): Reply {
        call.only("GET")
        val account = authenticate(call)
        val p = call.path
        val current = YearMonth.now(clock)
        val since = sinceMonth(account)
        return when {
            p == listOf("overview") -> {
                // Home: the last twelve months at most, newest first; the current month is always there.
                val from = maxOf(since, current.minusMonths(11))
                ok(monthsNewestFirst(from, current).map { monthItem(account, it) })
            }
            p == listOf("overview", "previousYears") -> {
                ok(((since.year until current.year).reversed()).map { year ->
                    val months = (1..12).map { YearMonth.of(year, it) }
                    val receipts = store.receiptsOf(account).filter { it.date.year == year }
                    val refund = months.flatMap { store.assessMonth(account, it).values }.sumOf { it.refund }
                    YearOverviewJson(year, receipts.size, money(receipts.sumOf { it.submittedAmount }), money(refund))
                })
            }
            p.size == 2 -> {
                val year = p[1].toIntOrNull() ?: throw HttpError(404, "no route ${call.rawPath}")
                val from = maxOf(since, YearMonth.of(year, 1))
                val to = minOf(current, YearMonth.of(year, 12))
                ok(monthsNewestFirst(from, to).map { monthItem(account, it) })
            }
            else -> throw HttpError(404, "no route ${call.rawPath}")
        }
    }

    private fun sinceMonth(account: Account): YearMonth {
        val first = store.receiptsOf(account).minOfOrNull { it.date }
        return YearMonth.from(if (first != null && first < account.since) first else account.since)
    }

    private fun monthsNewestFirst(from: YearMonth, to: YearMonth): List<YearMonth> =
        generateSequence(to) { it.minusMonths(1) }.takeWhile { it >= from }.toList()

    /**
     * DAILY: totalBudget is refundPerDay × maxRefundDays. BUDGET: the budget is monthly and what is
     * left of it expires at the end of the month (budgetExpiresAfter is only passed on to the app);
     * pastTimeBudget sums the earlier months of the same year.
     */
    private fun monthItem(account: Account, month: YearMonth): MonthOverviewJson {
        val rules = account.employer.refundSettings
        val receipts = store.receiptsOf(account).filter { YearMonth.from(it.date) == month }
        val refund = store.assessMonth(account, month).values.sumOf { it.refund }
        val budgetType = rules.type == "BUDGET"
        val remaining = if (budgetType) money((rules.budget - refund).max(BigDecimal.ZERO)) else null
        return MonthOverviewJson(
            month = month.monthValue,
            year = month.year,
            receiptsCount = receipts.size,
            totalReceiptsAllowed = rules.maxRefundDays,
            submittedAmount = money(receipts.sumOf { it.submittedAmount }),
            refundAmount = money(refund),
            totalBudget = money(if (budgetType) rules.budget else rules.refundPerDay * BigDecimal(rules.maxRefundDays)),
            remainingBudget = remaining,
            expiringBudget = remaining?.let { if (month == YearMonth.now(clock)) it else money(BigDecimal.ZERO) },
            pastTimeBudget = if (budgetType) pastTimeBudget(account, month) else null,
        )
    }

    private fun pastTimeBudget(account: Account, month: YearMonth): PastTimeBudgetJson {
        val budget = account.employer.refundSettings.budget
        val from = maxOf(sinceMonth(account), YearMonth.of(month.year, 1))
        val months = monthsNewestFirst(from, month.minusMonths(1))
        var count = 0
        var spent = BigDecimal.ZERO
        var expired = BigDecimal.ZERO
        months.forEach { m ->
            val refund = store.assessMonth(account, m).values.sumOf { it.refund }
            count += store.receiptsOf(account).count { YearMonth.from(it.date) == m }
            spent += refund
            expired += (budget - refund).max(BigDecimal.ZERO)
        }
        return PastTimeBudgetJson(count, money(spent), money(expired))
    }

    /** ReceiptService and the receipt groups of OverviewService; the image route Coil loads. */
    private fun receiptRoutes(call: Call): Reply {
        val p = call.path
        val account = authenticate(call)
        return when {
            p == listOf("receipt", "document") && call.method == "POST" -> uploadDocument(call, account)
            p.size >= 3 && p[1] == "extraction" -> {
                call.only("GET")
                val link = p.drop(2).joinToString("/")
                val doc = store.documents.values.firstOrNull { it.link == link && it.ownerId == account.id }
                    ?: throw HttpError(404, "unknown document $link")
                val read = ReceiptReader.read(doc.bytes) ?: throw HttpError(404, "no text read from $link")
                ok(ReceiptJson(
                    id = doc.receiptId, typeId = 1, date = read.date?.format(DATE).orEmpty(), time = LocalTime.MIDNIGHT.format(TIME),
                    submittedAmount = money(read.amount ?: BigDecimal.ZERO), refundAmount = money(BigDecimal.ZERO),
                    storeName = read.storeName, streetAndNumber = "", zipCode = "", city = "", countryCode = "",
                    rejected = false, withinMaxRefundDays = false, resultId = 0,
                    trackingModel = gson.toJsonTree(TrackingJson()), fraudNames = emptyList(), ocr = gson.toJsonTree(OcrJson()),
                ))
            }
            p.size == 4 && p[1] == "groups" -> {
                call.only("GET")
                val year = p[2].toIntOrNull() ?: throw HttpError(400, "year must be a number")
                val month = p[3].toIntOrNull()?.takeIf { it in 1..12 } ?: throw HttpError(400, "month must be 1..12")
                ok(dayGroups(account, YearMonth.of(year, month)))
            }
            p.size == 3 && p[2] == "image" -> {
                call.only("GET")
                val doc = store.documents[p[1]]?.takeIf { it.ownerId == account.id }
                    ?: throw HttpError(404, "no image for receipt ${p[1]}")
                Reply(200, doc.bytes, doc.contentType)
            }
            p.size == 2 -> {
                val uuid = p[1]
                val existing = store.receipts[uuid]
                when (call.method) {
                    "POST" -> {
                        if (existing != null && existing.ownerId != account.id) throw HttpError(409, "receipt id $uuid is taken")
                        // A repeated POST of the same receipt (e.g. after a lost reply) replaces it.
                        ok(receiptJson(saveReceipt(account, uuid, call.json(), existing)))
                    }
                    "PUT" -> {
                        val own = existing?.takeIf { it.ownerId == account.id } ?: throw HttpError(404, "no receipt $uuid")
                        ok(receiptJson(saveReceipt(account, uuid, call.json(), own)))
                    }
                    "DELETE" -> {
                        existing?.takeIf { it.ownerId == account.id } ?: throw HttpError(404, "no receipt $uuid")
                        store.receipts.remove(uuid)
                        store.documents.remove(uuid)
                        noContent()
                    }
                    else -> throw HttpError(405, "${call.method} not allowed on ${call.rawPath}")
                }
            }
            else -> throw HttpError(404, "no route ${call.rawPath}")
        }
    }

    private fun uploadDocument(call: Call, account: Account): Reply {
        val boundary = Multipart.boundary(call.header("Content-Type")) ?: throw HttpError(400, "multipart/form-data expected")
        val part = Multipart.parse(call.body, boundary).firstOrNull { it.name == "document" }
            ?: throw HttpError(400, "part \"document\" missing")
        val contentType = part.contentType ?: "application/octet-stream"
        if (!contentType.startsWith("image/")) throw HttpError(415, "an image is expected, got $contentType")
        if (part.bytes.isEmpty()) throw HttpError(400, "empty document")
        val receiptId = UUID.randomUUID().toString()
        val extension = if (contentType.contains("png")) "png" else "jpg"
        val link = "documents/${account.id}/$receiptId.$extension"
        store.documents[receiptId] = Document(receiptId, account.id, link, contentType, part.bytes)
        return ok(ReceiptDocumentJson(receiptId, link))
    }

    /** Stores a submitted receipt; 406 when its date lies outside the editable period. */
    private fun saveReceipt(account: Account, uuid: String, body: JsonObject, existing: StoredReceipt?): StoredReceipt {
        val date = try {
            body.str("date")?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, DATE) }
        } catch (e: DateTimeParseException) {
            throw HttpError(400, "date must be yyyy-MM-dd")
        }
        if (!store.isInsideEditablePeriod(date)) throw HttpError(406, "date ${date ?: "(none)"} is outside the editable period")
        val time = try {
            body.str("time")?.takeIf { it.isNotEmpty() }?.let { LocalTime.parse(it, TIME) } ?: LocalTime.MIDNIGHT
        } catch (e: DateTimeParseException) {
            throw HttpError(400, "time must be HH:mm:ss")
        }
        val typeId = body.int("typeId") ?: 1
        if (typeId !in 1..3) throw HttpError(400, "typeId must be 1, 2 or 3")
        val amount = body.dec("submittedAmount") ?: BigDecimal.ZERO
        if (amount.signum() <= 0) throw HttpError(400, "submittedAmount must be above zero")
        val receipt = existing ?: StoredReceipt(
            id = uuid, ownerId = account.id, resultId = store.newResultId(), typeId = typeId, date = date!!,
            time = time, submittedAmount = amount, storeName = "", streetAndNumber = "", zipCode = "",
            city = "", countryCode = "", reviewRejected = false, trackingModel = null, fraudNames = emptyList(), ocr = null,
        )
        receipt.typeId = typeId
        receipt.date = date!!
        receipt.time = time
        receipt.submittedAmount = amount
        receipt.storeName = body.str("storeName").orEmpty()
        receipt.streetAndNumber = body.str("streetAndNumber").orEmpty()
        receipt.zipCode = body.str("zipCode").orEmpty()
        receipt.city = body.str("city").orEmpty()
        receipt.countryCode = body.str("countryCode").orEmpty()
        receipt.trackingModel = body.get("trackingModel")?.takeIf { it.isJsonObject } ?: receipt.trackingModel
        receipt.fraudNames = body.get("fraudNames")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { it.takeUnless { e -> e.isJsonNull }?.asString } ?: receipt.fraudNames
        receipt.ocr = body.get("ocr")?.takeIf { it.isJsonObject } ?: receipt.ocr
        store.receipts[uuid] = receipt
        return receipt
    }

    private fun receiptJson(r: StoredReceipt): ReceiptJson {
        val account = store.accounts.getValue(r.ownerId)
        val assessment = store.assess(r)
        return ReceiptJson(
            id = r.id, typeId = r.typeId, date = r.date.format(DATE), time = r.time.format(TIME),
            submittedAmount = money(r.submittedAmount), refundAmount = assessment.refund,
            storeName = r.storeName, streetAndNumber = r.streetAndNumber, zipCode = r.zipCode, city = r.city,
            countryCode = r.countryCode, rejected = store.isRejected(r, account),
            withinMaxRefundDays = assessment.withinMaxRefundDays, resultId = r.resultId,
            trackingModel = r.trackingModel ?: gson.toJsonTree(TrackingJson()),
            fraudNames = r.fraudNames,
            ocr = r.ocr ?: gson.toJsonTree(OcrJson()),
        )
    }

    /** The days of a month that have receipts, newest day first, each day's receipts by time. */
    private fun dayGroups(account: Account, month: YearMonth): List<DayGroupJson> {
        val assessed = store.assessMonth(account, month)
        return store.receiptsOf(account)
            .filter { YearMonth.from(it.date) == month }
            .groupBy { it.date }
            .toSortedMap(compareByDescending { it })
            .map { (date, receipts) ->
                val items = receipts.sortedWith(compareBy({ it.time }, { it.resultId })).map {
                    val a = assessed.getValue(it.id)
                    ReceiptOverviewJson(
                        typeId = it.typeId, withinMaxRefundDays = a.withinMaxRefundDays, id = it.id,
                        date = it.date.format(DATE), submittedAmount = money(it.submittedAmount),
                        resultId = it.resultId, refundAmount = a.refund, rejected = store.isRejected(it, account),
                        time = it.time.format(TIME),
                    )
                }
                DayGroupJson(
                    receipts = items,
                    groupRejected = items.all { it.rejected },
                    withinMaxRefundDays = items.any { it.withinMaxRefundDays },
                    date = date.format(DATE),
                )
            }
    }

    /** SettingService: the e-mail and analytics settings kept per account. */
    private fun settingsRoutes(call: Call): Reply {
        if (call.path != listOf("settings")) throw HttpError(404, "no route ${call.rawPath}")
        val account = authenticate(call)
        return when (call.method) {
            "GET" -> ok(account.settings)
            "PUT" -> {
                val body = call.json()
                val status = body.str("firebaseStatus")
                if (status != null && status !in setOf("ENABLED", "DISABLED", "NOT_SET")) {
                    throw HttpError(400, "firebaseStatus must be ENABLED, DISABLED or NOT_SET")
                }
                val old = account.settings
                account.settings = old.copy(
                    emailReminderEnabled = body.bool("emailReminderEnabled") ?: old.emailReminderEnabled,
                    emailSummaryEnabled = body.bool("emailSummaryEnabled") ?: old.emailSummaryEnabled,
                    language = body.str("language")?.takeIf { it.isNotBlank() } ?: old.language,
                    firebaseStatus = status ?: old.firebaseStatus,
                )
                ok(account.settings)
            }
            else -> throw HttpError(405, "${call.method} not allowed on /settings")
        }
    }

    // endregion

    // region ------------------------------- JSON shapes (field names as the app's Gson models)

    private data class TokensJson(val sessionToken: String, val refreshToken: String)
    private data class TokenUserJson(val email: String, val passwordSet: Boolean)
    private data class EmployerRulesJson(val lastModification: Long, val rules: List<Rule>)
    private data class ReferralsJson(val referrals: List<ReferralJson>)
    private data class ReferralJson(
        val id: Int,
        val status: Int,
        @SerializedName("last_update") val lastUpdate: Long,
        val created: Long,
    )
    private data class AppSettingsJson(val moreInformationLink: String, val lastModification: Long)
    private data class EmployeeJson(
        val firstName: String,
        val lastName: String,
        val email: String,
        val bankingCode: String,
        val employerName: String,
        val employerStreetAndNumber: String,
        val employerZipCode: String,
        val employerCity: String,
        val employerCountryCode: String,
        val employerLogoId: String,
        val referralCode: String,
        val popupDataForUpdate: UpdatePopup,
        val appSettings: AppSettingsJson,
        val settingsData: Settings,
        val employerCustomisations: Customisations,
        val refundSettings: RefundSettings,
    )
    private data class MonthOverviewJson(
        val month: Int,
        val year: Int,
        val receiptsCount: Int,
        val totalReceiptsAllowed: Int,
        val submittedAmount: BigDecimal,
        val refundAmount: BigDecimal,
        val totalBudget: BigDecimal,
        val remainingBudget: BigDecimal?,
        val expiringBudget: BigDecimal?,
        val pastTimeBudget: PastTimeBudgetJson?,
    )
    private data class PastTimeBudgetJson(val totalDocumentSubmitted: Int, val budgetSpent: BigDecimal, val expiredBudget: BigDecimal)
    private data class YearOverviewJson(val year: Int, val receiptsCount: Int, val submittedAmount: BigDecimal, val refundAmount: BigDecimal)
    private data class ReceiptDocumentJson(val receiptId: String, val receiptDocumentLink: String)
    private data class TrackingJson(val osType: String = "Android", val appVersion: String = "", val device: String = "", val osVersion: String = "")
    private data class OcrJson(
        val isAReceiptReadable: Boolean = false,
        val ocrPointsCounter: Int = 0,
        val noRefundableProductsInReceipt: Boolean = false,
        val ocrWords: List<String> = emptyList(),
    )
    private data class ReceiptJson(
        val id: String,
        val typeId: Int,
        val date: String,
        val time: String,
        val submittedAmount: BigDecimal,
        val refundAmount: BigDecimal,
        val storeName: String,
        val streetAndNumber: String,
        val zipCode: String,
        val city: String,
        val countryCode: String,
        val rejected: Boolean,
        val withinMaxRefundDays: Boolean,
        val resultId: Long,
        val trackingModel: JsonElement,
        val fraudNames: List<String>,
        val ocr: JsonElement,
    )
    private data class ReceiptOverviewJson(
        val typeId: Int,
        val withinMaxRefundDays: Boolean,
        val id: String,
        val date: String,
        val submittedAmount: BigDecimal,
        val resultId: Long,
        val refundAmount: BigDecimal,
        val rejected: Boolean,
        val time: String,
    )
    private data class DayGroupJson(
        val receipts: List<ReceiptOverviewJson>,
        val groupRejected: Boolean,
        val withinMaxRefundDays: Boolean,
        val date: String,
    )

    // endregion

    companion object {
        const val DEFAULT_PORT = 8765
        private const val JSON = "application/json; charset=utf-8"
        private val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")

        private fun readSeed(): String =
            (StubBackend::class.java.getResourceAsStream("seed.json")
                ?: error("seed.json is not on the class path next to ${StubBackend::class.java.name}"))
                .use { String(it.readBytes(), Charsets.UTF_8) }

        /** AuthHelper's recipe: bcrypt of the password, salt "$2a$04$" + md5hex(lower-cased e-mail). */
        @JvmStatic
        fun appPasswordHash(email: String, password: String): String {
            val md5 = MessageDigest.getInstance("MD5").digest(email.lowercase().toByteArray())
                .joinToString("") { "%02x".format(it.toInt() and 0xff) }
            return BCrypt.hashpw(password, "\$2a\$04\$$md5")
        }

        /** The Authorization value the app sends to GET /login. */
        @JvmStatic
        fun basicAuth(email: String, password: String): String =
            "Basic " + Base64.getEncoder().encodeToString("$email:${appPasswordHash(email, password)}".toByteArray())

        /** Starts the stand-in on loopback: `StubBackend [port]` (default 8765), prints its URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toIntOrNull() ?: DEFAULT_PORT
            val backend = StubBackend(log = true).start(port)
            Runtime.getRuntime().addShutdownHook(Thread { backend.stop() })
            println(backend.url)
            CountDownLatch(1).await()
        }
    }
}
