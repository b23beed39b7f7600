/*
 * Holds the scanner screen's views as fields, including the camera preview. The constructor stores
 * them without any lookup or checks.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_qr_scanner (the QR scanner); BindingFactory in the qrscanner screen builds it.
 */
public final class QrScannerBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView vBack;
    /**
     * CameraX PreviewView that displays the camera feed.
     */
    public final PreviewView vPreview;
    public final ImageView vTorch;
    public final FrameLayout vTorchContainer;

    public QrScannerBinding(LinearLayout root, ImageView vBack, PreviewView vPreview, ImageView vTorch, FrameLayout vTorchContainer) {
        this.root = root;
        this.vBack = vBack;
        this.vPreview = vPreview;
        this.vTorch = vTorch;
        this.vTorchContainer = vTorchContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
