package app.elrolia;

import b8.l_2;

import c8.i_2;
import c8.j_2;

public final class ShowNoCameraDialogUpdater extends j_2 implements l_2 {
    public static final ShowNoCameraDialogUpdater INSTANCE = new ShowNoCameraDialogUpdater();

    public ShowNoCameraDialogUpdater() {
        super(1);
    }

    @Override
    public final Object m(Object obj) {
        ElroLiaAppState $this$modifyState = (ElroLiaAppState) obj;
        i_2.f($this$modifyState, "$this$modifyState");
        // Shows the no-camera dialog. Mask 2 keeps the current event, so the null argument is
        // ignored.
        return ElroLiaAppState.copy$default($this$modifyState, true, null, 2);
    }
}
