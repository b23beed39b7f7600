/*
 * Immutable snapshot of the gaps screen: the screen arguments, the loaded gap data, whether the
 * info dialog and the progress view show, and one pending event. Changes are made through copy
 * with a bit mask, which keeps chosen fields from an existing state and takes the rest from its
 * arguments. The result is then written back to the view model's state flow. equals compares all
 * five fields, so a state flow treats an unchanged copy as no new value.
 */
package app.gaps;

import app.domain.usecases.GapsUseCase;

import kotlin.jvm.internal.Intrinsics;

import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsArgs;

public final class GapsState {
    public final GapsArgs args;
    /**
     * May be null; the collector then submits a null list, which empties the adapter.
     */
    public final GapsUseCase.GapsData data;
    public final boolean infoDialogVisible;
    public final boolean progressVisible;
    /**
     * Null when nothing is pending; the collector clears it with mask 15 before acting on it.
     */
    public final GapsEvent event;

    public GapsState(GapsArgs args, GapsUseCase.GapsData data, boolean infoDialogVisible,
                     boolean progressVisible, GapsEvent event) {
        this.args = args;
        this.data = data;
        this.infoDialogVisible = infoDialogVisible;
        this.progressVisible = progressVisible;
        this.event = event;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GapsState(args=").append(args).append(", data=").append(data)
                .append(", infoDialogVisible=").append(infoDialogVisible).append(", progressVisible=")
                .append(progressVisible).append(", event=").append(event).append(')').toString();
    }

    // Fields whose mask bit is set keep the state's value, the others take the arguments; args
    // becomes null when its bit is not set.
    public static GapsState copy(GapsState state, GapsUseCase.GapsData data, boolean infoDialogVisible,
                                 boolean progressVisible, GapsEvent event, int mask) {
        GapsArgs newArgs;
        // Bits are 1 args, 2 data, 4 infoDialogVisible, 8 progressVisible, 16 event. Example: mask
        // 15 keeps the first four and takes the event argument, so passing null clears the event.
        if ((mask & 1) != 0) {
            newArgs = state.args;
        } else {
            newArgs = null;
        }
        GapsUseCase.GapsData newData = (mask & 2) != 0 ? state.data : data;
        boolean newInfoDialogVisible = (mask & 4) != 0 ? state.infoDialogVisible : infoDialogVisible;
        boolean newProgressVisible = (mask & 8) != 0 ? state.progressVisible : progressVisible;
        GapsEvent newEvent = (mask & 0x10) != 0 ? state.event : event;
        return new GapsState(newArgs, newData, newInfoDialogVisible, newProgressVisible, newEvent);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GapsState)) {
            return false;
        }
        GapsState other = (GapsState) o;
        if (!Intrinsics.areEqual(args, other.args)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        if (infoDialogVisible != other.infoDialogVisible) {
            return false;
        }
        if (progressVisible != other.progressVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(event, other.event)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the running total multiplied by 31; null data and null
        // event add 0.
        int result = args.hashCode() * 31;
        GapsUseCase.GapsData data = this.data;
        int withData = (result + (data == null ? 0 : data.hashCode())) * 31;
        int withInfoDialog = (withData + (infoDialogVisible ? 1 : 0)) * 31;
        int withProgress = (withInfoDialog + (progressVisible ? 1 : 0)) * 31;
        GapsEvent event = this.event;
        return withProgress + (event != null ? event.hashCode() : 0);
    }

    public abstract static class GapsEvent {

        public static final class ShowMessage extends GapsEvent {
            public final String message;

            public ShowMessage(String message) {
                this.message = message;
            }

            @Override
            public final String toString() {
                return new StringBuilder("ShowMessage(message=").append(message).append(')').toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof GapsEvent.ShowMessage)) {
                    return false;
                }
                GapsEvent.ShowMessage other = (GapsEvent.ShowMessage) o;
                // Messages compare by value, so two ShowMessage events with the same text are
                // equal and hash alike.
                if (!Intrinsics.areEqual(message, other.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return message.hashCode();
            }
        }

        public static final class NavigateBack extends GapsEvent {
            /**
             * Has no fields and does not override equals, so this INSTANCE is the one value,
             * compared by identity; NavigateToDevices works the same way.
             */
            public static final GapsEvent.NavigateBack INSTANCE = new GapsEvent.NavigateBack();
        }

        public static final class NavigateToDevices extends GapsEvent {
            public static final GapsEvent.NavigateToDevices INSTANCE = new GapsEvent.NavigateToDevices();
        }
    }
}
