package app.elrolia;

import b8.l_2;

import c8.i_2;
import c8.j_2;

public final class OpenQrScannerEventUpdater extends j_2 implements l_2 {
    public static final OpenQrScannerEventUpdater INSTANCE = new OpenQrScannerEventUpdater();

    public OpenQrScannerEventUpdater() {
        super(1);
    }

    @Override
    public final Object m(Object obj) {
        ElroLiaAppState $this$modifyState = (ElroLiaAppState) obj;
        i_2.f($this$modifyState, "$this$modifyState");
        // Queues the open-QR-scanner event. Mask 1 keeps the current dialog visibility, so the
        // false argument is ignored.
        return ElroLiaAppState.copy$default($this$modifyState, false, ElroLiaAppState.ElroLiaAppEvent.OpenQrScannerEvent.INSTANCE, 1);
    }
}
