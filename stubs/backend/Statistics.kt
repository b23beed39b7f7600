// Stand-in for the app's backend: computes a child's "userstatistics" from its app-usage samples, messages and gaps.
package stubs.backend

import java.time.Instant
import java.time.ZoneOffset
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The shape the app parses (DashboardFlow, IssuesScreenDataFlow, GapsScreenDataFlow), every level always present:
 * {"day":N,"week":N,"month":N,
 *  "timeonline":{"daily"|"weekly"|"monthly":{"alerts":N,"0":N..."23":N,
 *      "apps":{"<app name>":{"total":N,"alerts":N,"<category>":{"total":N} x10}}}},
 *  "gaps":{"<index>":[startEpochMs, durationSeconds]}}
 * N counts samples (each one capture interval of use) or messages. Periods are the last 1, 7 and 30 days up to now;
 * hours are UTC hours of the sample times.
 */
object Statistics {
    private const val DAY = 86_400_000L
    private val PERIODS = listOf(Triple("daily", "day", 1L), Triple("weekly", "week", 7L), Triple("monthly", "month", 30L))

    fun compute(child: Child, apps: Map<String, String>, now: Long): JsonObject = buildJsonObject {
        fun appName(pkg: String?) = pkg?.let { apps[it] } ?: "Other"
        val timeOnline = buildJsonObject {
            for ((periodKey, _, days) in PERIODS) {
                val from = now - days * DAY
                val samples = child.samples.filter { it.time > from && it.time <= now }
                val messages = child.messages.filter { it.time > from && it.time <= now }
                put(periodKey, buildJsonObject {
                    put("alerts", messages.size)
                    val perHour = samples.groupingBy { Instant.ofEpochMilli(it.time).atZone(ZoneOffset.UTC).hour }.eachCount()
                    for (hour in 0..23) put(hour.toString(), perHour[hour] ?: 0)
                    val names = (samples.map { appName(it.app) } + messages.map { appName(it.app) }).toSortedSet()
                    put("apps", buildJsonObject {
                        for (name in names) {
                            val appMessages = messages.filter { appName(it.app) == name }
                            put(name, buildJsonObject {
                                put("total", samples.count { appName(it.app) == name })
                                put("alerts", appMessages.size)
                                for (category in BackendData.CATEGORIES) {
                                    put(category, buildJsonObject { put("total", appMessages.count { category in it.kinds }) })
                                }
                            })
                        }
                    })
                })
            }
        }
        for ((_, totalKey, days) in PERIODS) {
            put(totalKey, child.samples.count { it.time > now - days * DAY && it.time <= now })
        }
        put("timeonline", timeOnline)
        put("gaps", buildJsonObject {
            child.gaps.forEachIndexed { index, gap -> put(index.toString(), JsonArray(listOf(JsonPrimitive(gap.start), gap.durationSeconds))) }
        })
    }
}
