/*
 * Injection entry for the scanner fragment; inject takes nothing and sets nothing.
 */
package app.qrscanner;

/**
 * What BaseHiltFragment asks of the fragment component: the app injects nothing into the
 * scanner fragment.
 */
public interface QrScannerFragmentInjector {
    void inject();
}
