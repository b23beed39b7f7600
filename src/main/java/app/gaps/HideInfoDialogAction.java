package app.gaps;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsFragment;


import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

public final class HideInfoDialogAction extends Lambda implements Function0 {
    public final GapsFragment fragment;

    public HideInfoDialogAction(GapsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Mask 27 keeps every field but infoDialogVisible, which hides the info dialog.
    @Override
    public final Object invoke() {
        // Reads the flow's current value rather than a captured snapshot, so data, progress and
        // event set since the dialog opened survive.
        MutableStateFlow stateFlow = fragment.getViewModel().state;
        GapsState value = (GapsState) stateFlow.getValue();
        stateFlow.setValue(GapsState.copy(value, null, false, false, null, 27));
        return Unit.INSTANCE;
    }
}
