/*
 * Contract for a host to register and later remove j_2 callbacks.
 */
package app.notification;

import androidx.activity.j_2;

public interface BackPressedCallbackHost {
	void onBackPressedCallbackRegister(j_2 callback);
	
	void onBackPressedCallbackRemove(j_2 callback);
}
