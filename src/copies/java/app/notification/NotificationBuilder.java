/*
 * Gathers notification settings in public fields around a platform Notification built by the
 * constructor. The constructor stamps the current time, sets audioStreamType to -1 and starts
 * priority at 0. setStyle links a style and this builder to each other, getExtras creates its
 * Bundle on first use, and limitCharSequence caps text length.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public final class NotificationBuilder {
	
	public int priority;
	
	public ArrayList<NotificationAction> actions = new ArrayList<>();
	public ArrayList<PersonCompat> personList = new ArrayList<>();
	
	public NotificationStyle style;
	@Deprecated
	public ArrayList<String> people;
	public ArrayList<NotificationAction> secondaryActions = new ArrayList<>();
	public boolean showWhen = true;
	
	public boolean localOnly = false;
	public String category;
	public boolean colorized;
	
	public Notification notification;
	
	public Context context;
	public Bundle extras;
	
	public CharSequence contentTitle;
	public CharSequence contentText;
	public PendingIntent contentIntent;
	
	// Truncates text to at most 5120 characters.
	public static CharSequence limitCharSequence(String string) {
		// Null passes through unchanged; a 5121-character string comes back as its first 5120
		// characters.
		if (string == null || string.length() <= 5120) {
			return string;
		}
		
		return string.subSequence(0, 5120);
	}
	
	public final void setStyle(SimpleNotificationStyle style) {
		// The two identity checks end the mutual linking: in the nested call this.style already
		// equals style, so it returns at once.
		if (this.style != style) {
			this.style = style;
			if (style.builder != this) {
				style.builder = this;
				setStyle(style);
			}
		}
	}
	
	@Deprecated
	public NotificationBuilder(Context context) {
		this.notification = new Notification();
		this.context = context;
		this.category = null;
		this.notification.when = System.currentTimeMillis();
		this.notification.audioStreamType = -1;
		this.priority = 0;
		this.people = new ArrayList<>();
		this.colorized = true;
	}
	
	public final Bundle getExtras() {
		// The Bundle is made only on first call; later calls return that same instance.
		if (extras == null) {
			extras = new Bundle();
		}
		return extras;
	}
	
}
