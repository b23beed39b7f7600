package app.gaps;

import b8.a_2;

import c8.j_2;

import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsFragment;

import h8.f_2;

import o8.a0_2;

import r7.t_2;

public final class HideInfoDialogAction extends j_2 implements a_2 {
    public final GapsFragment fragment;

    public HideInfoDialogAction(GapsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // 掩码 27 保留除 infoDialogVisible 外的所有字段，从而隐藏信息对话框
    @Override
    public final Object b() {
        GapsFragment fragment = this.fragment;
        f_2<Object>[] delegatedProperties = GapsFragment.bindingDelegates;
        // Reads the flow's current value rather than a captured snapshot, so data, progress and
        // event set since the dialog opened survive.
        a0_2 stateFlow = fragment.getViewModel().state;
        GapsState value = (GapsState) stateFlow.getValue();
        stateFlow.setValue(GapsState.copy(value, null, false, false, null, 27));
        return t_2.a;
    }
}
