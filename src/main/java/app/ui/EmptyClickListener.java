/*
 * Implements View.OnClickListener with a handler that ignores each click.
 */
package app.ui;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
	
	
	
	/**
	 * Clicking performs no action.
	 */
	@Override
 public final void onClick(final View view) {
	}
}
