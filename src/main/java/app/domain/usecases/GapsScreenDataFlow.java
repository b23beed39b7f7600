package app.domain.usecases;

import app.api.GapsApi;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import x8.m0_2;

/**
 * Maps each GapsApi.GapsData to GapItems for gaps that started in the last 24 hours and lasted at
 * most one day.
 */
@w7.e_2(c = "com.zalbetec.fyiparentapp.domain.usecases.ObserveGapsScreenDataUseCase$flow$1", f = "ObserveGapsScreenDataUseCase.kt", l = {}, m = "invokeSuspend")
public final class GapsScreenDataFlow extends w7.i_2 implements b8.p_2 {
    // Set by p before s runs; s casts it to GapsApi.GapsData.
    public Object input;

    public GapsScreenDataFlow(u7.d_2<? super GapsScreenDataFlow> completion) {
        super(2, (u7.d_2) completion);
    }

    @Override
    public final Object s(Object result) {
        d1.m_2.s(result);
        String stats = ((GapsApi.GapsData) input).stats;
        y8.w_2 root;
        // A null stats string, or a root without "gaps", skips all parsing and returns s7.o_2.d.
        if (stats != null) {
            y8.a_2 json = y8.a_2.d;
            json.getClass();
            y8.g_2 element = json.c(y8.n_2.a_5, stats);
            if (element != null) {
                root = y8.h_2.c(element);
            } else {
                root = null;
            }
        } else {
            root = null;
        }
        y8.g_2 gapsElement;
        y8.w_2 gapsObject;
        if (root != null && (gapsElement = (y8.g_2) s7.x_2.v(root, "gaps")) != null) {
            gapsObject = y8.h_2.c(gapsElement);
        } else {
            gapsObject = null;
        }
        Object result2;
        if (gapsObject != null) {
            Iterable gapValues = gapsObject.values();
            if (gapValues != null) {
                int size = s7.i_2.j0(gapValues, 10);
                ArrayList jsonObjects = new ArrayList(size);
                // Every gap value must be a y8.b_2. Any other value ends in an exception: y8.h_2.a
                // is called with "JsonArray", and if that returns, throw null raises
                // NullPointerException.
                for (y8.g_2 gapElement : (Iterable<y8.g_2>) gapValues) {
                    m0_2 jsonHelper = y8.h_2.a;
                    c8.i_2.f(gapElement, "<this>");
                    y8.b_2 jsonObject;
                    if (gapElement instanceof y8.b_2) {
                        jsonObject = (y8.b_2) gapElement;
                    } else {
                        jsonObject = null;
                    }
                    if (jsonObject == null) {
                        y8.h_2.a(gapElement, "JsonArray");
                        throw null;
                    }
                    jsonObjects.add(jsonObject);
                }
                int pairSize = s7.i_2.j0(jsonObjects, 10);
                ArrayList timestampPairs = new ArrayList(pairSize);
                for (y8.b_2 jsonObject : (ArrayList<y8.b_2>) jsonObjects) {
                    // Element 0 must be an integer string in epoch milliseconds, since line 84
                    // compares it with Date.getTime(). A decimal value here throws
                    // NumberFormatException.
                    long timestamp = Long.parseLong(y8.h_2.d(jsonObject.d.get(0)).i());
                    String durationString = y8.h_2.d(jsonObject.d.get(1)).i();
                    // The duration may be decimal and is rounded half-up to whole seconds, so
                    // "12.5" gives 13 and "12.4" gives 12. longValueExact throws
                    // ArithmeticException past the long range.
                    long duration = new BigDecimal(durationString).setScale(0, RoundingMode.HALF_UP).longValueExact();
                    Long boxedTimestamp = new Long(timestamp);
                    Long boxedDuration = new Long(duration);
                    timestampPairs.add(new r7.f_2(boxedTimestamp, boxedDuration));
                }
                // Keep only gaps that started within the last day
                ArrayList lastDayList = new ArrayList();
                for (Object pairObj : timestampPairs) {
                    long timestampMillis = ((Number) ((r7.f_2) pairObj).d).longValue();
                    // The current time is read again for every pair, so the window can move
                    // slightly during one pass.
                    long nowMillis = new Date().getTime();
                    boolean withinLastDay = false;
                    // The window is (now − 86 400 000, now]. With now = 100 000 000, starts 13 600
                    // 001..100 000 000 pass, and future starts are dropped.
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
                    // Durations are in seconds, so the limit is 86 400, inclusive.
                    if (((Number) ((r7.f_2) pairObj).e).longValue() <= TimeUnit.DAYS.toSeconds(1L)) {
                        atMostOneDay = true;
                    } else {
                        atMostOneDay = false;
                    }
                    if (atMostOneDay) {
                        shortList.add(pairObj);
                    }
                }
                int gapSize = s7.i_2.j0(shortList, 10);
                ArrayList gaps = new ArrayList(gapSize);
                result2 = gaps;
                for (r7.f_2 pair : (ArrayList<r7.f_2>) shortList) {
                    long startMillis = ((Number) pair.d).longValue();
                    long durationSeconds = ((Number) pair.e).longValue();
                    // The text uses the default locale and time zone at the moment of the call,
                    // with a 24-hour HH:mm.
                    Locale locale = Locale.getDefault();
                    Date date = new Date(startMillis);
                    String dateText = new SimpleDateFormat("MM/dd/yyyy", locale).format(date);
                    c8.i_2.e(dateText, "SimpleDateFormat(FORMAT_DATE, locale).format(date)");
                    String timeText = new SimpleDateFormat("HH:mm", locale).format(date);
                    c8.i_2.e(timeText, "SimpleDateFormat(FORMAT_TIME, locale).format(date)");
                    gaps.add(new GapsUseCase.GapsData.GapItem(startMillis, dateText, timeText, durationSeconds));
                }
                return result2;
            }
        }
        result2 = s7.o_2.d;
        return result2;
    }

    @Override
    public final Object i(Object value, Object completion) {
        // p builds a fresh instance that holds this value, so each call parses its own input.
        return ((GapsScreenDataFlow) (Object) p((GapsApi.GapsData) value, (u7.d_2) completion)).s(r7.t_2.a);
    }

    @Override
    public final u7.d_2<r7.t_2> p(Object value, u7.d_2<?> completion) {
        GapsScreenDataFlow flow = new GapsScreenDataFlow((u7.d_2) completion);
        flow.input = value;
        return (u7.d_2<r7.t_2>) (u7.d_2) flow;
    }
}
