/*
 * Holds the immutable state of the share-child-app screen: whether the no-camera-access dialog
 * shows, and at most one pending event for the screen to carry out. Updaters never change a state
 * in place; they build a new one through copy$default. equals and hashCode cover both fields, so
 * two states with the same flag and an equal event are equal. The three event singletons do not
 * override equals and so compare by identity, while ShareTextEvent compares by its text.
 */
package app.elrolia;

import kotlin.jvm.internal.Intrinsics;

public final class ElroLiaAppState {
    public final boolean noCameraAccessDialogVisible;
    public final ElroLiaAppEvent event;

    // Bit 1 keeps the current dialog visibility, bit 2 keeps the current event
    public static ElroLiaAppState copy$default(ElroLiaAppState elroLiaAppState, boolean noCameraAccessDialogVisible, ElroLiaAppEvent elroLiaAppEvent, int mask) {
        // Example: copy$default(s, false, null, 1) keeps s's dialog flag and clears the event,
        // mask 2 sets the flag to false and keeps s's event, and mask 3 returns a copy equal to s
        // whatever values are passed.
        if ((mask & 1) != 0) {
            noCameraAccessDialogVisible = elroLiaAppState.noCameraAccessDialogVisible;
        }
        if ((mask & 2) != 0) {
            elroLiaAppEvent = elroLiaAppState.event;
        }
        return new ElroLiaAppState(noCameraAccessDialogVisible, elroLiaAppEvent);
    }

    public ElroLiaAppState(boolean noCameraAccessDialogVisible, ElroLiaAppEvent event) {
        this.noCameraAccessDialogVisible = noCameraAccessDialogVisible;
        this.event = event;
    }

    public ElroLiaAppState() {
        // The int argument is never read, so the default state always has the dialog hidden and no
        // event.
        this(0);
    }

    public ElroLiaAppState(int ignored) {
        this(false, null);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ElroLiaAppState(noCameraAccessDialogVisible=").append(this.noCameraAccessDialogVisible)
                .append(", event=").append(this.event).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the flag bit plus the event hash, with a null event counting as 0:
        // a shown dialog with no event gives 31, and a hidden one with no event gives 0.
        int dialogHash = this.noCameraAccessDialogVisible ? 1 : 0;
        int shiftedHash = dialogHash * 31;
        ElroLiaAppEvent elroLiaAppEvent = this.event;
        return shiftedHash + (elroLiaAppEvent == null ? 0 : elroLiaAppEvent.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElroLiaAppState)) {
            return false;
        }
        ElroLiaAppState elroLiaAppState = (ElroLiaAppState) other;
        if (this.noCameraAccessDialogVisible != elroLiaAppState.noCameraAccessDialogVisible) {
            return false;
        }
        // areEqual treats two null events as equal, so two states that both have no event compare
        // equal when their flags match.
        if (!Intrinsics.areEqual(this.event, elroLiaAppState.event)) {
            return false;
        }
        return true;
    }

    public abstract static class ElroLiaAppEvent {

        public static final class ShareTextEvent extends ElroLiaAppEvent {
            public final String text;

            public ShareTextEvent(String text) {
                this.text = text;
            }

            @Override
            public final String toString() {
                return "ShareText(text=" + this.text + ')';
            }

            @Override
            public final int hashCode() {
                return this.text.hashCode();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ShareTextEvent)) {
                    return false;
                }
                ShareTextEvent shareTextEvent = (ShareTextEvent) other;
                if (!Intrinsics.areEqual(this.text, shareTextEvent.text)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Used only through INSTANCE; with no equals override, the singleton and instanceof checks
         * are what identify it.
         */
        public static final class NavigateBackEvent extends ElroLiaAppEvent {
            public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();
        }

        public static final class OpenQrScannerEvent extends ElroLiaAppEvent {
            public static final OpenQrScannerEvent INSTANCE = new OpenQrScannerEvent();
        }

        public static final class RequestCameraPermissionEvent extends ElroLiaAppEvent {
            public static final RequestCameraPermissionEvent INSTANCE = new RequestCameraPermissionEvent();
        }
    }
}
