/*
 * Continuation frame for the view model's suspending refresh. It keeps the resumed result and a
 * label between suspension and resumption, then re-enters refresh with itself.
 */
package app.devices;

import com.zalbetec.fyiparentapp.presentation.screens.devices.DevicesViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zalbetec.fyiparentapp.presentation.screens.devices.DevicesViewModel", f = "DevicesViewModel.kt", l = {55}, m = "update")
public final class UpdateContinuation extends ContinuationImpl {
    public DevicesViewModel owner;
    public Object result;
    public int label;
    // The view model that refresh is re-entered with on every resume.
    public final DevicesViewModel model;

    public UpdateContinuation(DevicesViewModel devicesViewModel, Continuation<? super UpdateContinuation> continuation) {
        super((Continuation) continuation);
        this.model = devicesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of label before handing this frame back to
        // refresh.
        this.label |= Integer.MIN_VALUE;
        return DevicesViewModel.refresh(this.model, this);
    }
}
