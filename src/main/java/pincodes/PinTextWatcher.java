/*
 * Copies each edit of a pin field into the fragment's view-model state as the child-bind pin.
 */
package pincodes;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalbetec.fyiparentapp.presentation.screens.qrpincodes.QrPinCodesFragment;

public final class PinTextWatcher implements TextWatcher {
    public final QrPinCodesFragment fragment;
    public PinTextWatcher(QrPinCodesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        QrPinCodesFragment fragment = this.fragment;
        // A null editable becomes an empty string, so childBindPin stays non-null for
        // QrPinCodesState.hashCode.
        String value = s != null ? s.toString() : null;
        if (value == null) {
            value = "";
        }

        final String childBindPin = value;
        fragment.getViewModel().modifyState((state) -> {
            // Mask 59 is 1+2+8+16+32: every field but childBindPin (bit 4) comes from state, so
            // the null and false arguments are ignored.
            return QrPinCodesState.copy(state, null, childBindPin, false, false, null, 59);
        });
    }

}
