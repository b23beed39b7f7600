/*
 * Turns one GapsApi.GapsData value into a list of GapsUseCase.GapsData.GapItem entries for
 * display. create puts the value into input on a fresh instance, and invokeSuspend then works in
 * one pass. It parses the stats string as JSON and reads each value of the "gaps" object as a
 * start and duration array. It keeps gaps that started within the past day and last at most a day,
 * and formats each start as a date and a time. A null stats string gives an empty list, while
 * malformed JSON or entries of the wrong shape end in an exception.
 */
package app.domain.usecases;

import app.api.GapsApi;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

@DebugMetadata(c = "com.zalbetec.fyiparentapp.domain.usecases.ObserveGapsScreenDataUseCase$flow$1", f = "ObserveGapsScreenDataUseCase.kt", l = {}, m = "invokeSuspend")
public final class GapsScreenDataFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create before invokeSuspend runs; invokeSuspend casts it to GapsApi.GapsData.
    public Object input;

    // The 2 passed to SuspendLambda is the lambda's arity: the input value plus the continuation.
    public GapsScreenDataFlow(Continuation<? super GapsScreenDataFlow> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result carries a failure; invoke always passes Unit, so on that path
        // execution goes on.
        ResultKt.throwOnFailure(result);
        String stats = ((GapsApi.GapsData) input).stats;
        JsonObject root;
        // A null stats string, or a root without "gaps", skips all parsing and returns the empty list.
        if (stats != null) {
            Json json = Json.Default;
            json.getClass();
            // decodeFromString throws a SerializationException for malformed JSON, and
            // getJsonObject below throws IllegalArgumentException if the top level is not an
            // object, such as an array or a JSON null.
            JsonElement element = json.decodeFromString(JsonElementSerializer.INSTANCE, stats);
            if (element != null) {
                root = JsonElementKt.getJsonObject(element);
            } else {
                root = null;
            }
        } else {
            root = null;
        }
        JsonElement gapsElement;
        JsonObject gapsObject;
        // Kotlin's getValue throws NoSuchElementException when the key is absent, so a parsed
        // stats object must contain "gaps", and its value must itself be an object.
        if (root != null && (gapsElement = MapsKt.getValue(root, "gaps")) != null) {
            gapsObject = JsonElementKt.getJsonObject(gapsElement);
        } else {
            gapsObject = null;
        }
        if (gapsObject != null) {
            // The gap keys are never read; only the values are used, in the order the object
            // yields them.
            Iterable gapValues = gapsObject.values();
            if (gapValues != null) {
                ArrayList jsonArrays = new ArrayList(CollectionsKt.collectionSizeOrDefault(gapValues, 10));
                // Every gap value must be a JsonArray. Any other value ends in an exception: getJsonArray
                // throws IllegalArgumentException, and if that returns, throw null raises
                // NullPointerException.
                for (JsonElement gapElement : (Iterable<JsonElement>) gapValues) {
                    Intrinsics.checkNotNullParameter(gapElement, "<this>");
                    JsonArray jsonArray;
                    if (gapElement instanceof JsonArray) {
                        jsonArray = (JsonArray) gapElement;
                    } else {
                        jsonArray = null;
                    }
                    if (jsonArray == null) {
                        JsonElementKt.getJsonArray(gapElement);
                        throw null;
                    }
                    jsonArrays.add(jsonArray);
                }
                ArrayList timestampPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(jsonArrays, 10));
                for (JsonArray jsonArray : (ArrayList<JsonArray>) jsonArrays) {
                    // Element 0 must be an integer string in epoch milliseconds, since the window below
                    // compares it with Date.getTime(). A decimal value here throws
                    // NumberFormatException.
                    long timestamp = Long.parseLong(JsonElementKt.getJsonPrimitive(jsonArray.get(0)).getContent());
                    // Element 1 is the duration in seconds as a decimal string, for example
                    // "90.5"; an array with fewer than two elements throws
                    // IndexOutOfBoundsException.
                    String durationString = JsonElementKt.getJsonPrimitive(jsonArray.get(1)).getContent();
                    // Rounds half up to a whole number, so "90.5" becomes 91 and "90.4" becomes
                    // 90; longValueExact throws ArithmeticException if the result does not fit in
                    // a long.
                    long duration = new BigDecimal(durationString).setScale(0, RoundingMode.HALF_UP).longValueExact();
                    Long boxedTimestamp = new Long(timestamp);
                    Long boxedDuration = new Long(duration);
                    // Each pair holds the start in epoch milliseconds first and the duration in
                    // seconds second, and the two filters below read them in that order.
                    timestampPairs.add(new Pair(boxedTimestamp, boxedDuration));
                }
                // Keep only gaps that started within the last day
                ArrayList lastDayList = new ArrayList();
                for (Object pairObj : timestampPairs) {
                    long timestampMillis = ((Number) ((Pair) pairObj).getFirst()).longValue();
                    // The current time is read again for each gap, so the window edge can move by
                    // a few milliseconds during one pass.
                    long nowMillis = new Date().getTime();
                    boolean withinLastDay = false;
                    // The window excludes its lower edge and includes now. With now at
                    // 1,000,000,000 ms the bound is 913,600,000, so a start at exactly 913,600,000
                    // is dropped, one at 1,000,000,000 is kept, and any start after now is
                    // dropped.
                    if (timestampMillis > nowMillis - TimeUnit.DAYS.toMillis(1L) && timestampMillis <= nowMillis) {
                        withinLastDay = true;
                    }
                    if (withinLastDay) {
                        lastDayList.add(pairObj);
                    }
                }
                // Drop gaps longer than one day
                ArrayList shortList = new ArrayList();
                for (Object pairObj : lastDayList) {
                    boolean atMostOneDay;
                    // The limit is 86,400 seconds and inclusive: a duration of 86,400 is kept and
                    // 86,401 is dropped, while negative durations pass.
                    if (((Number) ((Pair) pairObj).getSecond()).longValue() <= TimeUnit.DAYS.toSeconds(1L)) {
                        atMostOneDay = true;
                    } else {
                        atMostOneDay = false;
                    }
                    if (atMostOneDay) {
                        shortList.add(pairObj);
                    }
                }
                ArrayList gaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(shortList, 10));
                for (Pair pair : (ArrayList<Pair>) shortList) {
                    long startMillis = ((Number) pair.getFirst()).longValue();
                    long durationSeconds = ((Number) pair.getSecond()).longValue();
                    // Both formatters are built without a time zone, so the JVM default zone
                    // decides the date and time shown; a start just after midnight UTC can show
                    // the previous day in a zone behind UTC.
                    Locale locale = Locale.getDefault();
                    Date date = new Date(startMillis);
                    String dateText = new SimpleDateFormat("MM/dd/yyyy", locale).format(date);
                    Intrinsics.checkNotNullExpressionValue(dateText, "SimpleDateFormat(FORMAT_DATE, locale).format(date)");
                    // HH is the 24-hour clock, so a start at 2:05 in the afternoon shows as 14:05.
                    String timeText = new SimpleDateFormat("HH:mm", locale).format(date);
                    Intrinsics.checkNotNullExpressionValue(timeText, "SimpleDateFormat(FORMAT_TIME, locale).format(date)");
                    // Items keep the order of the gaps object, since nothing here sorts them.
                    gaps.add(new GapsUseCase.GapsData.GapItem(startMillis, dateText, timeText, durationSeconds));
                }
                return gaps;
            }
        }
        // Reached when stats is null, because root and gapsObject then stay null.
        return CollectionsKt.emptyList();
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // create builds a fresh instance that holds this value, so each call parses its own input.
        return ((GapsScreenDataFlow) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        GapsScreenDataFlow flow = new GapsScreenDataFlow((Continuation) completion);
        flow.input = value;
        return (Continuation<Unit>) (Continuation) flow;
    }
}
