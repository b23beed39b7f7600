/*
 * Click listener that runs a stored Function0 callback on each click.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
	public final int kind;
	
	public final Function0 listener;
	
	
	@Override
 public final void onClick(final View view) {
		// Both branches run the same code, so kind has no effect on what a click does.
		switch (kind) {
			case 0: {
				final Function0 onClickListener = listener;
				// A null listener is only detected here, when the view is clicked, not at
				// construction.
				Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
				onClickListener.invoke();
				return;
			}
			default: {
				final Function0 onClickListener = listener;
				Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
				onClickListener.invoke();
				return;
			}
		}
	}
	
	public DialogClickListener(final int kind, final Function0 listener) {
		this.kind = kind;
		this.listener = listener;
	}
}
