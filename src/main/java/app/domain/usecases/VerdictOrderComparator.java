package app.domain.usecases;

import java.util.Comparator;
import java.util.Map;
import app.model.Verdict;
import kotlin.comparisons.ComparisonsKt;

/** Orders map entries by the ordinal of their verdict key. */
public final class VerdictOrderComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Both keys must be a Verdict, or the cast throws ClassCastException.
        return ComparisonsKt.compareValues(
                ((Verdict) ((Map.Entry) a).getKey()).ordinal(),
                ((Verdict) ((Map.Entry) b).getKey()).ordinal()
        );
    }
}
