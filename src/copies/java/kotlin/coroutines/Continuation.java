/*
 * A resumable computation that exposes its coroutine context and is resumed with a result object.
 */
package kotlin.coroutines;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
