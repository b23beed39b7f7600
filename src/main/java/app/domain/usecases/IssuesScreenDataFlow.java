/*
 * Turns one IssuesApi.IssuesData value into IssuesScreenDataUseCase.Data: per-verdict issue counts
 * for one period, covering one app or all apps. A template instance holds the use case and its
 * request, and create copies both into a fresh instance with the emitted value in input.
 * invokeSuspend parses the stats JSON down through "timeonline", the period key and "apps", then
 * keeps the requested apps. It folds ten category totals into the verdict counts and sorts the
 * counts by Verdict ordinal. When stats is null, every Verdict constant is reported with a count
 * of 0.
 */
package app.domain.usecases;

import app.api.IssuesApi;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import app.model.Verdict;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

@DebugMetadata(c = "com.zalbetec.fyiparentapp.domain.usecases.ObserveIssuesScreenDataUseCase$flow$1", f = "ObserveIssuesScreenDataUseCase.kt", l = {}, m = "invokeSuspend")
public final class IssuesScreenDataFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create to the emitted value, then cast to IssuesApi.IssuesData by invokeSuspend.
    public Object input;
    // useCase and request are fixed at construction, and create hands them to every new instance.
    public final IssuesScreenDataUseCase useCase;
    public final IssuesScreenDataUseCase.Request request;

    // IssuesScreenDataUseCase.invoke builds this with a null completion as the template that map
    // calls, and each emission then goes through create.
    public IssuesScreenDataFlow(IssuesScreenDataUseCase useCase, IssuesScreenDataUseCase.Request request, Continuation<? super IssuesScreenDataFlow> completion) {
        super(2, (Continuation) completion);
        this.useCase = useCase;
        this.request = request;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String stats = ((IssuesApi.IssuesData) input).stats;
        JsonObject statsObject;
        // Malformed JSON makes decodeFromString throw, and a top level that is not an object makes
        // getJsonObject throw IllegalArgumentException.
        if (stats != null) {
            Json json = Json.Default;
            json.getClass();
            JsonElement element = json.decodeFromString(JsonElementSerializer.INSTANCE, stats);
            if (element != null) {
                statsObject = JsonElementKt.getJsonObject(element);
            } else {
                statsObject = null;
            }
        } else {
            statsObject = null;
        }
        JsonObject timeOnline;
        JsonElement timeOnlineElement;
        // getValue throws NoSuchElementException for a missing key, so once stats is non-null,
        // "timeonline", the period key and "apps" must all be present, and each must hold an
        // object.
        if (statsObject != null && (timeOnlineElement = MapsKt.getValue(statsObject, "timeonline")) != null) {
            timeOnline = JsonElementKt.getJsonObject(timeOnlineElement);
        } else {
            timeOnline = null;
        }
        JsonObject periodObject;
        if (timeOnline != null) {
            IssuesScreenDataUseCase useCase = this.useCase;
            IssuesScreenDataUseCase.Period period = this.request.selectedPeriod;
            useCase.getClass();
            // The stats key is chosen by ordinal, following the declaration order DAILY, WEEKLY,
            // MONTHLY, so ordinal 1 gives "weekly". Reordering Period changes which key is read,
            // and a fourth constant would throw NoWhenBranchMatchedException.
            int ordinal = period.ordinal();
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
            JsonElement periodElement = MapsKt.getValue(timeOnline, periodKey);
            if (periodElement != null) {
                periodObject = JsonElementKt.getJsonObject(periodElement);
            } else {
                periodObject = null;
            }
        } else {
            periodObject = null;
        }
        JsonObject apps = null;
        if (periodObject != null) {
            JsonElement appsElement = MapsKt.getValue(periodObject, "apps");
            if (appsElement != null) {
                apps = JsonElementKt.getJsonObject(appsElement);
            }
        }
        Map<Verdict, Integer> totals;
        Verdict[] verdicts = Verdict.values();
        int capacity;
        // Capacity is at least 16. Every Verdict constant starts at 0, so the first app's reads
        // find a value for each verdict.
        Map initialTotals = new LinkedHashMap((capacity = MapsKt.mapCapacity(verdicts.length)) < 16 ? 16 : capacity);
        for (Verdict verdict : verdicts) {
            initialTotals.put(verdict, new Integer(0));
        }
        totals = initialTotals;
        if (apps != null) {
            Iterable appEntries = apps.entrySet();
            if (appEntries != null) {
                IssuesScreenDataUseCase.Request request = this.request;
                ArrayList entries = new ArrayList();
                // A null appName keeps every app; otherwise only the entry whose key equals
                // appName exactly, case included, is kept. If none matches, the loop below never
                // runs and all counts stay 0.
                for (Object candidate : appEntries) {
                    String key = (String) ((Map.Entry) candidate).getKey();
                    String appName = request.appName;
                    if (appName != null ? Intrinsics.areEqual(appName, key) : true) {
                        entries.add(candidate);
                    }
                }
                ArrayList appObjects = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (Map.Entry entry : (ArrayList<Map.Entry>) entries) {
                    // Each kept app value must be a JSON object, or getJsonObject throws
                    // IllegalArgumentException.
                    appObjects.add(JsonElementKt.getJsonObject((JsonElement) entry.getValue()));
                }
                IssuesScreenDataUseCase useCase = this.useCase;
                // Related categories are merged into the displayed verdicts
                for (JsonObject appObject : (ArrayList<JsonObject>) appObjects) {
                    // readTotal needs all ten category keys in every kept app, each with an
                    // integer total; a missing key throws rather than counting as 0.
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
                    Pair[] pairs = new Pair[8];
                    Verdict adultOnlyVerdict = Verdict.ADULT_ONLY;
                    // Each new count is the running total plus this app's categories. For two
                    // apps, the first with adult_only 2 and sexual_advances 1 and the second with
                    // 0 and 4, ADULT_ONLY goes from 0 to 3 to 7. Sums are int and wrap past
                    // Integer.MAX_VALUE without an error.
                    int adultOnlyCount = MapsKt.getValue(totals, adultOnlyVerdict).intValue() + adultOnly + sexualAdvances;
                    Integer adultOnlyBoxed = new Integer(adultOnlyCount);
                    pairs[0] = new Pair(adultOnlyVerdict, adultOnlyBoxed);
                    Verdict personalAttackVerdict = Verdict.PERSONAL_ATTACK;
                    int personalAttackCount = MapsKt.getValue(totals, personalAttackVerdict).intValue() + personalAttack + spam;
                    Integer personalAttackBoxed = new Integer(personalAttackCount);
                    pairs[1] = new Pair(personalAttackVerdict, personalAttackBoxed);
                    Verdict externalContactVerdict = Verdict.EXTERNAL_CONTACT;
                    int externalContactCount = MapsKt.getValue(totals, externalContactVerdict).intValue() + externalContact;
                    Integer externalContactBoxed = new Integer(externalContactCount);
                    pairs[2] = new Pair(externalContactVerdict, externalContactBoxed);
                    Verdict profanityVerdict = Verdict.PROFANITY;
                    int profanityCount = MapsKt.getValue(totals, profanityVerdict).intValue() + profanity;
                    Integer profanityBoxed = new Integer(profanityCount);
                    pairs[3] = new Pair(profanityVerdict, profanityBoxed);
                    Verdict mentalIssuesVerdict = Verdict.MENTAL_ISSUES;
                    int mentalIssuesCount = MapsKt.getValue(totals, mentalIssuesVerdict).intValue() + mentalIssues;
                    Integer mentalIssuesBoxed = new Integer(mentalIssuesCount);
                    pairs[4] = new Pair(mentalIssuesVerdict, mentalIssuesBoxed);
                    Verdict genericVerdict = Verdict.GENERIC;
                    // GENERIC also takes criminal_activity, just as PERSONAL_ATTACK takes spam.
                    int genericCount = MapsKt.getValue(totals, genericVerdict).intValue() + generic + criminalActivity;
                    Integer genericBoxed = new Integer(genericCount);
                    pairs[5] = new Pair(genericVerdict, genericBoxed);
                    Verdict hateSpeechVerdict = Verdict.HATE_SPEECH;
                    int hateSpeechCount = MapsKt.getValue(totals, hateSpeechVerdict).intValue() + hateSpeech;
                    Integer hateSpeechBoxed = new Integer(hateSpeechCount);
                    pairs[6] = new Pair(hateSpeechVerdict, hateSpeechBoxed);
                    Verdict selfHarmVerdict = Verdict.SELF_HARM;
                    // No category feeds SELF_HARM, so it carries over unchanged and stays at the 0
                    // it started with.
                    Object selfHarmCount = MapsKt.getValue(totals, selfHarmVerdict);
                    pairs[7] = new Pair(selfHarmVerdict, selfHarmCount);
                    // totals is replaced by a map of exactly these eight verdicts. After the first
                    // app, any other Verdict constant is no longer in it.
                    totals = MapsKt.mapOf(pairs);
                }
            }
        }
        // Sorting by ordinal makes item order follow the Verdict declaration, whatever the map
        // order.
        Iterable sorted = CollectionsKt.sortedWith(totals.entrySet(), new VerdictOrderComparator());
        // One item per remaining entry, in ordinal order, with each count unboxed from its Integer
        // value.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) sorted) {
            Verdict verdict = (Verdict) entry.getKey();
            int count = ((Number) entry.getValue()).intValue();
            items.add(new IssuesScreenDataUseCase.Data.Item(verdict, count));
        }
        // The item count depends on whether any app was processed: the eight listed verdicts after
        // at least one, every Verdict constant otherwise.
        return new IssuesScreenDataUseCase.Data(items);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unit is passed as the result so throwOnFailure lets invokeSuspend run, and the mapped
        // Data comes back directly because the body has no suspension point.
        return ((IssuesScreenDataFlow) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        IssuesScreenDataFlow flow = new IssuesScreenDataFlow(useCase, request, (Continuation) completion);
        flow.input = value;
        return (Continuation<Unit>) (Continuation) flow;
    }
}
