package app.gaps;

import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsViewModel;

import kotlin.coroutines.d_2;

import w7.e_2;

@e_2(
   c = "com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsViewModel",
   f = "GapsViewModel.kt",
   l = 59,
   m = "update"
)
public final class UpdateContinuation extends w7.c {
    public Object result;
    public int stateLabel;
    public GapsViewModel viewModelRef;
    public final GapsViewModel viewModel;

    public UpdateContinuation(GapsViewModel viewModel, d_2<? super UpdateContinuation> continuation) {
        super((d_2) continuation);
        this.viewModel = viewModel;
    }

    // 置最高位，表示这是一次恢复调用
    @Override
    public final Object s(Object result) {
        // update reads the resumed value from result. The same continuation object is passed back,
        // so its saved fields carry over.
        this.result = result;
        this.stateLabel |= Integer.MIN_VALUE;
        return GapsViewModel.update(this.viewModel, this);
    }
}
