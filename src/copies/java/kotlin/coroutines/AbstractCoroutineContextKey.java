/*
 * Key that can sit under a base key. It records a cast function and the outermost base key.
 */
package kotlin.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topmostKey;

    public AbstractCoroutineContextKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        // The cast only widens the generic type, so nothing is checked at run time.
        this.safeCast = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
        // Chains of keys collapse to the first plain key. Example: if C's base is B and B's base
        // is a plain key A, then B.topmostKey is A, so C.topmostKey is A too.
        this.topmostKey = baseKey instanceof AbstractCoroutineContextKey ? ((AbstractCoroutineContextKey) baseKey).topmostKey : baseKey;
    }
}
