/*
 * Base for notification styles, holding the builder the style is attached to.
 */
package app.notification;

public abstract class NotificationStyle {
	public NotificationBuilder builder;
}
