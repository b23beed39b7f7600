/*
 * Holds the PIN screen's views so code reaches them as fields instead of looking them up. The
 * constructor only stores the references it is given.
 */
package binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_qr_pin_codes (the PIN screen); BindingFactory in the qrpincodes screen builds it.
 */
public final class QrPinCodesBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView vBack;
    public final TextView vBind;
    public final EditText vChildBindPin;
    public final LinearLayout vContent;
    public final TextView vParentPin;
    public final FrameLayout vProgress;

    /**
     * Stores the references as given, without null checks. Parameter order must match the fields,
     * and two TextViews swapped here would still compile.
     */
    public QrPinCodesBinding(FrameLayout root, ImageView vBack, TextView vBind, EditText vChildBindPin, LinearLayout vContent, TextView vParentPin, FrameLayout vProgress) {
        this.root = root;
        this.vBack = vBack;
        this.vBind = vBind;
        this.vChildBindPin = vChildBindPin;
        this.vContent = vContent;
        this.vParentPin = vParentPin;
        this.vProgress = vProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
