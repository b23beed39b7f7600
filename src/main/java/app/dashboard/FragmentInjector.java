/*
 * Single-method hook that HiltFragmentBase gets from its component and calls once on first attach.
 */
package app.dashboard;

public interface FragmentInjector {
    void inject();
}
