package app.ui;

import android.view.View;

import com.zalbetec.fyiparentapp.presentation.core.DialogView;

import kotlin.reflect.KProperty;

public final class EmptyClickListener implements View.OnClickListener {
	
	
	
	/**
	 * Clicking performs no action; it only reads a static field of DialogView.
	 */
	@Override
 public final void onClick(final View view) {
		KProperty<Object>[] properties = DialogView.bindingProperties;
	}
}
