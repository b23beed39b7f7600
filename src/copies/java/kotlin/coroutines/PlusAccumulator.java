package kotlin.coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlusAccumulator extends Lambda implements Function2 {
    public static final PlusAccumulator INSTANCE = new PlusAccumulator();

    public PlusAccumulator() {
        super(2);
    }

    @Override
    public final Object invoke(Object acc, Object plusElement) {
        CoroutineContext acc_ = (CoroutineContext) acc;
        CoroutineContext.Element plusElement_ = (CoroutineContext.Element) plusElement;
        CoroutineContext formula_ = plusElement_;
        Intrinsics.checkNotNullParameter(acc_, "acc");
        Intrinsics.checkNotNullParameter(formula_, "element");
        CoroutineContext removeFetchedKeyAfterCheck = acc_.minusKey(plusElement_.getKey());
        if (removeFetchedKeyAfterCheck != EmptyCoroutineContext.EMPTY) {
            CoroutineJob job = (CoroutineJob) removeFetchedKeyAfterCheck.get(CoroutineJob.JobKey.key);
            if (job == null) {
                return new CombinedContext(plusElement_, removeFetchedKeyAfterCheck);
            }

            // The job element is always put back as the outermost element.
            CoroutineContext fetchedJobKey = removeFetchedKeyAfterCheck.minusKey(CoroutineJob.JobKey.key);
            if (fetchedJobKey == EmptyCoroutineContext.EMPTY) {
                return new CombinedContext(job, plusElement_);
            }
            return new CombinedContext(job, new CombinedContext(plusElement_, fetchedJobKey));

        }
        return formula_;
    }
}
