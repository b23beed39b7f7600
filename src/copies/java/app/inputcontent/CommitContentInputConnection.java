/*
 * Wraps an editor's input connection so content committed by an input method goes first to a
 * handler, with the inner connection as the fallback.
 */
package app.inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import widget.CommitContentHandler;

public final class CommitContentInputConnection extends InputConnectionWrapper {
    public final ContentCommitListener callback;
    public CommitContentInputConnection(InputConnection ic, CommitContentHandler callback) {
        super(ic, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // Below API 25, or when the info is null, the handler receives null instead of a wrapper.
        InputContentInfoCompat inputContentInfoCompat = inputContentInfo == null || Build.VERSION.SDK_INT < 25 ? null : new InputContentInfoCompat(new InputContentInfoCompat.InputContentInfoApi25(inputContentInfo));
        // Short-circuit order: when the handler returns true, the wrapped connection never sees
        // the commit.
        return ((CommitContentHandler) this.callback).onCommitContent(inputContentInfoCompat, flags, opts) || super.commitContent(inputContentInfo, flags, opts);
    }
}
