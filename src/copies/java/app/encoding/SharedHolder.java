/*
 * Lazily creates one shared instance; synchronization keeps concurrent callers from creating two.
 */
package app.encoding;

public final class SharedHolder {
    public static SharedHolder instance;

    public static synchronized void ensureInstance() {
        if(SharedHolder.instance == null) {
            SharedHolder.instance = new SharedHolder();
        }
    }
}
