package app.elrolia;

import c8.i_2;
import c8.j_2;

import com.zalbetec.fyiparentapp.presentation.screens.sharechildapp.ElroLiaAppFragment;

import o8.a0_2;

import r7.t_2;

public final class HideNoCameraDialogOnDismiss extends j_2 implements b8.a_2 {
    public final ElroLiaAppFragment $this_with;

    /**
     * Same update as the OK action: dismissing hides the dialog, and mask 2 leaves any pending
     * event in place.
     */
    @Override
    public final Object b() {
        ElroLiaAppFragment elroLiaAppFragment = this.$this_with;
        h8.f_2<Object>[] delegatedProperties = ElroLiaAppFragment.$$delegatedProperties;
        a0_2 stateFlow = elroLiaAppFragment.getViewModel().state;
        ElroLiaAppState value = (ElroLiaAppState) stateFlow.getValue();
        i_2.f(value, "$this$modifyState");
        stateFlow.setValue(ElroLiaAppState.copy$default(value, false, null, 2));
        return t_2.a;
    }

    public HideNoCameraDialogOnDismiss(ElroLiaAppFragment elroLiaAppFragment) {
        super(0);
        this.$this_with = elroLiaAppFragment;
    }
}
