/*
 * Declares the one injection call that the fragment component implements for this fragment.
 */
package app.elrolia;

/**
 * What HiltInjectedFragment asks of the fragment component: the app injects nothing into the
 * share-child-app fragment.
 */
public interface ElroLiaAppFragment_GeneratedInjector {
    void injectElroLiaAppFragment();
}
