// Stand-in for the app's backend server, which can't be had here: a small working HTTP server that
// answers the endpoints of api.ApiService from in-memory data (users, sessions, wallets). Tests and
// the start command run it on 127.0.0.1 with a free port and point the app at it through the
// backend.baseUrl setting.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs as a small HTTP server. Routes are registered in init into a list, and createContext sends
 * every request to handle. handle refuses requests that have no X-Client-Id header. It then calls
 * dispatch, which matches the method and the slash-separated path parts and captures the {name}
 * parts. The handler then runs as a Call that reads the body through text and number and gets the
 * session user from the Bearer token. A Refusal becomes its status code with a message; any other
 * exception becomes 500. Placing a bet takes the points from the balance at once. The tests call
 * declareStarlineResult and declareJackpotResult directly to settle bets and pay winners. start
 * must be called before any request, and clock can be replaced to fix the time.
 */
class StandInBackend : AutoCloseable {

    class User(val mobile: String, var password: String, var name: String, var balance: Double, val referredBy: String? = null) {
        val payoutDetails = mutableMapOf<String, String>()
        val withdrawals = mutableListOf<Withdrawal>()
    }

    class StarlineSlot(val id: Long, val time: LocalTime, var result: String? = null)

    class StarlineBet(val id: Long, val mobile: String, val slot: StarlineSlot, val betType: String, val number: String, val points: Double, val date: String = LocalDate.now().toString()) {
        var status = "PENDING"
        var winAmount = 0.0
    }

    class JackpotGame(val id: Long, val name: String, val closeTime: LocalTime, var result: String? = null)

    class JackpotBet(val id: Long, val mobile: String, val game: JackpotGame, val number: String, val points: Double, val date: String = LocalDate.now().toString()) {
        var status = "PENDING"
        var winAmount = 0.0
    }

    class Market(val id: Long, val name: String, val openTime: LocalTime, val closeTime: LocalTime, var result: String? = null)

    data class MarketBid(val id: Long, val mobile: String, val market: Market, val gameType: String, val number: String, val points: Double, val date: String = LocalDate.now().toString())

    data class Notice(val id: Long, val title: String, val message: String, val date: String)

    data class Deposit(val id: Long, val mobile: String, val amount: Double, val method: String, val utr: String, val couponCode: String?, val status: String)

    /** An order at a payment gateway: credited once, when the backend verifies it was paid. */
    class GatewayOrder(val id: String, val mobile: String, val amount: Double, val bonus: Double) {
        var credited = false
    }

    data class Withdrawal(val id: Long, val amount: Double, val method: String, val details: Map<String, String>, val status: String)

    /** Thrown by a handler to answer with [code] and {"success":false,"message":...}. */
    class Refusal(val code: Int, message: String) : RuntimeException(message)

    /** One request: its path parameters, query, JSON body and (for authenticated routes) its user. */
    inner class Call(val params: Map<String, String>, val query: Map<String, String>, val body: JsonObject, private val token: String?) {
        val user: User
            get() = token?.let { sessions[it] }?.let { users[it] } ?: throw Refusal(401, "Session expired")
        fun text(name: String): String = body[name]?.jsonPrimitive?.content ?: throw Refusal(400, "Missing $name")
        fun number(name: String): Double = text(name).toDoubleOrNull() ?: throw Refusal(400, "Invalid $name")
        fun logout() { token?.let { sessions.remove(it) } }
    }

    private class Route(val method: String, val parts: List<String>, val handler: Call.() -> JsonElement)

    val users = ConcurrentHashMap<String, User>()
    val starlineSlots = (10..21).map { StarlineSlot(it - 9L, LocalTime.of(it, 0)) }
    val starlineBets = CopyOnWriteArrayList<StarlineBet>()
    val jackpotGames = listOf(11, 13, 15, 17, 19, 21).mapIndexed { i, hour -> JackpotGame(i + 1L, "Jackpot ${i + 1}", LocalTime.of(hour, 0)) }
    val jackpotBets = CopyOnWriteArrayList<JackpotBet>()
    val markets = listOf(
        Market(1, "Milan Day", LocalTime.of(15, 0), LocalTime.of(17, 0)), Market(2, "Kalyan", LocalTime.of(15, 45), LocalTime.of(17, 45)),
        Market(3, "Main Bazar", LocalTime.of(21, 35), LocalTime.of(23, 55))
    )

    // ── APP INFO (banners, share text, support links) ─────────────────────
    val notices = CopyOnWriteArrayList<Notice>()
    var rules = "Bids close at each market's closing time. Results are declared after closing. Winnings are credited to the wallet."
    val rates = listOf("Single Digit" to "10 ka 95", "Jodi Digit" to "10 ka 950", "Single Panna" to "10 ka 1400", "Double Panna" to "10 ka 2800", "Triple Panna" to "10 ka 7000")
    /** Past results per market id, newest first: date to result. */
    val marketCharts = ConcurrentHashMap<Long, List<Pair<String, String>>>()
    // ── DEPOSIT SETTINGS ──────────────────────────────────────────────────
    var minDeposit = 100.0
    var maxDeposit = 20000.0
    val adminUpiId = "sattamatka@okaxis"
    /** Coupons: code to (minimum deposit, bonus). */
    val coupons = mapOf("WELCOME100" to (500.0 to 100.0), "BIG500" to (5000.0 to 500.0))
    val deposits = CopyOnWriteArrayList<Deposit>()
    /** UPI payments the UPI network reported paid, by order reference: only tests add to it. */
    val paidUpiOrders: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** PayU transactions the gateway reported paid: only tests add to it. */
    val paidPayUTxns: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val gatewayOrders = ConcurrentHashMap<String, GatewayOrder>()
    private val razorpaySecret = "stand-in-secret"
    var banners = listOf("Welcome! Fast withdrawals every day.")
    var shareText = "Play with me: download the app and sign up with my number."
    var supportLinks = mapOf("whatsapp" to "+91 90000 00000", "telegram" to "@support", "phone" to "+91 90000 00000", "email" to "support@example.com")
    val marketBids = CopyOnWriteArrayList<MarketBid>()
    private val sessions = ConcurrentHashMap<String, String>()   // token -> mobile
    private val routes = mutableListOf<Route>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val ids = AtomicLong(1)

    // ── SETTINGS ──────────────────────────────────────────────────────────
    var clock: () -> LocalTime = { LocalTime.now() }
    var withdrawEnabled = true
    var withdrawHours: ClosedRange<LocalTime> = LocalTime.of(9, 0)..LocalTime.of(21, 0)
    var minWithdraw = 500.0
    var maxWithdraw = 50000.0

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun addUser(mobile: String, password: String, name: String, balance: Double = 0.0): User =
        User(mobile, password, name, balance).also { users[mobile] = it }

    /** Signs [mobile] in, as the login endpoint would, and gives the session token. */
    fun startSession(mobile: String): String = UUID.randomUUID().toString().also { sessions[it] = users.getValue(mobile).mobile }

    fun route(method: String, path: String, handler: Call.() -> JsonElement) {
        routes += Route(method, path.split('/'), handler)
    }

    init {
        // ── SESSION ───────────────────────────────────────────────────────
        route("POST", "api/auth/login") {
            val user = users[text("mobile")]?.takeIf { it.password == text("password") }
                ?: throw Refusal(401, "Invalid mobile number or password")
            val token = startSession(user.mobile)
            buildJsonObject { put("token", token); put("name", user.name); put("mobile", user.mobile) }
        }
        route("POST", "api/auth/register") {
            val mobile = text("mobile")
            if (!mobile.matches(Regex("[0-9]{10}"))) throw Refusal(400, "Enter a 10-digit mobile number")
            if (text("password").length < 6) throw Refusal(400, "Password must have at least 6 characters")
            if (users.containsKey(mobile)) throw Refusal(409, "This mobile number is already registered")
            val referrer = body["referralCode"]?.jsonPrimitive?.content?.let { code -> users.values.find { referralCode(it) == code }?.mobile }
            val user = User(mobile, text("password"), text("name"), 0.0, referrer).also { users[mobile] = it }
            buildJsonObject { put("token", startSession(user.mobile)); put("name", user.name); put("mobile", user.mobile) }
        }
        route("POST", "api/auth/change-password") {
            val account = user
            if (text("oldPassword") != account.password) throw Refusal(400, "Old password is wrong")
            if (text("newPassword").length < 6) throw Refusal(400, "Password must have at least 6 characters")
            account.password = text("newPassword")
            message("Password changed")
        }
        route("POST", "api/auth/logout") {
            user
            logout()
            message("Logged out")
        }
        // ── WALLET ────────────────────────────────────────────────────────
        route("GET", "api/wallet/balance") { buildJsonObject { put("balance", user.balance) } }
        route("GET", "api/wallet/payout-details") { payoutJson(user) }
        route("GET", "api/user/profile") { user.let { u -> buildJsonObject { put("name", u.name); put("mobile", u.mobile) } } }
        route("POST", "api/wallet/payout-details") {
            val details = PAYOUT_FIELDS.associateWith { body[it]?.jsonPrimitive?.content?.trim().orEmpty() }
            val bank = listOf("accountNumber", "bankName", "ifscCode").map { details.getValue(it) }
            if (bank.all { it.isEmpty() } && details.getValue("upiId").isEmpty()) throw Refusal(400, "Enter bank or UPI details")
            if (bank.any { it.isNotEmpty() } && bank.any { it.isEmpty() }) throw Refusal(400, "Enter bank name, account number and IFSC code")
            if (details.getValue("ifscCode").isNotEmpty() && !details.getValue("ifscCode").matches(Regex("[A-Z]{4}0[A-Z0-9]{6}"))) throw Refusal(400, "Invalid IFSC code")
            if (details.getValue("upiId").isNotEmpty() && !details.getValue("upiId").matches(Regex("[\\w.-]+@[\\w.-]+"))) throw Refusal(400, "Invalid UPI ID")
            user.payoutDetails.putAll(details)
            payoutJson(user)
        }
        // ── STARLINE ──────────────────────────────────────────────────────
        route("GET", "api/starline/slots") { JsonArray(starlineSlots.map { slotJson(it) }) }
        route("POST", "api/starline/bet") {
            val account = user
            val slot = starlineSlots.find { it.id == text("slotId").toLongOrNull() } ?: throw Refusal(404, "Slot not found")
            val betType = text("betType")
            val number = text("number")
            val points = number("points")
            if (clock() >= slot.time) throw Refusal(400, "Betting is closed for this slot")
            if (!isValidNumber(betType, number)) throw Refusal(400, "Invalid number for ${betType.lowercase().replace('_', ' ')}")
            if (points <= 0) throw Refusal(400, "Invalid points")
            if (points > account.balance) throw Refusal(400, "Insufficient balance")
            account.balance -= points
            starlineBets += StarlineBet(ids.getAndIncrement(), account.mobile, slot, betType, number, points)
            buildJsonObject { put("message", "Bet placed successfully"); put("balance", account.balance) }
        }
        route("GET", "api/starline/history") {
            val mobile = user.mobile
            JsonArray(starlineBets.filter { it.mobile == mobile }.reversed().map { bet ->
                buildJsonObject {
                    put("id", bet.id); put("slotTime", formatTime(bet.slot.time)); put("betType", bet.betType)
                    put("number", bet.number); put("points", bet.points); put("status", bet.status); put("winAmount", bet.winAmount)
                }
            })
        }
        // ── JACKPOT ───────────────────────────────────────────────────────
        route("GET", "api/jackpot/games") {
            JsonArray(jackpotGames.map { game ->
                buildJsonObject {
                    put("id", game.id); put("name", game.name); put("closeTime", formatTime(game.closeTime))
                    put("isOpen", clock() < game.closeTime); put("result", game.result)
                }
            })
        }
        route("POST", "api/jackpot/bet") {
            val account = user
            val game = jackpotGames.find { it.id == text("gameId").toLongOrNull() } ?: throw Refusal(404, "Game not found")
            val number = text("number")
            val points = number("points")
            if (clock() >= game.closeTime) throw Refusal(400, "${game.name} is closed")
            if (!number.matches(Regex("[0-9]{2}"))) throw Refusal(400, "Enter a two-digit number")
            if (points <= 0) throw Refusal(400, "Invalid points")
            if (points > account.balance) throw Refusal(400, "Insufficient balance")
            account.balance -= points
            jackpotBets += JackpotBet(ids.getAndIncrement(), account.mobile, game, number, points)
            buildJsonObject { put("message", "Bet placed on $number for ₹${points.toInt()}"); put("balance", account.balance) }
        }
        route("GET", "api/jackpot/history") {
            val mobile = user.mobile
            JsonArray(jackpotBets.filter { it.mobile == mobile }.reversed().map { bet ->
                buildJsonObject {
                    put("id", bet.id); put("gameName", bet.game.name); put("number", bet.number)
                    put("points", bet.points); put("status", bet.status); put("winAmount", bet.winAmount)
                }
            })
        }
        // ── INFORMATION ───────────────────────────────────────────────────
        route("GET", "api/notices") {
            JsonArray(notices.map { n -> buildJsonObject { put("id", n.id); put("title", n.title); put("message", n.message); put("date", n.date) } })
        }
        route("GET", "api/rates") { JsonArray(rates.map { (name, value) -> buildJsonObject { put("name", name); put("value", value) } }) }
        route("GET", "api/rules") { buildJsonObject { put("text", rules) } }
        route("GET", "api/markets/{marketId}/chart") {
            val market = market(params.getValue("marketId"))
            JsonArray(marketCharts[market.id].orEmpty().map { (date, result) -> buildJsonObject { put("date", date); put("result", result) } })
        }
        route("GET", "api/referral") {
            val account = user
            val referred = users.values.filter { it.referredBy == account.mobile }
            buildJsonObject {
                put("referralCode", referralCode(account)); put("totalReferrals", referred.size)
                put("referredUsers", JsonArray(referred.map { u -> buildJsonObject { put("name", u.name) } }))
            }
        }
        route("GET", "api/history/bids") { page(marketBids.filter { it.mobile == user.mobile }.reversed()) { b ->
            buildJsonObject {
                put("id", b.id); put("date", b.date); put("market", b.market.name); put("gameType", b.gameType); put("number", b.number); put("points", b.points)
            }
        } }
        route("GET", "api/history/wins") {
            val mobile = user.mobile
            fun win(id: Long, date: String, game: String, amount: Double) = id to buildJsonObject { put("betId", id); put("date", date); put("game", game); put("winAmount", amount) }
            val wins = starlineBets.filter { it.mobile == mobile && it.status == "WON" }.map { win(it.id, it.date, "Starline ${formatTime(it.slot.time)}", it.winAmount) } +
                jackpotBets.filter { it.mobile == mobile && it.status == "WON" }.map { win(it.id, it.date, it.game.name, it.winAmount) }
            page(wins.sortedByDescending { it.first }) { it.second }
        }
        // ── HOME ──────────────────────────────────────────────────────────
        route("GET", "api/markets") {
            user
            JsonArray(markets.map { m ->
                buildJsonObject {
                    put("id", m.id); put("name", m.name); put("openTime", formatTime(m.openTime)); put("closeTime", formatTime(m.closeTime))
                    put("result", m.result); put("isOpen", clock() < m.closeTime)
                }
            })
        }
        route("GET", "api/app/info") {
            buildJsonObject {
                put("banners", JsonArray(banners.map { JsonPrimitive(it) })); put("shareText", shareText)
                supportLinks.forEach { (k, v) -> put(k, v) }
            }
        }
        // ── MARKET BIDS ───────────────────────────────────────────────────
        route("GET", "api/markets/{marketId}/game-types") {
            market(params.getValue("marketId"))
            JsonArray(GAME_TYPES.map { (id, name) -> buildJsonObject { put("id", id); put("name", name) } })
        }
        route("POST", "api/markets/{marketId}/bids") {
            val account = user
            val market = market(params.getValue("marketId"))
            val gameType = text("gameType").uppercase().let { GAME_TYPE_ALIASES[it] ?: it }
            if (GAME_TYPES.none { it.first == gameType }) throw Refusal(400, "Unknown game type")
            if (clock() >= market.closeTime) throw Refusal(400, "${market.name} is closed for bidding")
            val bids = body["bids"]?.jsonArray?.map { it.jsonObject } ?: throw Refusal(400, "Missing bids")
            if (bids.isEmpty()) throw Refusal(400, "Missing bids")
            val lines = bids.map { it.getValue("number").jsonPrimitive.content to (it.getValue("points").jsonPrimitive.content.toDoubleOrNull() ?: 0.0) }
            lines.forEach { (number, points) ->
                if (!isValidMarketNumber(gameType, number)) throw Refusal(400, "Invalid number $number for ${gameType.lowercase().replace('_', ' ')}")
                if (points <= 0) throw Refusal(400, "Invalid points")
            }
            val total = lines.sumOf { it.second }
            if (total > account.balance) throw Refusal(400, "Insufficient balance")
            account.balance -= total
            lines.forEach { (number, points) -> marketBids += MarketBid(ids.getAndIncrement(), account.mobile, market, gameType, number, points) }
            buildJsonObject { put("message", "${lines.size} bids placed for ₹${total.toInt()}"); put("balance", account.balance) }
        }
        // ── DEPOSIT ───────────────────────────────────────────────────────
        route("GET", "api/deposit/settings") {
            buildJsonObject {
                put("minDeposit", minDeposit); put("maxDeposit", maxDeposit); put("adminUpiId", adminUpiId); put("adminUpiName", "Satta Matka")
                put("methods", JsonArray(listOf(
                    buildJsonObject { put("type", "MANUAL_UPI"); put("displayName", "UPI (manual)"); put("upiId", adminUpiId); put("isUpi", true) },
                    buildJsonObject {
                        put("type", "MANUAL_BANK"); put("displayName", "Bank Transfer"); put("isBankType", true); put("bankName", "HDFC Bank")
                        put("accountHolder", "Satta Matka"); put("accountNumber", "50100012345678"); put("ifscCode", "HDFC0001234")
                    },
                    buildJsonObject { put("type", "PAYU"); put("displayName", "PayU"); put("isInstantTransfer", true) },
                    buildJsonObject { put("type", "RAZORPAY"); put("displayName", "Razorpay"); put("isInstantTransfer", true) },
                    buildJsonObject { put("type", "UPI_APP"); put("displayName", "Pay by UPI app"); put("upiId", adminUpiId); put("isUpi", true); put("packageName", "in.org.npci.upiapp") }
                )))
                put("coupons", JsonArray(coupons.map { (code, rule) -> buildJsonObject { put("code", code); put("description", "₹${rule.second.toInt()} bonus on ₹${rule.first.toInt()}+") } }))
            }
        }
        route("POST", "api/deposit/coupon") {
            val rule = coupons[text("code").uppercase()]
            buildJsonObject {
                when {
                    rule == null -> { put("valid", false); put("message", "Invalid coupon code") }
                    number("amount") < rule.first -> { put("valid", false); put("message", "Deposit at least ₹${rule.first.toInt()} for this coupon") }
                    else -> { put("valid", true); put("bonus", rule.second); put("message", "₹${rule.second.toInt()} bonus applied") }
                }
            }
        }
        route("POST", "api/deposit/bank") {
            user
            val amount = number("amount")
            if (amount < minDeposit || amount > maxDeposit) throw Refusal(400, "Deposit between ₹${minDeposit.toInt()} and ₹${maxDeposit.toInt()}")
            val payer = body["payer"]?.jsonObject?.mapValues { it.value.jsonPrimitive.content.trim() }.orEmpty()
            val to = when (text("method")) {
                "MANUAL_BANK" -> {
                    if (listOf("accountHolder", "bankName", "accountNumber", "ifsc").any { payer[it].isNullOrEmpty() }) throw Refusal(400, "Enter your bank details")
                    if (!payer.getValue("ifsc").uppercase().matches(Regex("[A-Z]{4}0[A-Z0-9]{6}"))) throw Refusal(400, "Invalid IFSC code")
                    "HDFC Bank account 50100012345678 (HDFC0001234)"
                }
                "MANUAL_UPI" -> {
                    if (!payer["upiId"].orEmpty().matches(Regex("[\\w.-]+@[\\w.-]+"))) throw Refusal(400, "Invalid UPI ID")
                    "UPI ID $adminUpiId"
                }
                else -> throw Refusal(400, "Unknown deposit method")
            }
            message("Transfer ₹${amount.toInt()} to $to, then enter its UTR.")
        }
        route("POST", "api/deposit/manual") {
            val account = user
            val amount = number("amount")
            val utr = text("utr").trim()
            if (amount < minDeposit || amount > maxDeposit) throw Refusal(400, "Deposit between ₹${minDeposit.toInt()} and ₹${maxDeposit.toInt()}")
            if (text("method") !in setOf("MANUAL_UPI", "MANUAL_BANK")) throw Refusal(400, "Unknown deposit method")
            if (!utr.matches(Regex("[A-Za-z0-9]{6,22}"))) throw Refusal(400, "Invalid UTR / reference number")
            if (deposits.any { it.utr == utr }) throw Refusal(409, "This UTR was already submitted")
            val coupon = body["couponCode"]?.jsonPrimitive?.contentOrNull
            deposits += Deposit(ids.getAndIncrement(), account.mobile, amount, text("method"), utr, coupon, "PENDING")
            message("Deposit request submitted. It will be credited after verification.")
        }
        route("POST", "api/deposit/upi") {
            val account = user
            val amount = number("amount")
            val orderRef = text("orderRef")
            if (!paidUpiOrders.remove(orderRef)) {
                buildJsonObject { put("success", false); put("message", "Payment not received") }
            } else {
                val bonus = body["couponCode"]?.jsonPrimitive?.contentOrNull?.let { coupons[it] }?.takeIf { amount >= it.first }?.second ?: 0.0
                account.balance += amount + bonus
                deposits += Deposit(ids.getAndIncrement(), account.mobile, amount, "UPI_APP", orderRef, null, "SUCCESS")
                buildJsonObject { put("success", true); put("newBalance", account.balance); put("message", "₹${amount.toInt()} added to your wallet") }
            }
        }
        // ── PAYMENT GATEWAYS ──────────────────────────────────────────────
        route("POST", "api/payments/payu/order") {
            val order = gatewayOrder(user, "PAYU")
            val amount = "%.2f".format(order.amount)
            buildJsonObject {
                put("merchantKey", "standin"); put("txnId", order.id); put("amount", amount); put("productInfo", "Wallet Top-up")
                put("firstName", user.name); put("email", "${user.mobile}@mail.example"); put("phone", user.mobile)
                put("sUrl", "${baseUrl}payu/success"); put("fUrl", "${baseUrl}payu/failure"); put("isTestMode", true)
                // The merchant key "standin" and the literal salt "salt" are fixed here, while
                // PayU uses the merchant's own key and salt. The hash keeps PayU's
                // key|txnid|amount|productinfo|firstname|email order, and the udf fields are left
                // empty.
                put("hash", sha512("standin|${order.id}|$amount|Wallet Top-up|${user.name}|${user.mobile}@mail.example|||||||||||salt"))
            }
        }
        route("POST", "api/payments/payu/verify") {
            val order = gatewayOrders[text("txnId")]?.takeIf { it.mobile == user.mobile } ?: throw Refusal(404, "Unknown transaction")
            // A transaction counts as paid only if it is in paidPayUTxns; PayU is never asked. An
            // unpaid one gets a FAILED body, still with status 200.
            if (order.id in paidPayUTxns) credit(order, "PayU") else buildJsonObject { put("status", "FAILED"); put("message", "Payment failed") }
        }
        route("POST", "api/payments/razorpay/order") {
            val order = gatewayOrder(user, "RZP")
            // The order id comes from the local counter, as RZP_ plus a number, and no order is
            // created at Razorpay. The amount is sent in paise, as Razorpay expects, so 500.0
            // becomes 50000.
            buildJsonObject { put("key", "rzp_test_standin"); put("amount", (order.amount * 100).toLong()); put("orderId", order.id) }
        }
        route("POST", "api/payments/razorpay/confirm") {
            val order = gatewayOrders[text("orderId")]?.takeIf { it.mobile == user.mobile } ?: throw Refusal(400, "Unknown order")
            buildJsonObject {
                if (order.credited) { put("finalStatus", "SUCCESS"); put("updatedBalance", user.balance); put("message", "Deposit credited") }
                else { put("finalStatus", "PENDING"); put("message", "Payment submitted for verification") }
            }
        }
        route("POST", "api/payments/razorpay/verify") {
            val order = gatewayOrders[text("orderId")]?.takeIf { it.mobile == user.mobile } ?: throw Refusal(400, "Unknown order")
            if (text("signature") != razorpaySignature(order.id, text("paymentId"))) throw Refusal(400, "Invalid payment signature")
            credit(order, "Razorpay")
        }
        // ── WITHDRAW ──────────────────────────────────────────────────────
        route("GET", "api/withdraw/timing") { withdrawTiming() }
        route("POST", "api/withdraw/request") {
            val account = user
            val amount = number("amount")
            val method = text("method")
            val timing = withdrawTiming()
            if (timing["canRequestNow"]?.jsonPrimitive?.content != "true") throw Refusal(400, timing["message"]!!.jsonPrimitive.content)
            if (amount < minWithdraw) throw Refusal(400, "Minimum withdrawal is ₹${minWithdraw.toInt()}")
            if (amount > maxWithdraw) throw Refusal(400, "Maximum withdrawal is ₹${maxWithdraw.toInt()}")
            if (amount > account.balance) throw Refusal(400, "Insufficient balance")
            val details = body["details"]?.jsonObject?.mapValues { it.value.jsonPrimitive.content }.orEmpty()
            val needed = if (method == "BANK") listOf("accountNumber", "ifsc") else listOf("upiId")
            if (needed.any { details[it].isNullOrBlank() }) throw Refusal(400, "Add your payout details first")
            account.balance -= amount
            account.withdrawals += Withdrawal(ids.getAndIncrement(), amount, method, details, "PENDING")
            message("Withdrawal request submitted")
        }

        server.createContext("/") { handle(it) }
    }

    fun start(): StandInBackend = apply { server.start() }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val (code, reply) = try {
            if (exchange.requestHeaders.getFirst("X-Client-Id").isNullOrBlank()) throw Refusal(403, "Unknown client")
            200 to dispatch(exchange)
        } catch (e: Refusal) {
            e.code to buildJsonObject { put("success", false); put("message", e.message) }
        } catch (e: Exception) {
            500 to buildJsonObject { put("success", false); put("message", "Server error: $e") }
        }
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun dispatch(exchange: HttpExchange): JsonElement {
        val parts = exchange.requestURI.path.trim('/').split('/')
        for (route in routes) {
            if (route.method != exchange.requestMethod || route.parts.size != parts.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.parts.indices.all { i ->
                val part = route.parts[i]
                if (part.startsWith("{")) { params[part.trim('{', '}')] = decode(parts[i]); true } else part == parts[i]
            }
            if (!matches) continue
            val query = exchange.requestURI.rawQuery?.split('&')?.filter { '=' in it }
                ?.associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=')) } ?: emptyMap()
            val text = exchange.requestBody.readBytes().decodeToString()
            val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            return route.handler(Call(params, query, body, token))
        }
        throw Refusal(404, "No such endpoint")
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    /** Declares a slot's result ("panna"), settles its bets and credits the winners once. */
    fun declareStarlineResult(slotId: Long, panna: String) {
        val slot = starlineSlots.first { it.id == slotId }
        check(slot.result == null && isValidNumber(pannaType(panna), panna)) { "result already declared or not a panna" }
        val digit = (panna.sumOf { it - '0' } % 10).toString()
        slot.result = "$panna-$digit"
        starlineBets.filter { it.slot == slot }.forEach { bet ->
            val won = if (bet.betType == "SINGLE_DIGIT") bet.number == digit else bet.number == panna
            bet.status = if (won) "WON" else "LOST"
            if (won) {
                bet.winAmount = bet.points * STARLINE_RATES.getValue(bet.betType)
                users.getValue(bet.mobile).balance += bet.winAmount
            }
        }
    }

    /** Declares a jackpot game's two-digit result, settles its bets and credits the winners once. */
    fun declareJackpotResult(gameId: Long, number: String) {
        val game = jackpotGames.first { it.id == gameId }
        check(game.result == null && number.matches(Regex("[0-9]{2}"))) { "result already declared or not two digits" }
        game.result = number
        jackpotBets.filter { it.game == game }.forEach { bet ->
            bet.status = if (bet.number == number) "WON" else "LOST"
            if (bet.number == number) {
                bet.winAmount = bet.points * JACKPOT_RATE
                users.getValue(bet.mobile).balance += bet.winAmount
            }
        }
    }

    /** One page of [items] as the query's page (from 0) and size ask; an empty page is the end. */
    private fun <T> Call.page(items: List<T>, json: (T) -> JsonElement): JsonElement {
        val size = query["size"]?.toIntOrNull()?.coerceIn(1, 50) ?: 20
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        return JsonArray(items.drop(page * size).take(size).map(json))
    }

    private fun referralCode(user: User) = "REF" + user.mobile.takeLast(6)

    private fun market(id: String) = markets.find { it.id == id.toLongOrNull() } ?: throw Refusal(404, "Market not found")

    private fun isPanna(number: String) = listOf("SINGLE_PANNA", "DOUBLE_PANNA", "TRIPLE_PANNA").any { isValidNumber(it, number) }

    private fun isValidMarketNumber(gameType: String, number: String): Boolean = when {
        gameType == "SP_MOTOR" -> isValidNumber("SINGLE_PANNA", number)
        gameType == "DP_MOTOR" -> isValidNumber("DOUBLE_PANNA", number)
        gameType == "CYCLE_PANA" -> isValidNumber("SINGLE_PANNA", number) || isValidNumber("DOUBLE_PANNA", number)
        gameType == "ODD_EVEN" -> number.matches(Regex("[0-9]"))
        gameType.endsWith("SANGAM") -> number.split('-').let { (it.size == 2) && when (gameType) {
            "FULL_SANGAM" -> isPanna(it[0]) && isPanna(it[1])
            else -> (it[0].matches(Regex("[0-9]")) && isPanna(it[1])) || (isPanna(it[0]) && it[1].matches(Regex("[0-9]")))
        } }
        gameType.startsWith("JODI") -> number.matches(Regex("[0-9]{2}"))
        gameType.endsWith("PANNA") -> isValidNumber(gameType, number)
        gameType.endsWith("PANNA_BULK") -> isValidNumber(gameType.removeSuffix("_BULK"), number)
        gameType.startsWith("SINGLE") -> number.matches(Regex("[0-9]"))
        else -> number.isNotEmpty()
    }

    /** What Razorpay signs a payment with: HMAC-SHA256 of "order|payment" under the account's secret. */
    fun razorpaySignature(orderId: String, paymentId: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(razorpaySecret.toByteArray(), "HmacSHA256")) }
        return mac.doFinal("$orderId|$paymentId".toByteArray()).joinToString("") { "%02x".format(it) }
    }

    private fun sha512(text: String) = MessageDigest.getInstance("SHA-512").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun Call.gatewayOrder(account: User, prefix: String): GatewayOrder {
        val amount = number("amount")
        if (amount < minDeposit || amount > maxDeposit) throw Refusal(400, "Deposit between ₹${minDeposit.toInt()} and ₹${maxDeposit.toInt()}")
        val bonus = body["couponCode"]?.jsonPrimitive?.contentOrNull?.let { coupons[it] }?.takeIf { amount >= it.first }?.second ?: 0.0
        return GatewayOrder("${prefix}_${ids.getAndIncrement()}", account.mobile, amount, bonus).also { gatewayOrders[it.id] = it }
    }

    /** A verified payment: the wallet gets the amount and bonus the first time only. */
    private fun credit(order: GatewayOrder, gateway: String): JsonObject {
        val account = users.getValue(order.mobile)
        if (!order.credited) {
            order.credited = true
            account.balance += order.amount + order.bonus
            deposits += Deposit(ids.getAndIncrement(), account.mobile, order.amount, gateway, order.id, null, "SUCCESS")
        }
        return buildJsonObject {
            put("status", "SUCCESS"); put("success", true); put("newBalance", account.balance); put("message", "₹${order.amount.toInt()} added via $gateway")
        }
    }

    private fun slotJson(slot: StarlineSlot) = buildJsonObject {
        put("actualId", slot.id); put("time", formatTime(slot.time)); put("result", slot.result); put("isOpen", clock() < slot.time)
    }

    private fun formatTime(time: LocalTime) = time.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US))

    // Panna digits ascend with 0 counted as ten; single, double and triple pannas have 3, 2 and 1 distinct digits.
    private fun pannaType(number: String) = when (number.toSet().size) { 3 -> "SINGLE_PANNA"; 2 -> "DOUBLE_PANNA"; else -> "TRIPLE_PANNA" }

    private fun isValidNumber(betType: String, number: String): Boolean {
        if (betType == "SINGLE_DIGIT") return number.matches(Regex("[0-9]"))
        if (!number.matches(Regex("[0-9]{3}"))) return false
        val rank = number.map { if (it == '0') 10 else it - '0' }
        return rank[0] <= rank[1] && rank[1] <= rank[2] && pannaType(number) == betType
    }

    private fun payoutJson(user: User) = buildJsonObject { PAYOUT_FIELDS.forEach { put(it, user.payoutDetails[it].orEmpty()) } }

    private fun withdrawTiming(): JsonObject {
        val open = withdrawEnabled && clock() in withdrawHours
        val hours = "${withdrawHours.start} and ${withdrawHours.endInclusive}"
        return buildJsonObject {
            put("canRequestNow", open)
            put("timingDescription", "Withdrawals are allowed between $hours")
            put("message", if (open) null else if (withdrawEnabled) "Withdraw is closed now. Withdrawals are allowed between $hours" else "Withdrawals are temporarily unavailable")
            put("globallyEnabled", withdrawEnabled)
        }
    }

    companion object {
        private val STARLINE_RATES = mapOf("SINGLE_DIGIT" to 10.0, "SINGLE_PANNA" to 160.0, "DOUBLE_PANNA" to 320.0, "TRIPLE_PANNA" to 1000.0)
        private const val JACKPOT_RATE = 90.0
        private val GAME_TYPE_ALIASES = mapOf(
            "SINGLE" to "SINGLE_DIGIT", "SINGLE_BULK" to "SINGLE_BULK_DIGIT", "JODI" to "JODI_DIGIT", "JODI_BULK" to "JODI_BULK_DIGIT",
            "SINGLE_PANA" to "SINGLE_PANNA", "DOUBLE_PANA" to "DOUBLE_PANNA", "TRIPLE_PANA" to "TRIPLE_PANNA"
        )
        private val GAME_TYPES = listOf(
            "SINGLE_DIGIT" to "Single Digit", "SINGLE_BULK_DIGIT" to "Single Bulk", "JODI_DIGIT" to "Jodi Digit",
            "JODI_BULK_DIGIT" to "Jodi Bulk", "SINGLE_PANNA" to "Single Panna", "DOUBLE_PANNA" to "Double Panna",
            "TRIPLE_PANNA" to "Triple Panna", "SP_MOTOR" to "SP Motor", "DP_MOTOR" to "DP Motor", "HALF_SANGAM" to "Half Sangam",
            "FULL_SANGAM" to "Full Sangam", "CYCLE_PANA" to "Cycle Pana", "ODD_EVEN" to "Odd Even",
            "SINGLE_PANNA_BULK" to "Single Panna Bulk"
        )
        private val PAYOUT_FIELDS = listOf("accountHolderName", "accountNumber", "bankName", "ifscCode", "upiId")

        fun message(text: String) = buildJsonObject { put("success", true); put("message", text) }
    }
}
