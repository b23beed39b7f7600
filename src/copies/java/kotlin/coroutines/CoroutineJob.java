package kotlin.coroutines;

public interface CoroutineJob extends CoroutineContext.Element {

    int NONE = initNone();

    static int initNone() {
        return 0;
    }

    void invokeOnCompletion(Continuation<?> continuation);

    q8.d_2 attach(w7.c continuation);

    final class JobKey implements CoroutineContext.Key<CoroutineJob> {
        public static final JobKey key = new JobKey();
    }
}
