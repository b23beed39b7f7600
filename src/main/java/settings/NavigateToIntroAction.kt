/*
 * A singleton reducer; copy builds a new SettingsState, so the state passed in is left unchanged.
 */
package settings

object NavigateToIntroAction : (SettingsState) -> SettingsState {

    override fun invoke(state: SettingsState): SettingsState {
        // Keeps every other field, only setting the navigate-to-intro event.
        return state.copy(event = SettingsState.SettingsEvent.NavigateToIntro.instance)
    }

}
