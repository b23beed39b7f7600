/*
 * Reducer that opens the info dialog. MessageInfoClickHandler passes its instance to modifyState.
 */
package app.review;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Mask 1007 replaces only visibleDialogType, setting it to 1. Every other field is kept.
 */
public final class ShowInfoDialogState extends Lambda implements Function1 {
    /**
     * It has no fields, so one instance serves every click.
     */
    public static final ShowInfoDialogState INSTANCE = new ShowInfoDialogState();

    public ShowInfoDialogState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ReviewState state = (ReviewState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$modifyState");
        // 1 is the int for ReviewDialogKinds.INFO, its ordinal 0 plus one.
        return ReviewState.copy(state, null, null, null, 1, false, false, false, false, null, 1007);
    }
}
