/*
 * Turns each upstream devices value into the devices screen's data. It is a cold flow, so every
 * collector collects the upstream anew. For each emission it reads the clock once, so every row's
 * minutes and gap check use the same moment. Each device's statistics text is parsed once as JSON
 * and feeds both the warning level and the day's activity.
 */
package app.domain.usecases

import app.api.DevicesApi
import app.ui.callbacks.WarningLevels
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * The devices screen's data, one emission per upstream value: a row per child and "add" offered by
 * the account's family flag. Each row's last activity is counted in minutes up to the moment of
 * the emission; its activity of the day is the statistics' "day" samples times the capture
 * interval (seconds), as on the dashboard.
 */
class DevicesItemsFlow(
    private val upstream: Flow<DevicesApi.DevicesData>,
) : Flow<DevicesUseCase.DevicesData> {

    override suspend fun collect(collector: FlowCollector<DevicesUseCase.DevicesData>) {
        upstream.collect { value ->
            val now = System.currentTimeMillis()
            // Statistics that parse to something other than a JSON object become null. That gives
            // level NONE, unless the timestamp is missing, and a null day activity.
            val devices = value.data.mapTo(ArrayList()) { device ->
                val stats = device.stats?.let { Json.parseToJsonElement(it) as? JsonObject }
                DevicesUseCase.DevicesData.DeviceItem(
                    device.childUuid,
                    device.name,
                    device.unreadMessagesCount,
                    when {
                        // A missing last activity wins over gaps: UNAVAILABLE is chosen even when
                        // the statistics hold recent gaps. Gaps are checked only when the
                        // statistics parsed to an object.
                        device.latestActivityTimestamp == null -> WarningLevels.UNAVAILABLE
                        stats != null && hasGapsOfLastDay(stats, now) -> WarningLevels.GAPS
                        else -> WarningLevels.NONE
                    },
                    device.latestActivityTimestamp?.let { TimeUnit.MILLISECONDS.toMinutes(now - it) },
                    stats?.get("day")?.jsonPrimitive?.longOrNull?.let {
                        // Example: a day value of 120 with an interval of 30 gives 3600 s, which
                        // is 60 minutes. TimeUnit.convert truncates, so 90 s gives 1 minute.
                        TimeUnit.MINUTES.convert(it * value.interval, TimeUnit.SECONDS)
                    },
                )
            }
            collector.emit(DevicesUseCase.DevicesData(devices, value.familyFeatureAvailable))
        }
    }

    /** Whether a gap ([start ms, duration s]) started within the 24 hours before [now]. */
    private fun hasGapsOfLastDay(stats: JsonObject, now: Long): Boolean =
        (stats["gaps"] as? JsonObject).orEmpty().values.any { gap ->
            val start = (gap as? JsonArray)?.firstOrNull()?.jsonPrimitive?.longOrNull ?: return@any false
            // The window is (now − 24 h, now]. A gap that started exactly 24 hours ago does not
            // count, and one that starts at now does. Entries that are not arrays, or whose first
            // element is not a number, were already skipped as false.
            start > now - TimeUnit.DAYS.toMillis(1) && start <= now
        }
}
