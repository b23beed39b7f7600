/*
 * Connects HiltBaseActivity's context-available callback to its generated component, and uses the
 * activity's injected flag so that injection runs at most once per activity instance.
 */
package app.ui;

import com.zalbetec.fyiparentapp.presentation.core.AppActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity's dependencies once, the first time a context is available.
 */
public final class ActivityInjector implements OnContextAvailableListener {
	public final HiltBaseActivity activity;
	
	public ActivityInjector(final HiltBaseActivity hiltBaseActivity) {
		this.activity = hiltBaseActivity;
	}
	
	@Override
 public final void onContextAvailable(final Context context) {
		final HiltBaseActivity hiltBaseActivity = activity;
		// The flag is set before injecting, so any later callback on the same activity skips this
		// block. The casts require the activity to be an AppActivity whose component implements
		// AppActivityEntryPoint.
		if (!hiltBaseActivity.injected) {
			hiltBaseActivity.injected = true;
			final AppActivityEntryPoint entryPoint = (AppActivityEntryPoint) hiltBaseActivity.generatedComponent();
			final AppActivity appActivity = (AppActivity) hiltBaseActivity;
			entryPoint.injectAppActivity();
		}
	}
}
