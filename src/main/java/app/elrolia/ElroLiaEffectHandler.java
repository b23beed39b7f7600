/*
 * Applies each ElroLiaAppState to the screen: first it shows or hides the no-camera dialog, then
 * it carries out the state's pending event, if there is one. create builds a new handler holding
 * the state, invoke runs that handler at once, and invokeSuspend does the work without suspending.
 * Before acting on an event, each branch writes back to the view model's state flow a copy with
 * the event cleared and the dialog flag kept, so the next state carries no event and the action
 * does not repeat. Only then does it navigate, request the camera permission or open the share
 * chooser.
 */
package app.elrolia;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ShareCompat;

import app.binding.FragmentElroLiaAppBinding;

import app.elrolia.ElroLiaAppState.ElroLiaAppEvent;

import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

import com.zalbetec.fyiparentapp.presentation.screens.sharechildapp.ElroLiaAppFragment;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs once for each ElroLiaAppState handed to it. It renders the no-camera dialog and consumes
 * at most one pending event per state.
 */
@DebugMetadata(c = "com.zalbetec.fyiparentapp.presentation.screens.sharechildapp.ElroLiaAppFragment$onViewCreated$2$1", f = "ElroLiaAppFragment.kt", l = {}, m = "invokeSuspend")
public final class ElroLiaEffectHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create and read once in invokeSuspend; the constructor leaves it null.
    public Object state;
    public final ElroLiaAppFragment fragment;

    public ElroLiaEffectHandler(ElroLiaAppFragment elroLiaAppFragment, Continuation<? super ElroLiaEffectHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = elroLiaAppFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets a fresh instance with the state stored in its state field, so separate
        // states never share a handler.
        ElroLiaEffectHandler elroLiaEffectHandler = new ElroLiaEffectHandler(this.fragment, (Continuation) continuation);
        elroLiaEffectHandler.state = obj;
        return (Continuation<Unit>) (Continuation) elroLiaEffectHandler;
    }

    @Override
    public final Object invoke(Object newState, Object continuation) {
        // The state is cast here, so an argument that is not an ElroLiaAppState fails with a
        // ClassCastException before any work is done.
        return ((ElroLiaEffectHandler) (Object) create((ElroLiaAppState) newState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before the screen is touched.
        ResultKt.throwOnFailure(result);
        ElroLiaAppState state = (ElroLiaAppState) this.state;
        ElroLiaAppFragment fragment = this.fragment;
        FragmentElroLiaAppBinding elroLiaAppBinding = (FragmentElroLiaAppBinding) fragment.viewBindingDelegate.getValue(fragment, ElroLiaAppFragment.delegatedProperties[0]);
        Activity host = null;
        // The dialog view is inflated again for every state whose flag is true, so a repeated true
        // state replaces the view and its listeners each time.
        if (state.noCameraAccessDialogVisible) {
            View dialogView = LayoutInflater.from(fragment.requireContext())
                    .inflate(com.zalbetec.fyiparentapp.R.layout.view_devices_dialog_no_camera_access, null, false);
            if (dialogView == null) {
                throw new NullPointerException("rootView");
            }
            LinearLayout view = (LinearLayout) dialogView;
            elroLiaAppBinding.vDialog.setView(view);
            // Both the OK button and dismissal run HideNoCameraDialogOkAction, which clears only
            // the dialog flag and keeps any pending event.
            elroLiaAppBinding.vDialog.showPositiveButton(com.zalbetec.fyiparentapp.R.string.dialog_ok, new HideNoCameraDialogOkAction(fragment));
            elroLiaAppBinding.vDialog.setOnDismissListener(new HideNoCameraDialogOkAction(fragment));
            View vDialog = elroLiaAppBinding.vDialog;
            Intrinsics.checkNotNullExpressionValue(vDialog, "vDialog");
            vDialog.setVisibility(View.VISIBLE);
        } else {
            View vDialog = elroLiaAppBinding.vDialog;
            Intrinsics.checkNotNullExpressionValue(vDialog, "vDialog");
            vDialog.setVisibility(View.GONE);
        }
        // A null event matches no branch and falls through. Any event subclass not listed below
        // throws NoWhenBranchMatchedException.
        ElroLiaAppEvent stateEvent = state.event;
        if (stateEvent instanceof ElroLiaAppEvent.NavigateBackEvent) {
            MutableStateFlow stateFlow = fragment.getViewModel().state;
            ElroLiaAppState value = (ElroLiaAppState) stateFlow.getValue();
            Intrinsics.checkNotNullParameter(value, "$this$modifyState");
            // Mask 1 keeps the dialog flag and nulls the event, and the flow is updated before
            // navigating up so the cleared state is already set when the screen is left.
            stateFlow.setValue(ElroLiaAppState.copy$default(value, false, null, 1));
            NavHostFragment.findNavController(fragment).navigateUp();
        } else {
            if (stateEvent instanceof ElroLiaAppEvent.OpenQrScannerEvent) {
                MutableStateFlow stateFlow = fragment.getViewModel().state;
                ElroLiaAppState value = (ElroLiaAppState) stateFlow.getValue();
                Intrinsics.checkNotNullParameter(value, "$this$modifyState");
                stateFlow.setValue(ElroLiaAppState.copy$default(value, false, null, 1));
                NavHostFragment.findNavController(fragment).navigate(com.zalbetec.fyiparentapp.R.id.action_elroLiaApp_to_qrScannerFragment, null);
            } else if (stateEvent instanceof ElroLiaAppEvent.RequestCameraPermissionEvent) {
                MutableStateFlow stateFlow = fragment.getViewModel().state;
                ElroLiaAppState value = (ElroLiaAppState) stateFlow.getValue();
                Intrinsics.checkNotNullParameter(value, "$this$modifyState");
                stateFlow.setValue(ElroLiaAppState.copy$default(value, false, null, 1));
                // This only starts the request; the permission result is handled by whatever
                // callback the fragment's launcher was built with.
                fragment.launcher.launch(Manifest.permission.CAMERA);
            } else if (stateEvent instanceof ElroLiaAppEvent.ShareTextEvent) {
                MutableStateFlow stateFlow = fragment.getViewModel().state;
                ElroLiaAppState value = (ElroLiaAppState) stateFlow.getValue();
                Intrinsics.checkNotNullParameter(value, "$this$modifyState");
                stateFlow.setValue(ElroLiaAppState.copy$default(value, false, null, 1));
                Context context = fragment.requireContext();
                // The intent is assembled in ShareCompat.IntentBuilder's order: the calling
                // package, the calling activity when one is found, the type and text, and then the
                // chooser.
                Intent shareIntent = new Intent().setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(ShareCompat.EXTRA_CALLING_PACKAGE, context.getPackageName());
                shareIntent.putExtra(ShareCompat.EXTRA_CALLING_PACKAGE_INTEROP, context.getPackageName());
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // Walk the wrapper chain to find the hosting activity
                for (Context current = context; current instanceof ContextWrapper; current = ((ContextWrapper) current)
                        .getBaseContext()) {
                    if (current instanceof Activity) {
                        host = (Activity) current;
                        break;
                    }
                }
                // If the wrapper chain ends without an Activity, the calling-activity extras are
                // left out and the share still goes ahead.
                if (host != null) {
                    ComponentName componentName = host.getComponentName();
                    shareIntent.putExtra(ShareCompat.EXTRA_CALLING_ACTIVITY, componentName);
                    shareIntent.putExtra(ShareCompat.EXTRA_CALLING_ACTIVITY_INTEROP, componentName);
                }
                shareIntent.setType("text/plain");
                // The cast holds because this branch runs only when state.event is a
                // ShareTextEvent.
                shareIntent.putExtra(Intent.EXTRA_TEXT, (CharSequence) ((ElroLiaAppEvent.ShareTextEvent) state.event).text);
                CharSequence chooserTitle = context.getText(com.zalbetec.fyiparentapp.R.string.share_child_app_chooser_title);
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.removeExtra(Intent.EXTRA_STREAM);
                // ShareCompat.IntentBuilder's step for a share without streams; its helper is
                // package-private, so its two calls stand here: no clip data, no read grant.
                shareIntent.setClipData(null);
                shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // createChooser wraps the intent so the user picks a target app, with the title
                // read from resources.
                context.startActivity(Intent.createChooser(shareIntent, chooserTitle));
            } else if (stateEvent != null) {
                // Reached only for an event subclass not handled above.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
