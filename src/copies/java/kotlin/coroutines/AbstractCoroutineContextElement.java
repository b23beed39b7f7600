/*
 * Base for a coroutine context element that is also its own single-entry context. The key is fixed
 * at construction. get, fold and minusKey treat the element as a one-element context, and plus
 * hands merging to CoroutineContext.Plus.
 */
package kotlin.coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {
    public final CoroutineContext.Key<?> key;

    public AbstractCoroutineContextElement(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // A null context throws before any merging.
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.Plus.plus(this, context);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Lookup is delegated to ElementOps, with this element as the whole context.
        return CoroutineContext.Element.ElementOps.getElementOf(this, key);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // With one element, fold is a single step: fold(init, op) is op(init, this).
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Removal by key is delegated to ElementOps, with this element as the whole context.
        return CoroutineContext.Element.ElementOps.minusElementKey(this, key);
    }

}
