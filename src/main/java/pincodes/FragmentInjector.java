/*
 * A single no-argument method; an empty implementation satisfies it.
 */
package pincodes;

/**
 * What QrPinCodesFragmentBase asks of the fragment component: the app injects nothing into the
 * fragment.
 */
public interface FragmentInjector {
    void inject();
}
