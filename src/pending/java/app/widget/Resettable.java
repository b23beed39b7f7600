package app.widget;

/** Placeholder (src/pending/README.md): only what joined code names. */
public interface Resettable {
    void reset();
}
