/*
 * Stand-in for the game backend (a game's server, not rebuilt): a small GraphQL server on this
 * machine (JDK HttpServer on a free loopback port) that keeps in memory what it is sent and answers
 * the project's GraphQL operations from that. The example host and the tests start it, give it
 * accounts, achievements, stats, leaderboards and configuration, and read back what it holds.
 */
package standin.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * The stand-in server. Requests are JSON POSTs {operationName, variables, query?, extensions?};
 * they are dispatched by operationName, so a persisted-query request that carries only the hash is
 * answered as well. The profile guid header keys the per-player state.
 */
class GameBackend {

    /** A profile of an account; [pin] set means the profile is PIN-locked. */
    class Profile(
        val guid: String,
        val name: String,
        val pin: String? = null,
        val handle: String? = null,
        val language: String = "en",
        val isKids: Boolean = false,
        val userId: String = guid,
        val avatarUrl: String? = null,
    )

    /** An account: login id (email or phone), password and profiles; the first profile owns it. */
    class Account(val loginId: String, val password: String, val profiles: List<Profile>)

    /** An achievement definition of the game. */
    class Achievement(
        val name: String,
        val title: String,
        val lockedDescription: String,
        val unlockedDescription: String,
        val lockedIconUrl: String? = null,
        val unlockedIconUrl: String? = null,
        val isHidden: Boolean = false,
        val archived: Boolean = false,
    )

    /** How a player's submitted values of a stat are combined into its aggregated value. */
    enum class Aggregation { SUM, MAX, MIN, LATEST }

    /** A country of the login configuration. */
    class Country(val code: String, val name: String, val phoneCodePrefix: String)

    /** Handle rules sent in each profile's publicIdentityConfiguration and checked by upiSetHandle. */
    class HandleRule(val minLength: Int, val maxLength: Int, val pattern: String, val required: Boolean)

    /** The answer of NgpSdkConfig, as the test or example gives it. */
    class SdkConfig(
        val isDeviceIdTokenDisabled: Boolean? = null,
        val isSharedLogoutDisabled: Boolean? = null,
        val isSsoDisabled: Boolean? = null,
        val ssoRevokedAppPackages: List<String>? = null,
        val isRemoteDebugLoggerEnabled: Boolean? = null,
    )

    /** UP answers; UNREACHABLE drops the connection; SERVER_ERROR answers HTTP 500; UNAVAILABLE a GraphQL error. */
    enum class Mode { UP, UNREACHABLE, SERVER_ERROR, UNAVAILABLE }

    @Volatile var mode = Mode.UP
    /** NgpSdkConfig answers null until this is set. */
    @Volatile var sdkConfig: SdkConfig? = null
    /** AllocateSyntheticTests answers these (testId to cell). */
    @Volatile var syntheticAllocations: List<Pair<Int, Int>> = emptyList()
    @Volatile var countries: List<Country> = listOf(
        Country("US", "United States", "1"), Country("CA", "Canada", "1"),
        Country("GB", "United Kingdom", "44"), Country("DE", "Germany", "49"),
        Country("FR", "France", "33"), Country("JP", "Japan", "81"),
    )
    @Volatile var handleRule = HandleRule(3, 16, "[A-Za-z0-9_]+", false)

    internal class Snapshot(val id: String, val created: Long, val data: String)
    internal class Player(val key: String) {
        var handle: String? = null
        val slots = LinkedHashMap<String, Snapshot>()
        val stats = HashMap<String, Long>()
        val statKeys = HashSet<String>()
        val unlockedAt = HashMap<String, Long>()
        val readAt = HashMap<String, Long>()
    }
    internal class Stat(val aggregation: Aggregation, val archived: Boolean)
    internal class Occurrence(val start: Long) { val values = HashMap<String, Long>() }
    internal class Board(val name: String, val stat: String, val periodMs: Long?) {
        var current = Occurrence(System.currentTimeMillis())
        var previous: Occurrence? = null
    }

    internal val accounts = ArrayList<Account>()
    internal val players = HashMap<String, Player>()
    internal val achievements = LinkedHashMap<String, Pair<Achievement, Long>>()
    internal val stats = HashMap<String, Stat>()
    internal val boards = HashMap<String, Board>()
    internal val pushConsents = LinkedHashMap<String, String>()
    internal val ssoTokens = HashMap<String, Account>()
    internal val accessTokens = HashMap<String, String>()
    internal var signedIn: Account? = null
    internal var currentProfile: String? = null

    private var server: HttpServer? = null
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    /** Starts the server on a free loopback port and returns its URL. */
    @Synchronized
    fun start(): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}/graphql"
    }

    /** Stops the server; a request still being answered may finish (it needs this object's lock). */
    fun stop() {
        synchronized(this) { server.also { server = null } }?.stop(0)
    }

    /** Gives the server an account; seeded handles become the profiles' handles. */
    @Synchronized
    fun addAccount(account: Account) {
        accounts += account
        account.profiles.forEach { p -> p.handle?.let { player(p.guid).handle = it } }
    }

    @Synchronized
    fun addAchievement(achievement: Achievement) {
        achievements[achievement.name] = achievement to System.currentTimeMillis()
    }

    /** A player's unlocked achievements: name to unlock time. */
    @Synchronized
    fun unlockedAchievements(profileGuid: String): Map<String, Long> = HashMap(players[profileGuid]?.unlockedAt.orEmpty())

    /** A player's achievements marked as read: name to read time. */
    @Synchronized
    fun readAchievements(profileGuid: String): Map<String, Long> = HashMap(players[profileGuid]?.readAt.orEmpty())

    @Synchronized
    fun addStat(name: String, aggregation: Aggregation, archived: Boolean = false) {
        stats[name] = Stat(aggregation, archived)
    }

    /** A leaderboard ranking players by [stat]; with [periodMs] it recurs and rolls over by itself. */
    @Synchronized
    fun addLeaderboard(name: String, stat: String, periodMs: Long? = null) {
        boards[name] = Board(name, stat, periodMs)
    }

    /** Ends the current occurrence of a leaderboard: it becomes the previous one. */
    @Synchronized
    fun startNewOccurrence(leaderboard: String) {
        val b = boards.getValue(leaderboard)
        b.previous = b.current
        b.current = Occurrence(System.currentTimeMillis())
    }

    /** Submits a stat value for a player through the same path as SubmitStatsBatch. */
    @Synchronized
    fun submitStat(profileGuid: String, stat: String, value: Long) {
        submit(player(profileGuid), stat, value, UUID.randomUUID().toString())
    }

    /** Stores a slot for a player as another device would; returns the new snapshot id. */
    @Synchronized
    fun putSlot(profileGuid: String, slot: String, base64Data: String): String {
        val s = Snapshot(UUID.randomUUID().toString(), System.currentTimeMillis(), base64Data)
        player(profileGuid).slots[slot] = s
        return s.id
    }

    /** The slots a player holds: slot id to base64 data. */
    @Synchronized
    fun slots(profileGuid: String): Map<String, String> =
        players[profileGuid]?.slots?.mapValues { it.value.data }.orEmpty()

    /** The push consents held: device token to app version. */
    @Synchronized
    fun pushConsents(): Map<String, String> = LinkedHashMap(pushConsents)

    internal fun player(key: String) = players.getOrPut(key) { Player(key) }

    internal fun profileOf(guid: String): Profile? =
        accounts.firstNotNullOfOrNull { a -> a.profiles.firstOrNull { it.guid == guid } }

    internal fun iso(ms: Long): String = ISO.format(Instant.ofEpochMilli(ms))

    /** Adds [value] to the player's stat and to the leaderboards bound to it, once per key. */
    internal fun submit(p: Player, name: String, value: Long, key: String): Long {
        val stat = stats.getValue(name)
        if (p.statKeys.add(key)) {
            p.stats[name] = combine(stat.aggregation, p.stats[name], value)
            boards.values.filter { it.stat == name }.forEach {
                roll(it)
                it.current.values[p.key] = combine(stat.aggregation, it.current.values[p.key], value)
            }
        }
        return p.stats.getValue(name)
    }

    internal fun roll(b: Board) {
        val period = b.periodMs ?: return
        while (System.currentTimeMillis() >= b.current.start + period) {
            b.previous = b.current
            b.current = Occurrence(b.previous!!.start + period)
        }
    }

    private fun combine(a: Aggregation, old: Long?, v: Long): Long = when {
        old == null -> v
        a == Aggregation.SUM -> old + v
        a == Aggregation.MAX -> maxOf(old, v)
        a == Aggregation.MIN -> minOf(old, v)
        else -> v
    }

    private fun handle(ex: HttpExchange) {
        when (mode) {
            Mode.UNREACHABLE -> { ex.close(); return }
            Mode.SERVER_ERROR -> { reply(ex, 500, """{"errors":[{"message":"Internal Server Error"}]}"""); return }
            else -> Unit
        }
        val body = runCatching {
            JsonParser.parseString(ex.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
        }.getOrNull()
        val op = body?.get("operationName")?.takeUnless { it.isJsonNull }?.asString
        val vars = body?.get("variables")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val answer: Map<String, Any?> = synchronized(this) {
            if (mode == Mode.UNAVAILABLE) {
                errors("Service unavailable", "UNAVAILABLE")
            } else try {
                mapOf("data" to answer(op, vars, ex.requestHeaders.getFirst(PROFILE_HEADER)))
            } catch (e: Failure) {
                errors(e.message, e.type)
            }
        }
        reply(ex, 200, gson.toJson(answer))
    }

    private fun errors(message: String, type: String?) =
        mapOf("data" to null, "errors" to listOf(mapOf("message" to message, "extensions" to mapOf("errorType" to type))))

    private fun reply(ex: HttpExchange, code: Int, json: String) {
        val bytes = json.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** A request the server refuses; answered as a GraphQL error with extensions.errorType. */
    internal class Failure(override val message: String, val type: String?) : Exception(message)

    companion object {
        const val PROFILE_HEADER = "X-Netflix-Internal-Profile-Guid"
        private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
    }
}
