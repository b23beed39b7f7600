// Stand-in for the app's backend: the accounts, child devices and each child's activity, read from a JSON data file.
package stubs.backend

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class Account(
    val username: String,
    val password: String,
    val userId: Long,
    val family: Boolean,
    val twoFactorEnabled: Boolean,
    val active: Boolean,
)

class Message(
    val id: String,
    val time: Long,
    val kinds: List<String>,
    val app: String?,
    val conversation: String?,
    val screenshot: ByteArray?,
)

class Sample(val time: Long, val app: String)

class Gap(val start: Long, val durationSeconds: JsonPrimitive)

class Child(
    val uuid: String,
    val pin: String,
    val name: String?,
    val lastActivity: Long?,
    val samples: List<Sample>,
    val messages: MutableList<Message>,
    val gaps: List<Gap>,
)

/**
 * The whole data set. Times in the file are epoch milliseconds, or strings relative to the clock at load time:
 * "-2h", "-90m", "-1d6h", "-30s" (units d, h, m, s).
 */
class BackendData(
    val configuration: JsonObject,
    /** Android package -> the app name the statistics use ("WhatsApp", ...); packages not listed count as "Other". */
    val apps: Map<String, String>,
    val accounts: List<Account>,
    val children: List<Child>,
) {
    companion object {
        /** The ten issue categories a message can carry ("kinds"); the statistics count each per app. */
        val CATEGORIES = listOf(
            "adult_only", "sexual_advances", "personal_attack", "spam", "external_contact",
            "profanity", "mental_issues", "generic", "criminal_activity", "hate_speech",
        )

        fun load(file: File, now: Long): BackendData = parse(file.readText(), file.absoluteFile.parentFile, now)

        /** [baseDir] is where screenshot file names are resolved; null when the data name none. */
        fun parse(text: String, baseDir: File?, now: Long): BackendData {
            val root = Json.parseToJsonElement(text).jsonObject
            val configuration = root["configuration"]?.jsonObject ?: JsonObject(mapOf("capture_interval" to JsonPrimitive(60)))
            require(configuration["capture_interval"] != null) { "configuration needs capture_interval" }
            val apps = root["apps"]?.jsonObject?.mapValues { it.value.jsonPrimitive.content } ?: emptyMap()
            val accounts = root.array("accounts").map { a ->
                val o = a.jsonObject
                Account(
                    username = o.string("username")!!,
                    password = o.string("password")!!,
                    userId = o.string("userId")!!.toLong(),
                    family = o.string("family")?.toBooleanStrict() ?: false,
                    twoFactorEnabled = o.string("twoFactorEnabled")?.toBooleanStrict() ?: false,
                    active = o.string("active")?.toBooleanStrict() ?: true,
                )
            }
            val children = root.array("children").map { c ->
                val o = c.jsonObject
                Child(
                    uuid = o.string("uuid")!!,
                    pin = o.string("pin")!!,
                    name = o.string("name"),
                    lastActivity = o["lastActivity"]?.let { time(it, now) },
                    samples = o.array("samples").flatMap { s ->
                        val so = s.jsonObject
                        val sample = Sample(time(so["time"]!!, now), so.string("app")!!)
                        List(so.string("count")?.toInt() ?: 1) { sample }
                    },
                    messages = o.array("messages").map { m ->
                        val mo = m.jsonObject
                        val kinds = mo.array("kinds").map { it.jsonPrimitive.content }
                        require(CATEGORIES.containsAll(kinds)) { "unknown kind in $kinds" }
                        Message(
                            id = mo.string("id")!!,
                            time = time(mo["time"]!!, now),
                            kinds = kinds,
                            app = mo.string("app"),
                            conversation = mo.string("conversation"),
                            screenshot = mo.string("screenshot")?.let { name -> File(baseDir, name).readBytes() },
                        )
                    }.toMutableList(),
                    gaps = o.array("gaps").map { g ->
                        val go = g.jsonObject
                        Gap(time(go["start"]!!, now), go["duration"]!!.jsonPrimitive)
                    },
                )
            }
            return BackendData(configuration, apps, accounts, children)
        }

        private fun JsonObject.array(key: String): JsonArray = this[key]?.jsonArray ?: JsonArray(emptyList())

        private fun JsonObject.string(key: String): String? = this[key]?.takeIf { it !is JsonNull }?.jsonPrimitive?.content

        private fun time(value: JsonElement, now: Long): Long {
            val text = value.jsonPrimitive.content
            if (!text.startsWith("-")) return text.toLong()
            val parts = Regex("(\\d+)([dhms])").findAll(text.substring(1)).toList()
            require(parts.isNotEmpty() && parts.sumOf { it.value.length } == text.length - 1) { "bad time $text" }
            val unit = mapOf("d" to 86_400_000L, "h" to 3_600_000L, "m" to 60_000L, "s" to 1_000L)
            return now - parts.sumOf { it.groupValues[1].toLong() * unit.getValue(it.groupValues[2]) }
        }
    }
}
