/*
 * Cast target for the Hilt component; BaseHiltFragment calls inject once, on first attach.
 */
package app.login;

public interface LoginFragmentEntryPoint {
    void inject();
}
