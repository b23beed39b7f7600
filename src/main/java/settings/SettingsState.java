/*
 * Immutable state of the settings screen: the loaded data, whether the progress view shows, which
 * dialog is open, and a pending one-shot event. New states are built through the static copy,
 * whose mask picks which fields come from the old state. The collector renders each state and
 * resets the event once it is handled. equals and hashCode cover all four fields.
 */
package settings;

import app.domain.usecases.SettingsUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsState {

	public final SettingsUseCase.SettingsData data;

	public final boolean progressVisible;

	/**
	 * Null means no dialog, and the collector then hides the dialog view.
	 */
	public final DialogState visibleDialog;

	/**
	 * Null means no event is pending; the collector writes null back before acting on an event.
	 */
	public final SettingsEvent event;

	public abstract static class SettingsEvent {

		/**
		 * The singleton events carry no data and do not override equals, so they compare by
		 * identity.
		 */
		public static final class NavigateToIntro extends SettingsEvent {

			public static final NavigateToIntro instance = new NavigateToIntro();
		}

		public static final class NavigateUp extends SettingsEvent {

			public static final NavigateUp instance = new NavigateUp();
		}

		/**
		 * Every OpenUrl holds the same fixed url, so any two instances are equal and share a hash
		 * code.
		 */
		public static final class OpenUrl extends SettingsEvent {

			public final String url = "https://accounts.vendor.example/accounts/contact.php";

			public final java.lang.String toString() {
				return "OpenUrl(url=" + this.url + ')';
			}

			public final boolean equals(Object obj) {
				if (this == obj) {
					return true;
				}
				if (!(obj instanceof OpenUrl)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.url, ((OpenUrl) obj).url)) {
					return false;
				}
				return true;
			}

			public final int hashCode() {
				return this.url.hashCode();
			}
		}

		/**
		 * Equality and hash code depend only on the message text.
		 */
		public static final class ShowMessage extends SettingsEvent {

			public final String message;

			public ShowMessage(String message) {
				this.message = message;
			}

			public final java.lang.String toString() {
				return "ShowMessage(message=" + this.message + ')';
			}

			public final boolean equals(Object obj) {
				if (this == obj) {
					return true;
				}
				if (!(obj instanceof ShowMessage)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.message, ((ShowMessage) obj).message)) {
					return false;
				}
				return true;
			}

			public final int hashCode() {
				return this.message.hashCode();
			}
		}
	}

	public abstract static class DialogState {

		public static final class LogoutDialog extends DialogState {

			public static final LogoutDialog instance = new LogoutDialog();
		}

		/**
		 * Names the child whose device unbinding waits for confirmation; the constructor rejects a
		 * null childUuid.
		 */
		public static final class UnbindDialog extends DialogState {

			public final String childUuid;

			public UnbindDialog(String childUuid) {
				super();
				Intrinsics.checkNotNullParameter(childUuid, "childUuid");
				this.childUuid = childUuid;
			}

			@Override
			public final String toString() {
				return "Unbind(childUuid=" + this.childUuid + ')';
			}

			@Override
			public final boolean equals(Object obj) {
				if (this == obj) return true;
				if (!(obj instanceof UnbindDialog)) return false;
				UnbindDialog unbind = (UnbindDialog) obj;
				if (!Intrinsics.areEqual(this.childUuid, unbind.childUuid)) return false;
				return true;
			}

			@Override
			public final int hashCode() {
				return this.childUuid.hashCode();
			}
		}
	}

	public SettingsState() {
		this(0);
	}

	/**
	 * The int argument is not used; the result has every field null or false.
	 */
	public SettingsState(int i) {
		this(null, false, null, null);
	}

	public SettingsState(SettingsUseCase.SettingsData data, boolean progressVisible, DialogState visibleDialog, SettingsEvent event) {
		this.data = data;
		this.progressVisible = progressVisible;
		this.visibleDialog = visibleDialog;
		this.event = event;
	}

	public final String toString() {
		return new StringBuilder("SettingsState(data=").append(this.data).append(", progressVisible=").append(this.progressVisible).append(", visibleDialog=").append(this.visibleDialog).append(", event=").append(this.event).append(')').toString();
	}

	// Each set bit of mask keeps the matching field of source instead of the given value.
	public static SettingsState copy(SettingsState source, SettingsUseCase.SettingsData data, boolean progressVisible, DialogState visibleDialog, SettingsEvent event, int mask) {
		// Example: mask 11 is 1+2+8, so data, progressVisible and event come from source and
		// visibleDialog takes the argument. Mask 7 keeps all but event. Mask 9 keeps data and
		// event, while progressVisible and visibleDialog take the arguments.
		return new SettingsState((mask & 1) != 0 ? source.data : data, (mask & 2) != 0 ? source.progressVisible : progressVisible, (mask & 4) != 0 ? source.visibleDialog : visibleDialog, (mask & 8) != 0 ? source.event : event);
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof SettingsState)) {
				return false;
			}
			SettingsState settingsState = (SettingsState) obj;
			if (!Intrinsics.areEqual(this.data, settingsState.data)) {
				return false;
			}
			if (this.progressVisible != settingsState.progressVisible) {
				return false;
			}
			if (!Intrinsics.areEqual(this.visibleDialog, settingsState.visibleDialog)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.event, settingsState.event)) {
				return false;
			}
		}
		return true;
	}

	public final int hashCode() {
		int hashCode = (this.data == null ? 0 : this.data.hashCode()) * 31;
		int progressVisibleVal = this.progressVisible ? 1 : 0;
		// progressVisible adds 1 or 0, and each field is folded in after multiplying the running
		// total by 31.
		int result = (hashCode + (progressVisibleVal != 0 ? 1 : progressVisibleVal)) * 31;
		result = (result + (this.visibleDialog == null ? 0 : this.visibleDialog.hashCode())) * 31;
		return result + (this.event != null ? this.event.hashCode() : 0);
	}
}
