/*
 * Type that the Hilt component is cast to in HiltFragment.onAttach, where inject is called once.
 */
package settings;

public interface SettingsFragmentInjector {

	void inject();
}
