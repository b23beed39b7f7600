package app.domain.usecases;

import java.util.Comparator;
import java.util.Map;

/** Orders map entries by the ordinal of their verdict key. */
public final class VerdictOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Both keys must be a3.d_2, or the cast throws ClassCastException.
        return d1.m_2.h(
                ((a3.d_2) ((Map.Entry) a).getKey()).ordinal(),
                ((a3.d_2) ((Map.Entry) b).getKey()).ordinal()
        );
    }
}
