// Stand-in for the app's backend: an HTTP server on loopback that answers every endpoint the app calls.
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.GeneralSecurityException
import java.security.MessageDigest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Serves [data] on a free loopback port once [start]ed. Paths, relative to [baseUrl]:
 * - POST [signInPath]: XOR envelope {"payload": ...}; ties the request's parentIdentifier (the app's id) to the account.
 * - GET fyi-configuration.json: the data's "configuration", plain JSON.
 * - POST bind, available, retrain, delete, userstatistics, lastactivity, unbind: 3DES envelope
 *   {"payload", "parentIdentifier"} with the key of the account signed in under that parentIdentifier; the answer is the
 *   escaped envelope (WireFormats.escaped) with the encrypted DTO JSON, or an unencrypted
 *   {"status":"error","message":...}, "not bound" for a child not bound to the asking app and account. An unknown
 *   parentIdentifier or a payload that does not decrypt answers 401.
 * - POST screenshots ([screenshotsUrl]): {"identifier": child uuid, "filename": message id} -> the screenshot's bytes.
 * The protocol key and IV are the values the app reads from the settings protocol.key and protocol.iv.
 */
class StandInBackend(
    private val data: BackendData,
    protocolKey: String,
    protocolIv: String,
    private val signInPath: String = SIGN_IN_PATH,
    private val clock: () -> Long = System::currentTimeMillis,
) : AutoCloseable {
    private class Binding(val parentIdentifier: String, val userId: Long)
    private class Answer(val code: Int, val text: String, val bytes: ByteArray? = null)

    private val wire = WireFormats(protocolKey, protocolIv)
    private val sessions = HashMap<String, Account>()
    private val bindings = HashMap<String, Binding>()
    private val verdicts = HashMap<Pair<String, String>, String>()
    private val received = ArrayList<Pair<String, JsonObject>>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val baseUrl: String
        get() {
            val host = server.address.address.hostAddress.let { if (':' in it) "[$it]" else it }
            return "http://$host:${server.address.port}/"
        }
    val screenshotsUrl: String get() = baseUrl + "screenshots"

    fun start(): StandInBackend = apply {
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
    }

    override fun close() = server.stop(0)

    // What the app sent before, for tests.
    /** The decrypted request bodies that reached [path], oldest first. */
    @Synchronized fun requests(path: String): List<JsonObject> = received.filter { it.first == path }.map { it.second }
    /** The app id the child is bound to, or null. */
    @Synchronized fun boundParent(childUuid: String): String? = bindings[childUuid]?.parentIdentifier
    /** The username signed in under an app id, or null. */
    @Synchronized fun signedIn(parentIdentifier: String): String? = sessions[parentIdentifier]?.username
    /** The polarity ("positive" or "abuse") retrain last recorded for a message, or null. */
    @Synchronized fun verdict(childUuid: String, messageId: String): String? = verdicts[childUuid to messageId]
    @Synchronized fun messageIds(childUuid: String): List<String> = child(childUuid)?.messages?.map { it.id }.orEmpty()

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val answer = try {
                val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                synchronized(this) { route(exchange.requestMethod, exchange.requestURI.path.trimStart('/'), body) }
            } catch (e: Exception) {
                Answer(400, e.toString())
            }
            val bytes = answer.bytes ?: answer.text.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.set("Content-Type", if (answer.bytes != null) "image/png" else "application/json")
            exchange.sendResponseHeaders(answer.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    private fun route(method: String, path: String, body: String): Answer = when {
        method == "GET" && path == "fyi-configuration.json" -> Answer(200, data.configuration.toString())
        method != "POST" -> Answer(404, "")
        path == signInPath -> signIn(Json.parseToJsonElement(body).jsonObject)
        path == "screenshots" -> screenshot(Json.parseToJsonElement(body).jsonObject)
        path in ENCRYPTED_PATHS -> encrypted(path, Json.parseToJsonElement(body).jsonObject)
        else -> Answer(404, "")
    }

    private fun signIn(envelope: JsonObject): Answer {
        val request = Json.parseToJsonElement(wire.unXor(envelope.text("payload")!!)).jsonObject
        val account = data.accounts.find {
            it.username.equals(request.text("username"), ignoreCase = true) && it.password == request.text("password")
        }
        if (account != null) sessions[request.text("parentIdentifier")!!] = account
        return Answer(200, buildJsonObject {
            put("result", if (account != null) "success" else "error")
            put("userid", account?.userId ?: 0L)
            put("passwordhash", account?.let { md5Hex(it.password) } ?: "")
            put("twoFactorEnabled", account?.twoFactorEnabled ?: false)
            put("family", account?.family ?: false)
            put("active", account?.active ?: false)
        }.toString())
    }

    private fun screenshot(request: JsonObject): Answer {
        val message = child(request.text("identifier") ?: "")?.messages
            ?.find { it.id.equals(request.text("filename"), ignoreCase = true) }
        val image = message?.screenshot ?: return Answer(404, "")
        return Answer(200, "", image)
    }

    private fun encrypted(path: String, envelope: JsonObject): Answer {
        val appId = envelope.text("parentIdentifier") ?: return Answer(401, "")
        val account = sessions[appId] ?: return Answer(401, "")
        val plain = try {
            wire.decrypt3des(envelope.text("payload") ?: "", account.userId)
        } catch (e: GeneralSecurityException) {
            return Answer(401, "")
        } catch (e: IllegalArgumentException) {
            return Answer(401, "")
        }
        val request = Json.parseToJsonElement(plain).jsonObject
        received += path to request
        val result: Any = if (path == "bind") bind(appId, account, request) else boundEndpoint(path, appId, account, request)
        val answer = if (result is JsonObject) {
            buildJsonObject {
                put("status", "success")
                put("data", wire.encrypt3des(result.toString(), account.userId))
            }
        } else {
            buildJsonObject {
                put("status", "error")
                put("message", result.toString())
            }
        }
        return Answer(200, WireFormats.escaped(answer))
    }

    /** Needs the signed-in account's credentials, its family flag, a known child and the app's own PIN. */
    private fun bind(appId: String, account: Account, request: JsonObject): Any {
        val child = child(request.text("identifier") ?: "")
        return when {
            request.text("parentIdentifier") != appId -> "wrong parent"
            !account.username.equals(request.text("username"), ignoreCase = true) || account.password != request.text("password") ->
                "invalid credentials"
            !account.family -> "family feature not available"
            child == null -> "unknown device"
            request.text("pin") != parentPin(appId) -> "wrong pin"
            else -> {
                bindings[child.uuid] = Binding(appId, account.userId)
                success()
            }
        }
    }

    private fun boundEndpoint(path: String, appId: String, account: Account, request: JsonObject): Any {
        val childUuid = request.text("identifier") ?: ""
        val binding = bindings[childUuid]
        val child = child(childUuid)
        if (child == null || binding == null || binding.parentIdentifier != appId || binding.userId != account.userId ||
            request.text("parentIdentifier").let { it != null && it != appId }
        ) {
            return "not bound"
        }
        if (request.text("pin").let { it != null && it != parentPin(appId) }) return "wrong pin"
        val message = request.text("fingerprint")?.let { id -> child.messages.find { it.id == id } }
        return when (path) {
            "available" -> success {
                put("data", buildJsonArray {
                    for (m in child.messages.sortedBy { it.time }) {
                        add(buildJsonObject {
                            put("file", m.id)
                            put("stats", buildJsonObject {
                                put("timestamp", m.time)
                                put("type", m.kinds.joinToString(","))
                                put("app", m.app)
                                put("conversation", m.conversation)
                            })
                        })
                    }
                })
            }
            "retrain" -> {
                val polarity = request.text("polarity")
                if (message == null) "unknown message"
                else if (polarity != "positive" && polarity != "abuse") "unknown polarity"
                else {
                    verdicts[childUuid to message.id] = polarity
                    success()
                }
            }
            "delete" -> if (message == null) "unknown message" else success { child.messages.remove(message) }
            "userstatistics" -> success { put("data", Statistics.compute(child, data.apps, clock())) }
            "lastactivity" -> success {
                val times = listOfNotNull(child.lastActivity) + child.samples.map { it.time } + child.messages.map { it.time }
                put("mtime", (times.maxOrNull() ?: 0L).toString())
            }
            "unbind" -> success { bindings.remove(childUuid) }
            else -> "unknown path"
        }
    }

    private fun success(fill: JsonObjectBuilder.() -> Unit = {}): JsonObject = buildJsonObject {
        put("status", "success")
        fill()
    }

    private fun child(uuid: String): Child? = data.children.find { it.uuid == uuid }

    private fun JsonObject.text(key: String): String? = this[key]?.takeIf { it !is JsonNull }?.jsonPrimitive?.content

    companion object {
        /** The sign-in path (the code does not give it; the app's sign-in interface uses the same). */
        const val SIGN_IN_PATH = "signin"
        val ENCRYPTED_PATHS = setOf("bind", "available", "retrain", "delete", "userstatistics", "lastactivity", "unbind")

        /** Loads [dataFile] (screenshot names relative to its folder) and starts serving it. */
        fun start(dataFile: File, protocolKey: String, protocolIv: String): StandInBackend =
            StandInBackend(BackendData.load(dataFile, System.currentTimeMillis()), protocolKey, protocolIv).start()

        /** The PIN the app shows for its id (AppIdStore.getShortAppId): characters 3, 7, 9, 12 and 14. */
        fun parentPin(appId: String): String =
            if (appId.length < 15) "" else listOf(3, 7, 9, 12, 14).map { appId[it] }.joinToString("")

        private fun md5Hex(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}
