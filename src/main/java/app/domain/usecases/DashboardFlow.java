/*
 * Turns one stored dashboard record into the screen model for the requested period. The record's
 * stats string is parsed as JSON and then narrowed step by step: first to timeonline, then to the
 * period's object, then to its apps object. Each step yields null when the step before it did.
 * From these values the code builds six fixed cards, then one AppUsage row per app sorted longest
 * first, and every count is scaled by the record's capture interval. DashboardUseCase passes one
 * instance as the mapper of its flow; for each emitted value, invoke copies that instance via
 * create and runs invokeSuspend at once.
 */
package app.domain.usecases;

import app.api.DashboardApi;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

@DebugMetadata(c = "com.zalbetec.fyiparentapp.domain.usecases.ObserveDashboardScreenDataUseCase$flow$1", f = "ObserveDashboardScreenDataUseCase.kt", l = {}, m = "invokeSuspend")
public final class DashboardFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    // The emitted record for this run. create sets it on the copy, and invokeSuspend casts it to
    // DashboardApi.DashboardData, so a value of any other type throws ClassCastException.
    public Object input;
    public final DashboardUseCase useCase;
    public final DashboardUseCase.Request request;

    public DashboardFlow(DashboardUseCase dashboardUseCase, DashboardUseCase.Request request, Continuation<? super DashboardFlow> continuation) {
        // Arity 2 matches Function2: the emitted value and the continuation.
        super(2, (Continuation) continuation);
        this.useCase = dashboardUseCase;
        this.request = request;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A fresh copy per emission keeps input separate between values, and create leaves the
        // template instance given to map untouched.
        DashboardFlow dashboardFlow = new DashboardFlow(this.useCase, this.request, (Continuation) completion);
        dashboardFlow.input = value;
        return (Continuation) dashboardFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if this lambda was resumed with a failure; otherwise result is not used.
        ResultKt.throwOnFailure(result);
        DashboardApi.DashboardData dashboardData = (DashboardApi.DashboardData) this.input;
        DashboardApi.DashboardData.ChildData childData = dashboardData.childData;
        // The capture interval. Hour counts, period totals and app totals are all multiplied
        // by it to get seconds.
        long captureIntervalInSecs = dashboardData.captureIntervalInSecs;
        JsonObject appsObject = null;
        String stats = childData.stats;
        JsonObject statsObject;
        if (stats != null) {
            // Malformed JSON throws here, and the error ends the flow.
            JsonElement statsElement = Json.Default.decodeFromString(JsonElementSerializer.INSTANCE, stats);
            statsObject = statsElement != null ? JsonElementKt.getJsonObject(statsElement) : null;
        } else {
            statsObject = null;
        }
        JsonElement timeOnlineElement;
        JsonObject timeOnlineObject;
        if (statsObject != null && (timeOnlineElement = MapsKt.getValue(statsObject, "timeonline")) != null) {
            timeOnlineObject = JsonElementKt.getJsonObject(timeOnlineElement);
        } else {
            timeOnlineObject = null;
        }
        JsonObject periodObject;
        if (timeOnlineObject != null) {
            // Ordinal 0, 1 and 2 select daily, weekly and monthly under timeonline. A null
            // timeonline skips this step, so the alerts count, the hour counts and the app rows
            // keep their defaults.
            int ordinal = this.request.selectedPeriod.ordinal();
            String periodKey;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    periodKey = "monthly";
                } else {
                    periodKey = "weekly";
                }
            } else {
                periodKey = "daily";
            }
            JsonElement periodElement = MapsKt.getValue(timeOnlineObject, periodKey);
            periodObject = periodElement != null ? JsonElementKt.getJsonObject(periodElement) : null;
        } else {
            periodObject = null;
        }
        if (periodObject != null) {
            JsonElement appsElement = MapsKt.getValue(periodObject, "apps");
            if (appsElement != null) {
                appsObject = JsonElementKt.getJsonObject(appsElement);
            }
        }
        // Slot order is the card order: quick review, potential issues, monitoring gaps, no-usage
        // placeholder, clock, period usage. App rows follow after these.
        DashboardUseCase.DashboardData.DashboardItem[] fixedCards = new DashboardUseCase.DashboardData.DashboardItem[6];
        fixedCards[0] = new DashboardUseCase.DashboardData.DashboardItem.QuickReview(childData.unreadMessagesCount);
        JsonElement alertsElement;
        int alertsCount;
        if (periodObject != null && (alertsElement = MapsKt.getValue(periodObject, "alerts")) != null) {
            // The alert count is the primitive's text parsed as an int, and non-integer text
            // throws NumberFormatException. With no period object the count is 0.
            alertsCount = Integer.parseInt(JsonElementKt.getJsonPrimitive(alertsElement).getContent());
        } else {
            alertsCount = 0;
        }
        fixedCards[1] = new DashboardUseCase.DashboardData.DashboardItem.PotentialIssues(alertsCount);
        // The gaps card and the NoUsage placeholder are added whatever the data holds, so the list
        // always starts with these six entries before any app row.
        fixedCards[2] = DashboardUseCase.DashboardData.DashboardItem.MonitoringGaps.INSTANCE;
        fixedCards[3] = DashboardUseCase.DashboardData.DashboardItem.PeriodItem.NoUsage.INSTANCE;
        DashboardUseCase dashboardUseCase = this.useCase;
        DashboardUseCase.Period period = this.request.selectedPeriod;
        dashboardUseCase.getClass();
        MapBuilder hourColors = new MapBuilder();
        // Offset of the device's default time zone, with the DST saving added when the current
        // moment is in DST. That one offset is used for all 24 hours, even for weekly or monthly
        // data.
        TimeZone timeZone = new GregorianCalendar().getTimeZone();
        int rawOffset = timeZone.getRawOffset();
        if (timeZone.inDaylightTime(new Date())) {
            rawOffset += timeZone.getDSTSavings();
        }
        // TimeUnit.convert truncates, so a +5:30 zone shifts by 5 hours and a -3:30 zone by -3.
        int offsetHours = (int) TimeUnit.HOURS.convert(rawOffset, TimeUnit.MILLISECONDS);
        // Keys "0" to "23" are UTC hours holding capture counts; a null element counts as 0.
        for (int i = 0; i < 24; i++) {
            long hourSeconds = 0L;
            if (periodObject != null) {
                JsonElement hourElement = MapsKt.getValue(periodObject, String.valueOf(i));
                if (hourElement != null) {
                    hourSeconds = Long.parseLong(JsonElementKt.getJsonPrimitive(hourElement).getContent());
                }
            }
            hourSeconds *= captureIntervalInSecs;
            int ordinal = period.ordinal();
            int periodDays = 1;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    periodDays = 7;
                } else {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    periodDays = 30;
                }
            }
            // Integer average per day, then banded: under 300 s is GREEN, under 1200 s is YELLOW,
            // anything else is RED. Weekly with count 14 and interval 60 s: 14 × 60 = 840, and 840
            // / 7 = 120, so GREEN.
            long averageSeconds = hourSeconds / periodDays;
            DashboardUseCase.DashboardData.DashboardItem.Clock.HourColor hourColor = averageSeconds < 300 ? DashboardUseCase.DashboardData.DashboardItem.Clock.HourColor.GREEN : averageSeconds < 1200 ? DashboardUseCase.DashboardData.DashboardItem.Clock.HourColor.YELLOW : DashboardUseCase.DashboardData.DashboardItem.Clock.HourColor.RED;
            // shift the hour from UTC into the local time zone
            int localHour = i + offsetHours;
            // Wraps into 0..23. With offset +2, UTC 23 becomes 25 and then 1; with offset -5, UTC
            // 2 becomes -3 and then 21. Each UTC hour lands on a distinct local key.
            if (localHour > 23) {
                localHour -= 24;
            }
            if (localHour < 0) {
                localHour += 24;
            }
            hourColors.put(Integer.valueOf(localHour), hourColor);
        }
        // build() ends the filling, and this same builder instance becomes the Clock's map.
        hourColors.build();
        fixedCards[4] = new DashboardUseCase.DashboardData.DashboardItem.Clock(hourColors);
        DashboardUseCase.Period selectedPeriod = this.request.selectedPeriod;
        long durationInMinutes = 0L;
        if (statsObject != null) {
            // Period totals use their own keys, day, week or month, read directly under stats
            // rather than under timeonline.
            int ordinal = selectedPeriod.ordinal();
            String durationKey;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    durationKey = "month";
                } else {
                    durationKey = "week";
                }
            } else {
                durationKey = "day";
            }
            JsonElement durationElement = MapsKt.getValue(statsObject, durationKey);
            if (durationElement != null) {
                // Count × interval gives seconds, truncated to whole minutes: 90 × 60 = 5400 s is
                // 90 min, and 5 × 30 = 150 s is 2 min.
                durationInMinutes = TimeUnit.MINUTES.convert(Long.parseLong(JsonElementKt.getJsonPrimitive(durationElement).getContent()) * captureIntervalInSecs, TimeUnit.SECONDS);
            }
        }
        fixedCards[5] = new DashboardUseCase.DashboardData.DashboardItem.PeriodItem.PeriodUsage(selectedPeriod, durationInMinutes);
        // Copies the fixed cards into a mutable list so the sorted app rows can be appended after
        // them.
        ArrayList items = new ArrayList<Object>(CollectionsKt.listOf(fixedCards));
        if (appsObject != null) {
            Iterable entrySet = appsObject.entrySet();
            if (entrySet != null) {
                ArrayList appRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(entrySet, 10));
                // Each app value must be an object with total and alerts primitives holding
                // integers; anything else throws and ends the flow.
                for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                    String appName = (String) entry.getKey();
                    JsonElement appElement = (JsonElement) entry.getValue();
                    // Row minutes are total × interval in seconds, truncated to minutes; the app's
                    // alerts go into the row's count.
                    long totalSeconds = Long.parseLong(JsonElementKt.getJsonPrimitive(MapsKt.getValue(JsonElementKt.getJsonObject(appElement), "total")).getContent()) * captureIntervalInSecs;
                    long totalMinutes = TimeUnit.MINUTES.convert(totalSeconds, TimeUnit.SECONDS);
                    int appAlerts = Integer.parseInt(JsonElementKt.getJsonPrimitive(MapsKt.getValue(JsonElementKt.getJsonObject(appElement), "alerts")).getContent());
                    appRows.add(new DashboardUseCase.DashboardData.DashboardItem.AppUsage(appAlerts, totalMinutes, appName));
                }
                // sortedWith is stable, so apps with equal minutes keep the entry order of the
                // JSON object.
                items.addAll(CollectionsKt.sortedWith(appRows, new AppUsageComparator()));
            }
        }
        // childName is passed through unchanged; DashboardData accepts a null name.
        return new DashboardUseCase.DashboardData(childData.childName, items);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // invokeSuspend has no suspension point, so this runs the whole mapping synchronously and
        // returns the DashboardData directly.
        return ((DashboardFlow) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
