/*
 * One no-argument hook; the implementation does the injecting itself.
 */
package issues;

/**
 * The fragment component's injector for IssuesFragment, called once from HiltBaseFragment.
 */
public interface IssuesFragmentInjector {
    void inject();
}
