package app.gaps;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import app.binding.DialogListBinding;
import app.domain.usecases.GapsUseCase;

import b8.p_2;

import c1.n_2;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.presentation.core.DialogView;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsFragment;
import com.google.android.material.snackbar.Snackbar;

import d1.m_2;

import h8.f_2;

import java.util.List;

import o8.a0_2;

import r7.t_2;

import s4.e0_2;

import kotlin.coroutines.d_2;

import w7.e_2;
import w7.i_2;

@e_2(
   c = "com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsFragment$onViewCreated$2$1",
   f = "GapsFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GapsUpdateCollector extends i_2 implements p_2 {
    public Object state;
    public final GapsFragment fragment;

    public GapsUpdateCollector(GapsFragment fragment, d_2<? super GapsUpdateCollector> continuation) {
        super(2, (d_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object s(Object result) {
        m_2.s(result);
        GapsState state = (GapsState) this.state;
        GapsFragment fragment = this.fragment;
        f_2<Object>[] delegatedProperties = GapsFragment.bindingDelegates;
        DialogListBinding binding = fragment.getBinding();
        ListAdapter adapter = fragment.adapter;
        // The list is skipped until the adapter exists. A null data submits null, which clears the
        // list.
        if (adapter != null) {
            GapsUseCase.GapsData data = state.data;
            List items = data != null ? data.items : null;
            adapter.submitList(items);
        }

        View vProgress = binding.vProgress;
        // 0 is View.VISIBLE and 8 is View.GONE.
        vProgress.setVisibility(state.progressVisible ? 0 : 8);
        if (state.infoDialogVisible) {
            // A new info view is inflated and set on every emission that has the flag on,
            // replacing the previous one.
            View dialogView = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.view_gaps_dialog_info, null, false);
            // vName is only checked for presence. The root must be a LinearLayout for the cast
            // below.
            if ((TextView) e0_2.e(dialogView, R.id.vName) == null) {
                String resourceName = dialogView.getResources().getResourceName(R.id.vName);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout viewGapsDialogInfoBinding = (LinearLayout) dialogView;
            DialogView dialog = binding.vDialog;
            dialog.setView(viewGapsDialogInfoBinding);
            binding.vDialog.showPositiveButton(R.string.dialog_ok, new HideInfoDialogAction(fragment));
            binding.vDialog.setOnDismissListener(new DismissInfoDialogAction(fragment));
            View shownDialog = binding.vDialog;
            shownDialog.setVisibility(0);
        } else {
            View vDialog = binding.vDialog;
            vDialog.setVisibility(8);
        }

        // 处理一次性事件前先用掩码 15 把 event 清空
        GapsState.GapsEvent event = state.event;
        if (event instanceof GapsState.GapsEvent.ShowMessage) {
            a0_2 stateFlow = fragment.getViewModel().state;
            GapsState value = (GapsState) stateFlow.getValue();
            // Clearing the event before acting stops a later emission of the same state from
            // repeating the message or the navigation.
            stateFlow.setValue(GapsState.copy(value, null, false, false, null, 15));
            // The message is read from the handled snapshot, not from the value just written.
            Snackbar.i(binding.container, ((GapsState.GapsEvent.ShowMessage) state.event).message).j();
        } else if (event instanceof GapsState.GapsEvent.NavigateBack) {
            a0_2 stateFlow = fragment.getViewModel().state;
            GapsState value = (GapsState) stateFlow.getValue();
            stateFlow.setValue(GapsState.copy(value, null, false, false, null, 15));
            e0_2.f(fragment).m();
        } else {
            if (event instanceof GapsState.GapsEvent.NavigateToDevices) {
                a0_2 stateFlow = fragment.getViewModel().state;
                GapsState value = (GapsState) stateFlow.getValue();
                stateFlow.setValue(GapsState.copy(value, null, false, false, null, 15));
                e0_2.f(fragment).k(R.id.action_global_devicesFragment, null);
            } else if (event != null) {
                throw new n_2();
            }
        }

        return t_2.a;
    }

    @Override
    public final d_2<t_2> p(Object value, d_2<?> completion) {
        GapsUpdateCollector collector = new GapsUpdateCollector(this.fragment, (d_2) completion);
        collector.state = value;
        return (d_2<t_2>) (d_2) collector;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        // Binds the emitted state into a new collector and runs its body immediately.
        return ((GapsUpdateCollector) (Object) this.p((GapsState) p1, (d_2) p2)).s(t_2.a);
    }
}
