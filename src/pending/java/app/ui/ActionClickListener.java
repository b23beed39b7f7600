package app.ui;

import android.view.View;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class ActionClickListener implements View.OnClickListener {
    public ActionClickListener(int kind, Object target) {
    }

    @Override
    public void onClick(View view) {
        throw new UnsupportedOperationException();
    }
}
