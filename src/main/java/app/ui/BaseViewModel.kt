/*
 * Holds a screen's state in one flow that reducers replace as a whole. Collectors get the newest
 * value, and a value equal to the current one is skipped.
 */
package app.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base of the screens' view models: the screen state as a flow, read and replaced on the main
 * thread, and the application context for strings.
 */
abstract class BaseViewModel<S>(application: Application, initialState: S) : AndroidViewModel(application) {
    @JvmField
    val state: MutableStateFlow<S> = MutableStateFlow(initialState)

    val currentState: S
        get() = state.value

    val context: Context
        get() = getApplication()

    /** Replaces the state with what [update] makes of the current one. */
    fun modifyState(update: S.() -> S) {
        // The read and the write are two separate steps, so the update sees the state as it was at
        // call time.
        state.value = state.value.update()
    }
}
