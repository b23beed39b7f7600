/*
 * Base view model that keeps one state value in a StateHolder. mutableState and state refer to the
 * same holder object.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

import stateflow.StateHolder;

public abstract class StateViewModel<State> extends ViewModel {
	public final StateHolder mutableState;
	
	public final StateHolder state;
	
	/**
	 * The current value is cast to State without a runtime check, and the function's result
	 * replaces it in the holder.
	 */
	public final void updateState(final Function1<? super State, ? extends State> update) {
		StateHolder holder = mutableState;
		Object newState = update.invoke((State) holder.getValue());
		holder.setValue(newState);
	}
	
	public StateViewModel(final State initialState) {
		mutableState = new StateHolder<>(initialState);
		state = mutableState;
	}
}
