/*
 * Callback contract notified with a b0_2 on attach and on detach.
 */
package app.notification;

import androidx.fragment.app.b0_2;

public interface FragmentEventListener {
	void onFragmentAttached(b0_2 fragment);
	
	void onFragmentDetached(b0_2 fragment);
}
