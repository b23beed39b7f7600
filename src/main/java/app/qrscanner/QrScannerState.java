/*
 * Immutable UI state for the QR scanner: a torch flag plus an optional one-shot event. The view
 * model publishes these states through a state flow. The fragment's collector applies the torch
 * flag, acts on the event and then publishes a copy with the event cleared. Three event kinds are
 * defined here: go back, open the PIN codes screen with a decode response, or show a message.
 * Equality is by value, so two states with the same fields compare equal.
 */
package app.qrscanner;

import app.api.QrDecodeApi;

import kotlin.jvm.internal.Intrinsics;

public final class QrScannerState {
    public final boolean torchEnabled;
    /**
     * Null means no event is pending.
     */
    public final Event event;

    public abstract static class Event {

        public static final class NavigateBack extends Event {
            /**
             * Carries no data, so one shared instance serves every use.
             */
            public static final NavigateBack INSTANCE = new NavigateBack();
        }

        public static final class OpenQrPinCodes extends Event {
            /**
             * Decode response whose child id and bind PIN are passed on to the PIN codes screen.
             */
            public final QrDecodeApi.DecodeQrValueResponse args;

            public OpenQrPinCodes(QrDecodeApi.DecodeQrValueResponse decodeQrValueResponse) {
                Intrinsics.checkNotNull(decodeQrValueResponse, "args");
                this.args = decodeQrValueResponse;
            }

            public final String toString() {
                StringBuilder sb = new StringBuilder("OpenQrPinCodes(args=");
                sb.append(this.args);
                sb.append(')');
                return sb.toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OpenQrPinCodes)) {
                    return false;
                }
                return Intrinsics.areEqual(this.args, ((OpenQrPinCodes) obj).args);
            }

            public final int hashCode() {
                return this.args.hashCode();
            }
        }

        public static final class ShowMessage extends Event {
            public final String message;

            public ShowMessage(String message) {
                this.message = message;
            }

            public final String toString() {
                return "ShowMessage(message=" + this.message + ')';
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowMessage)) {
                    return false;
                }
                return Intrinsics.areEqual(this.message, ((ShowMessage) obj).message);
            }

            public final int hashCode() {
                return this.message.hashCode();
            }
        }
    }

    public QrScannerState() {
        this(0);
    }

    /**
     * Mask bits mark which arguments are replaced by the old values: bit 1 keeps torchEnabled and
     * bit 2 keeps event. Example: copy(s, false, null, 1) keeps s.torchEnabled and sets event to
     * null; mask 0 takes both arguments as given.
     */
    public static QrScannerState copy(QrScannerState qrScannerState, boolean torchEnabled, Event event, int mask) {
        if ((mask & 1) != 0) {
            torchEnabled = qrScannerState.torchEnabled;
        }
        if ((mask & 2) != 0) {
            event = qrScannerState.event;
        }
        // Throws NullPointerException on a null source, even when mask 0 needs none of its fields.
        qrScannerState.getClass();
        return new QrScannerState(torchEnabled, event);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrScannerState)) {
            return false;
        }
        QrScannerState qrScannerState = (QrScannerState) obj;
        if (this.torchEnabled != qrScannerState.torchEnabled) {
            return false;
        }
        return Intrinsics.areEqual(this.event, qrScannerState.event);
    }

    public final int hashCode() {
        boolean torchEnabled = this.torchEnabled;
        int torchHash = torchEnabled ? 1 : 0;
        Event event = this.event;
        // Example: torch on with no event gives 1 * 31 + 0 = 31; with the torch off the result is
        // the event's hash alone.
        return (event == null ? 0 : event.hashCode()) + (torchHash * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QrScannerState(torchEnabled=");
        sb.append(this.torchEnabled);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The int is never read; this constructor and the no-argument one both give torch off and no
     * event.
     */
    public QrScannerState(int ignored) {
        this(false, null);
    }

    public QrScannerState(boolean torchEnabled, Event event) {
        this.torchEnabled = torchEnabled;
        this.event = event;
    }
}
