/*
 * Hides the no-camera dialog by replacing the view model's state with a copy whose dialog flag is
 * false. Mask 2 keeps the current event, so closing the dialog does not drop an event that has not
 * been handled yet.
 */
package app.elrolia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.zalbetec.fyiparentapp.presentation.screens.sharechildapp.ElroLiaAppFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class HideNoCameraDialogOkAction extends Lambda<Unit> implements Function0<Unit> {
    public final ElroLiaAppFragment fragment;

    @Override
    public final Unit invoke() {
        MutableStateFlow stateFlow = fragment.getViewModel().state;
        ElroLiaAppState value = (ElroLiaAppState) stateFlow.getValue();
        Intrinsics.checkNotNullParameter(value, "$this$modifyState");
        // Example: a state (visible = true, event = ShareText("x")) becomes (false,
        // ShareText("x")).
        stateFlow.setValue(ElroLiaAppState.copy$default(value, false, null, 2));
        return Unit.INSTANCE;
    }

    public HideNoCameraDialogOkAction(ElroLiaAppFragment elroLiaAppFragment) {
        super(0);
        this.fragment = elroLiaAppFragment;
    }
}
