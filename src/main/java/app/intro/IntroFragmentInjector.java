/*
 * Declares the single injection call that the fragment component implements for IntroFragment.
 */
package app.intro;

/**
 * The fragment component's injector for IntroFragment, called once from IntroBaseFragment.
 */
public interface IntroFragmentInjector {
    void inject();
}
