/*
 * A singleton object implementing the function type, so it serves as a reducer without allocating
 * a lambda.
 */
package settings

object HideProgressAction : (SettingsState) -> SettingsState {

    override fun invoke(state: SettingsState): SettingsState {
        // Only hides progress; the event and other fields keep their values.
        return state.copy(progressVisible = false)
    }

}
