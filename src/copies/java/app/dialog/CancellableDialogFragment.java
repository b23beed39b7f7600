/*
 * Hosts either a caller-supplied Dialog or an AlertDialog inside a DialogFragment, and passes
 * cancellation on to an optional listener. Callers set the public dialog, alertDialog and
 * cancelListener fields before the framework calls onCreateDialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import common.Checks;

public final class CancellableDialogFragment extends DialogFragment {
	public AlertDialog alertDialog;
	
	public DialogInterface.OnCancelListener cancelListener;
	
	public Dialog dialog;
	
	/**
	 * Reads the listener once into a local. If no listener is set, cancelling does nothing.
	 */
	@Override
 public final void onCancel(final DialogInterface dialogInterface) {
		final DialogInterface.OnCancelListener onCancelListener = cancelListener;
		if (onCancelListener != null) {
			onCancelListener.onCancel(dialogInterface);
		}
	}
	
	/**
	 * Returns dialog when it is set. Otherwise it falls back to alertDialog, building an empty one
	 * from the host activity on first use, after checking that the activity is not null.
	 */
	@Override
 public final Dialog onCreateDialog(final Bundle bundle) {
		Dialog dialog1 = dialog;
		if (dialog1 == null) {
			setShowsDialog(false);
			if (alertDialog == null) {
				final Activity activity = getActivity();
				Checks.checkNotNull(activity);
				alertDialog = new AlertDialog.Builder(activity).create();
			}
			dialog1 = alertDialog;
		}
		return (Dialog) dialog1;
	}
	
	@Override
 public final void show(final FragmentManager fragmentManager, final String s) {
		super.show(fragmentManager, s);
	}
}
