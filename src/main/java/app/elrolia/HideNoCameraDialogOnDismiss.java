/*
 * Hides the no-camera dialog when run, by writing to the view model's state flow a copy of the
 * current state with the dialog flag false. Mask 2 keeps the current event, so an event still
 * waiting for the effect handler survives the dialog closing. It reads the state and writes it
 * straight back, with no locking.
 */
package app.elrolia;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.zalbetec.fyiparentapp.presentation.screens.sharechildapp.ElroLiaAppFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideNoCameraDialogOnDismiss extends Lambda<Unit> implements Function0<Unit> {
    public final ElroLiaAppFragment fragment;

    @Override
    public final Unit invoke() {
        ElroLiaAppFragment elroLiaAppFragment = this.fragment;
        MutableStateFlow stateFlow = elroLiaAppFragment.getViewModel().state;
        ElroLiaAppState value = (ElroLiaAppState) stateFlow.getValue();
        Intrinsics.checkNotNullParameter(value, "$this$modifyState");
        // Example: (visible = true, event = NavigateBack) becomes (false, NavigateBack), while a
        // state with the dialog already hidden comes back equal to the old one.
        stateFlow.setValue(ElroLiaAppState.copy$default(value, false, null, 2));
        return Unit.INSTANCE;
    }

    public HideNoCameraDialogOnDismiss(ElroLiaAppFragment elroLiaAppFragment) {
        super(0);
        this.fragment = elroLiaAppFragment;
    }
}
