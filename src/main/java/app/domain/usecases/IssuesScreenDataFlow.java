package app.domain.usecases;

import app.api.IssuesApi;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns IssuesApi.IssuesData into one count per verdict for the requested period and app, sorted
 * by verdict ordinal.
 */
@w7.e_2(c = "com.zalbetec.fyiparentapp.domain.usecases.ObserveIssuesScreenDataUseCase$flow$1", f = "ObserveIssuesScreenDataUseCase.kt", l = {}, m = "invokeSuspend")
public final class IssuesScreenDataFlow extends w7.i_2 implements b8.p_2 {
    public Object input;
    // useCase and request are fixed at construction, and p hands them to every new instance.
    public final IssuesScreenDataUseCase useCase;
    public final IssuesScreenDataUseCase.Request request;

    public IssuesScreenDataFlow(IssuesScreenDataUseCase useCase, IssuesScreenDataUseCase.Request request, u7.d_2<? super IssuesScreenDataFlow> completion) {
        super(2, (u7.d_2) completion);
        this.useCase = useCase;
        this.request = request;
    }

    @Override
    public final Object s(Object result) {
        d1.m_2.s(result);
        String stats = ((IssuesApi.IssuesData) input).stats;
        y8.w_2 statsObject;
        // A missing level (stats, "timeonline", the period key or "apps") leaves every count at 0
        // rather than failing.
        if (stats != null) {
            y8.a_2 json = y8.a_2.d;
            json.getClass();
            y8.g_2 element = json.c(y8.n_2.a_5, stats);
            if (element != null) {
                statsObject = y8.h_2.c(element);
            } else {
                statsObject = null;
            }
        } else {
            statsObject = null;
        }
        y8.w_2 timeOnline;
        y8.g_2 timeOnlineElement;
        if (statsObject != null && (timeOnlineElement = (y8.g_2) s7.x_2.v(statsObject, "timeonline")) != null) {
            timeOnline = y8.h_2.c(timeOnlineElement);
        } else {
            timeOnline = null;
        }
        y8.w_2 periodObject;
        if (timeOnline != null) {
            IssuesScreenDataUseCase useCase = this.useCase;
            IssuesScreenDataUseCase.Period period = this.request.selectedPeriod;
            useCase.getClass();
            int ordinal = period.ordinal();
            String periodKey;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new c1.n_2();
                    }
                    periodKey = "monthly";
                } else {
                    periodKey = "weekly";
                }
            } else {
                periodKey = "daily";
            }
            y8.g_2 periodElement = (y8.g_2) s7.x_2.v(timeOnline, periodKey);
            if (periodElement != null) {
                periodObject = y8.h_2.c(periodElement);
            } else {
                periodObject = null;
            }
        } else {
            periodObject = null;
        }
        y8.w_2 apps = null;
        if (periodObject != null) {
            y8.g_2 appsElement = (y8.g_2) s7.x_2.v(periodObject, "apps");
            if (appsElement != null) {
                apps = y8.h_2.c(appsElement);
            }
        }
        Map<a3.d_2, Integer> totals;
        a3.d_2[] verdicts = a3.d_2.values();
        int capacity;
        // Capacity is at least 16. Every a3.d_2 constant starts at 0, so the first app's reads
        // find a value for each verdict.
        Map mutableMap = new LinkedHashMap((capacity = d1.m_2.l(verdicts.length)) < 16 ? 16 : capacity);
        for (a3.d_2 verdict : verdicts) {
            mutableMap.put(verdict, new Integer(0));
        }
        totals = mutableMap;
        if (apps != null) {
            Iterable appEntries = apps.entrySet();
            if (appEntries != null) {
                IssuesScreenDataUseCase.Request request = this.request;
                ArrayList entries = new ArrayList();
                // A null appName keeps every app entry. Otherwise only the key equal to it is
                // kept.
                for (Object candidate : appEntries) {
                    String key = (String) ((Map.Entry) candidate).getKey();
                    String appName = request.appName;
                    if (appName != null ? c8.i_2.a(appName, key) : true) {
                        entries.add(candidate);
                    }
                }
                ArrayList appObjects = new ArrayList(s7.i_2.j0(entries, 10));
                for (Map.Entry entry : (ArrayList<Map.Entry>) entries) {
                    appObjects.add(y8.h_2.c((y8.g_2) entry.getValue()));
                }
                IssuesScreenDataUseCase useCase = this.useCase;
                // Related categories are merged into the displayed verdicts
                for (y8.w_2 appObject : (ArrayList<y8.w_2>) appObjects) {
                    // All ten categories are read for every kept app, so a non-integer total in
                    // any of them aborts the whole result.
                    int adultOnly = IssuesScreenDataUseCase.readTotal(useCase, appObject, "adult_only");
                    int sexualAdvances = IssuesScreenDataUseCase.readTotal(useCase, appObject, "sexual_advances");
                    int personalAttack = IssuesScreenDataUseCase.readTotal(useCase, appObject, "personal_attack");
                    int spam = IssuesScreenDataUseCase.readTotal(useCase, appObject, "spam");
                    int externalContact = IssuesScreenDataUseCase.readTotal(useCase, appObject, "external_contact");
                    int profanity = IssuesScreenDataUseCase.readTotal(useCase, appObject, "profanity");
                    int mentalIssues = IssuesScreenDataUseCase.readTotal(useCase, appObject, "mental_issues");
                    int generic = IssuesScreenDataUseCase.readTotal(useCase, appObject, "generic");
                    int criminalActivity = IssuesScreenDataUseCase.readTotal(useCase, appObject, "criminal_activity");
                    int hateSpeech = IssuesScreenDataUseCase.readTotal(useCase, appObject, "hate_speech");
                    // Counts build up across apps as int sums, which wrap on overflow. Example:
                    // apps with adult_only 2, sexual_advances 1 and adult_only 4, sexual_advances
                    // 0 give ADULT_ONLY 7.
                    r7.f_2[] pairs = new r7.f_2[8];
                    a3.d_2 adultOnlyVerdict = a3.d_2.ADULT_ONLY;
                    int adultOnlyCount = ((Number) s7.x_2.v(totals, adultOnlyVerdict)).intValue() + adultOnly + sexualAdvances;
                    Integer adultOnlyBoxed = new Integer(adultOnlyCount);
                    pairs[0] = new r7.f_2(adultOnlyVerdict, adultOnlyBoxed);
                    a3.d_2 personalAttackVerdict = a3.d_2.PERSONAL_ATTACK;
                    int personalAttackCount = ((Number) s7.x_2.v(totals, personalAttackVerdict)).intValue() + personalAttack + spam;
                    Integer personalAttackBoxed = new Integer(personalAttackCount);
                    pairs[1] = new r7.f_2(personalAttackVerdict, personalAttackBoxed);
                    a3.d_2 externalContactVerdict = a3.d_2.EXTERNAL_CONTACT;
                    int externalContactCount = ((Number) s7.x_2.v(totals, externalContactVerdict)).intValue() + externalContact;
                    Integer externalContactBoxed = new Integer(externalContactCount);
                    pairs[2] = new r7.f_2(externalContactVerdict, externalContactBoxed);
                    a3.d_2 profanityVerdict = a3.d_2.PROFANITY;
                    int profanityCount = ((Number) s7.x_2.v(totals, profanityVerdict)).intValue() + profanity;
                    Integer profanityBoxed = new Integer(profanityCount);
                    pairs[3] = new r7.f_2(profanityVerdict, profanityBoxed);
                    a3.d_2 mentalIssuesVerdict = a3.d_2.MENTAL_ISSUES;
                    int mentalIssuesCount = ((Number) s7.x_2.v(totals, mentalIssuesVerdict)).intValue() + mentalIssues;
                    Integer mentalIssuesBoxed = new Integer(mentalIssuesCount);
                    pairs[4] = new r7.f_2(mentalIssuesVerdict, mentalIssuesBoxed);
                    a3.d_2 genericVerdict = a3.d_2.GENERIC;
                    int genericCount = ((Number) s7.x_2.v(totals, genericVerdict)).intValue() + generic + criminalActivity;
                    Integer genericBoxed = new Integer(genericCount);
                    pairs[5] = new r7.f_2(genericVerdict, genericBoxed);
                    a3.d_2 hateSpeechVerdict = a3.d_2.HATE_SPEECH;
                    int hateSpeechCount = ((Number) s7.x_2.v(totals, hateSpeechVerdict)).intValue() + hateSpeech;
                    Integer hateSpeechBoxed = new Integer(hateSpeechCount);
                    pairs[6] = new r7.f_2(hateSpeechVerdict, hateSpeechBoxed);
                    a3.d_2 selfHarmVerdict = a3.d_2.SELF_HARM;
                    // No category feeds SELF_HARM, so it keeps its starting 0.
                    Object selfHarmCount = s7.x_2.v(totals, selfHarmVerdict);
                    pairs[7] = new r7.f_2(selfHarmVerdict, selfHarmCount);
                    // totals is replaced by a map of exactly these eight verdicts. After the first
                    // app, any other a3.d_2 constant is no longer in it.
                    totals = s7.x_2.w(pairs);
                }
            }
        }
        // Sorting by ordinal makes item order follow the a3.d_2 declaration, whatever the map
        // order.
        Iterable sorted = s7.m_2.u0(totals.entrySet(), new VerdictOrderComparator());
        ArrayList items = new ArrayList(s7.i_2.j0(sorted, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) sorted) {
            a3.d_2 verdict = (a3.d_2) entry.getKey();
            int count = ((Number) entry.getValue()).intValue();
            items.add(new IssuesScreenDataUseCase.Data.Item(verdict, count));
        }
        return new IssuesScreenDataUseCase.Data(items);
    }

    @Override
    public final Object i(Object value, Object completion) {
        return ((IssuesScreenDataFlow) (Object) p((IssuesApi.IssuesData) value, (u7.d_2) completion)).s(r7.t_2.a);
    }

    @Override
    public final u7.d_2<r7.t_2> p(Object value, u7.d_2<?> completion) {
        IssuesScreenDataFlow flow = new IssuesScreenDataFlow(useCase, request, (u7.d_2) completion);
        flow.input = value;
        return (u7.d_2<r7.t_2>) (u7.d_2) flow;
    }
}
