package app.gaps;

/**
 * The fragment component's injector for GapsFragment, called once from BaseGapsFragment.
 */
public interface GapsFragmentInjector {
    void injectGapsFragment();
}
