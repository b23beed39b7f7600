/*
 * Models a coroutine context as a keyed set of elements, where each single element is itself a
 * context. Contexts can be combined, folded, looked up by key and reduced by key. ElementOps
 * covers the single-element case, where an element matches only its own key. Plus merges one
 * context into another by folding the added context's elements onto the existing one with
 * PlusAccumulator.
 */
package kotlin.coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {
    CoroutineContext plus(CoroutineContext context);

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    interface Key<E extends Element> {
    }

    interface Element extends CoroutineContext {
        Key<?> getKey();

        final class ElementOps {
            public static CoroutineContext minusElementKey(Element element, Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // For a lone element, removing its own key leaves the empty context; any other key
                // leaves the element unchanged.
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.EMPTY : element;
            }

            public static <E extends Element> E getElementOf(Element element, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // A lone element answers only a lookup for its own key, returning itself cast to
                // the requested type; every other key gives null.
                if (Intrinsics.areEqual(element.getKey(), key)) {
                    return (E) element;
                }
                return null;
            }
        }

        @Override
        <E extends Element> E get(Key<E> key);

    }

    final class Plus {
        public static CoroutineContext plus(CoroutineContext combined, CoroutineContext plusElementOrContext) {
            Intrinsics.checkNotNullParameter(plusElementOrContext, "context");
            // Adding the empty context changes nothing, so the left-hand context is returned
            // without folding; the test is by reference to the shared EMPTY instance.
            if (plusElementOrContext == EmptyCoroutineContext.EMPTY) {
                return combined;
            }
            // The fold visits each element of the added context, with combined as the starting
            // accumulator, so each element in turn is merged into the growing result.
            return plusElementOrContext.fold(combined, PlusAccumulator.INSTANCE);
        }
    }
}
