/*
 * A single-method interface, so a lambda or method reference can supply reset.
 */
package app.widget;

/**
 * Compile-only placeholder (src/pending/README.md) for the material library's class whose click FormClickListener's
 * kind 13 holds (one call on the target, likely a package-private end-icon delegate): only the member that kind names.
 */
public interface Resettable {
    void reset();
}
