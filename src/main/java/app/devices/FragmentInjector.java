/*
 * Cast target for HiltFragment's generated component; inject() runs on first attach.
 */
package app.devices;

public interface FragmentInjector {
    void inject();
}
