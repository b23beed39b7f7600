/*
 * Closes the gaps info dialog by writing back to the view model's state flow a copy of the current
 * state with infoDialogVisible set to false.
 */
package app.gaps;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsFragment;


import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

public final class DismissInfoDialogAction extends Lambda implements Function0 {
    public final GapsFragment fragment;

    public DismissInfoDialogAction(GapsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Mask 27 keeps every field but infoDialogVisible, which hides the info dialog.
    @Override
    public final Object invoke() {
        GapsFragment fragment = this.fragment;
        MutableStateFlow stateFlow = fragment.getViewModel().state;
        GapsState value = (GapsState) stateFlow.getValue();
        // 27 is 1+2+8+16, so only bit 4 is clear and false is taken for infoDialogVisible; the
        // null and false arguments for the other fields are ignored.
        stateFlow.setValue(GapsState.copy(value, null, false, false, null, 27));
        return Unit.INSTANCE;
    }
}
