/*
 * Context element that intercepts continuations, looked up through the shared Key instance. NONE
 * is the constant 0, set through initNone().
 */
package kotlin.coroutines;

public interface ContinuationInterceptor extends CoroutineContext.Element {

    int NONE = initNone();

    static int initNone() {
        return 0;
    }

    void releaseInterceptedContinuation(Continuation<?> continuation);

    q8.d_2 interceptContinuation(w7.c continuation);

    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final Key key = new Key();
    }
}
