/*
 * Fold step used when adding contexts. Given the accumulated context and one incoming element, it
 * drops any existing element with the same key, then rebuilds the chain so that a
 * ContinuationInterceptor, if present, sits outermost.
 */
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
        CoroutineContext elementContext = plusElement_;
        Intrinsics.checkNotNullParameter(acc_, "acc");
        Intrinsics.checkNotNullParameter(elementContext, "element");
        // Removing the element's key first means the incoming element replaces an existing one
        // with the same key instead of appearing twice.
        CoroutineContext removed = acc_.minusKey(plusElement_.getKey());
        // If nothing remains after the removal, the result falls through to the bare element.
        if (removed != EmptyCoroutineContext.EMPTY) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) removed.get(ContinuationInterceptor.Key.key);
            if (interceptor == null) {
                // With no interceptor present, the element is simply combined with what remains.
                return new CombinedContext(plusElement_, removed);
            }

            // The interceptor is always put back as the outermost element.
            CoroutineContext left = removed.minusKey(ContinuationInterceptor.Key.key);
            if (left == EmptyCoroutineContext.EMPTY) {
                return new CombinedContext(interceptor, plusElement_);
            }
            return new CombinedContext(interceptor, new CombinedContext(plusElement_, left));

        }
        return elementContext;
    }
}
