package app.elrolia;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.ElroLiaAppBinding;

import app.elrolia.ElroLiaAppState.ElroLiaAppEvent;

import b8.p_2;

import c1.n_2;

import com.zalbetec.fyiparentapp.presentation.screens.sharechildapp.ElroLiaAppFragment;

import d1.m_2;

import o8.a0_2;

import r7.t_2;

import s4.e0_2;

import app.notification.z_2;

import w7.i_2;

/**
 * Runs once for each ElroLiaAppState handed to it. It renders the no-camera dialog and consumes
 * at most one pending event per state.
 */
@w7.e_2(c = "com.zalbetec.fyiparentapp.presentation.screens.sharechildapp.ElroLiaAppFragment$onViewCreated$2$1", f = "ElroLiaAppFragment.kt", l = {}, m = "invokeSuspend")
public final class ElroLiaEffectHandler extends i_2 implements p_2 {
    public Object L$0;
    public final ElroLiaAppFragment this$0;

    public ElroLiaEffectHandler(ElroLiaAppFragment elroLiaAppFragment, u7.d_2<? super ElroLiaEffectHandler> continuation) {
        super(2, (u7.d_2) continuation);
        this.this$0 = elroLiaAppFragment;
    }

    @Override
    public final u7.d_2<t_2> p(Object obj, u7.d_2<?> continuation) {
        // Each call gets a fresh instance with the state stored in L$0, so separate states never
        // share a handler.
        ElroLiaEffectHandler elroLiaEffectHandler = new ElroLiaEffectHandler(this.this$0, (u7.d_2) continuation);
        elroLiaEffectHandler.L$0 = obj;
        return (u7.d_2<t_2>) (u7.d_2) elroLiaEffectHandler;
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        return ((ElroLiaEffectHandler) (Object) p((ElroLiaAppState) obj, (u7.d_2) continuation)).s(t_2.a);
    }

    @Override
    public final Object s(Object $result) {
        m_2.s($result);
        ElroLiaAppState state = (ElroLiaAppState) this.L$0;
        ElroLiaAppFragment fragment = this.this$0;
        h8.f_2<Object>[] delegatedProperties = ElroLiaAppFragment.$$delegatedProperties;
        ElroLiaAppBinding elroLiaAppBinding = (ElroLiaAppBinding) fragment.viewBindingDelegate.a(fragment, ElroLiaAppFragment.$$delegatedProperties[0]);
        // When the flag is set, the dialog's view, button and dismiss listener are inflated and
        // attached again on every state, not only when it first appears.
        boolean dialogVisible = state.noCameraAccessDialogVisible;
        Activity host = null;
        if (dialogVisible) {
            View viewInflate = LayoutInflater.from(fragment.requireContext())
                    .inflate(com.zalbetec.fyiparentapp.R.layout.view_devices_dialog_no_camera_access, null, false);
            if (viewInflate == null) {
                throw new NullPointerException("rootView");
            }
            LinearLayout view = (LinearLayout) viewInflate;
            elroLiaAppBinding.vDialog.setView(view);
            elroLiaAppBinding.vDialog.setButton(com.zalbetec.fyiparentapp.R.string.dialog_ok, new HideNoCameraDialogOkAction(fragment));
            elroLiaAppBinding.vDialog.setOnDismissListener(new HideNoCameraDialogOnDismiss(fragment));
            View vDialog = elroLiaAppBinding.vDialog;
            c8.i_2.e(vDialog, "vDialog");
            vDialog.setVisibility(0);
        } else {
            View vDialog = elroLiaAppBinding.vDialog;
            c8.i_2.e(vDialog, "vDialog");
            vDialog.setVisibility(8);
        }
        // Each event is cleared before it is acted on: mask 1 keeps dialog visibility and sets
        // event to null. The state emitted by that clear carries no event, so the action does not
        // repeat.
        ElroLiaAppEvent stateEvent = state.event;
        if (stateEvent instanceof ElroLiaAppEvent.NavigateBackEvent) {
            a0_2 stateFlow = fragment.getViewModel().state;
            ElroLiaAppState value = (ElroLiaAppState) stateFlow.getValue();
            c8.i_2.f(value, "$this$modifyState");
            stateFlow.setValue(ElroLiaAppState.copy$default(value, false, null, 1));
            e0_2.f(fragment).m();
        } else {
            if (stateEvent instanceof ElroLiaAppEvent.OpenQrScannerEvent) {
                a0_2 stateFlow = fragment.getViewModel().state;
                ElroLiaAppState value = (ElroLiaAppState) stateFlow.getValue();
                c8.i_2.f(value, "$this$modifyState");
                stateFlow.setValue(ElroLiaAppState.copy$default(value, false, null, 1));
                e0_2.f(fragment).k(com.zalbetec.fyiparentapp.R.id.action_elroLiaApp_to_qrScannerFragment, null);
            } else if (stateEvent instanceof ElroLiaAppEvent.RequestCameraPermissionEvent) {
                a0_2 stateFlow = fragment.getViewModel().state;
                ElroLiaAppState value = (ElroLiaAppState) stateFlow.getValue();
                c8.i_2.f(value, "$this$modifyState");
                stateFlow.setValue(ElroLiaAppState.copy$default(value, false, null, 1));
                fragment.launcher.a("android.permission.CAMERA");
            } else if (stateEvent instanceof ElroLiaAppEvent.ShareTextEvent) {
                a0_2 stateFlow = fragment.getViewModel().state;
                ElroLiaAppState value = (ElroLiaAppState) stateFlow.getValue();
                c8.i_2.f(value, "$this$modifyState");
                stateFlow.setValue(ElroLiaAppState.copy$default(value, false, null, 1));
                Context context = fragment.requireContext();
                Intent shareIntent = new Intent().setAction("android.intent.action.SEND");
                shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                // 524288 is Intent.FLAG_ACTIVITY_NEW_DOCUMENT.
                shareIntent.addFlags(524288);
                // Walk the wrapper chain to find the hosting activity
                for (Context current = context; current instanceof ContextWrapper; current = ((ContextWrapper) current)
                        .getBaseContext()) {
                    if (current instanceof Activity) {
                        host = (Activity) current;
                        break;
                    }
                }
                if (host != null) {
                    ComponentName componentName = host.getComponentName();
                    shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                    shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                }
                shareIntent.setType("text/plain");
                // In this branch state.event is a ShareTextEvent, which carries the text that gets
                // shared.
                shareIntent.putExtra("android.intent.extra.TEXT", (CharSequence) ((ElroLiaAppEvent.ShareTextEvent) state.event).text);
                CharSequence chooserTitle = context.getText(com.zalbetec.fyiparentapp.R.string.share_child_app_chooser_title);
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.removeExtra("android.intent.extra.STREAM");
                z_2.c(shareIntent);
                // The chooser's title comes from a string resource. Starting it from the fragment
                // context needs the fragment to be attached.
                context.startActivity(Intent.createChooser(shareIntent, chooserTitle));
            } else if (stateEvent != null) {
                throw new n_2();
            }
            t_2 unit = t_2.a;
        }
        return t_2.a;
    }
}
