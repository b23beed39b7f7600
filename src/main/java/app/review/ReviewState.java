/*
 * Holds one immutable snapshot of the review screen: its arguments, the selected message id, the
 * child's name, the message list, a dialog code, four progress flags and at most one pending
 * event. New snapshots come from copy, which takes each field either from an existing state or
 * from its parameters, as a bitmask chooses. findSelectedMessage resolves the selected id against
 * the list. equals and hashCode cover all ten fields, so two snapshots with the same content
 * compare equal. An event stays in the state until a later copy replaces it.
 */
package app.review;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewArgs;

import java.util.List;

import app.domain.usecases.ReviewMessagesUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewState {
    public final ReviewArgs args;
    public final String selectedMessageId;
    public final String childName;
    public final List<ReviewMessagesUseCase.Data.MessageItem> messages;
    /**
     * 0 when no dialog shows, else the dialog's ReviewDialogKinds type (1 info, 2 hint, 3 empty).
     * 0 is the value every reset writes.
     */
    public final int visibleDialogType;
    public final boolean updateProgressVisible;
    public final boolean markOkProgressVisible;
    public final boolean markNotOkProgressVisible;
    public final boolean deleteProgressVisible;
    /**
     * Null when no event is pending; equals, hashCode and toString all accept null here.
     */
    public final ReviewEvent event;

    /**
     * Base of the one-shot events. GoBack, Refresh and ShowDevices carry no data and keep identity
     * equality, so a fresh instance from their public constructors never equals INSTANCE;
     * ShowMessage and ScrollPagerToPosition compare by their value.
     */
    public static abstract class ReviewEvent {

        public static final class GoBackEvent extends ReviewEvent {
            public static final GoBackEvent INSTANCE = new GoBackEvent();

            public GoBackEvent() {
            }
        }

        public static final class RefreshEvent extends ReviewEvent {
            public static final RefreshEvent INSTANCE = new RefreshEvent();

            public RefreshEvent() {
            }
        }

        public static final class ShowMessage extends ReviewEvent {
            public final String message;

            public ShowMessage(String message) {
                this.message = message;
            }

            @Override
            public final String toString() {
                return "ShowMessage(message=" + message + ')';
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other)
                    return true;
                if (!(other instanceof ShowMessage))
                    return false;
                ShowMessage otherShow = (ShowMessage) other;
                if (!Intrinsics.areEqual(message, otherShow.message))
                    return false;
                return true;
            }

            @Override
            public final int hashCode() {
                // Dereferences message, so hashing needs a non-null message even though equals
                // handles null through Intrinsics.areEqual.
                return message.hashCode();
            }
        }

        public static final class ScrollPagerToPosition extends ReviewEvent {
            public final int position;

            public ScrollPagerToPosition(int position) {
                this.position = position;
            }

            @Override
            public final String toString() {
                return "ScrollPagerToPosition(position=" + position + ')';
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other)
                    return true;
                if (!(other instanceof ScrollPagerToPosition))
                    return false;
                ScrollPagerToPosition otherScroll = (ScrollPagerToPosition) other;
                if (position != otherScroll.position)
                    return false;
                return true;
            }

            @Override
            public final int hashCode() {
                return position;
            }
        }

        public static final class ShowDevicesEvent extends ReviewEvent {
            public static final ShowDevicesEvent INSTANCE = new ShowDevicesEvent();

            public ShowDevicesEvent() {
            }
        }
    }

    /**
     * Scans messages in order and returns the first whose messageId equals selectedMessageId, or
     * null if the list is null or nothing matches. The comparison is null-safe, so a null
     * selectedMessageId picks the first item with a null messageId. With ids [a, b, b] and
     * selection b, the item at index 1 is returned.
     */
    public final ReviewMessagesUseCase.Data.MessageItem findSelectedMessage() {
        Object found = null;
        if (messages != null) {
            for (Object element : messages) {
                if (Intrinsics.areEqual(((ReviewMessagesUseCase.Data.MessageItem) element).messageId, selectedMessageId)) {
                    found = element;
                    break;
                }
            }
        }
        return (ReviewMessagesUseCase.Data.MessageItem) found;
    }

    /** The shown dialog as the enum the renderer switches on; null when none is shown. */
    public final ReviewDialogKinds getVisibleDialog() {
        return ReviewDialogKinds.of(visibleDialogType);
    }

    @Override
    public final String toString() {
        // Prints the dialog as its ReviewDialogKinds constant rather than the raw int code.
        return "ReviewState(args=" + args
                + ", selectedMessageId=" + selectedMessageId
                + ", childName=" + childName
                + ", messages=" + messages
                + ", visibleDialogType=" + ReviewDialogKinds.of(visibleDialogType)
                + ", updateProgressVisible=" + updateProgressVisible
                + ", markOkProgressVisible=" + markOkProgressVisible
                + ", markNotOkProgressVisible=" + markNotOkProgressVisible
                + ", deleteProgressVisible=" + deleteProgressVisible
                + ", event=" + event + ')';
    }

    /**
     * Stores every argument as given; the list reference is kept, not copied, so changes to that
     * list show through this state.
     */
    public ReviewState(ReviewArgs args, String selectedMessageId, String childName, List<ReviewMessagesUseCase.Data.MessageItem> messages, int visibleDialogType, boolean updateProgressVisible, boolean markOkProgressVisible, boolean markNotOkProgressVisible, boolean deleteProgressVisible, ReviewEvent event) {
        this.args = args;
        this.selectedMessageId = selectedMessageId;
        this.childName = childName;
        this.messages = messages;
        this.visibleDialogType = visibleDialogType;
        this.updateProgressVisible = updateProgressVisible;
        this.markOkProgressVisible = markOkProgressVisible;
        this.markNotOkProgressVisible = markNotOkProgressVisible;
        this.deleteProgressVisible = deleteProgressVisible;
        this.event = event;
    }

    // Each set bit of mask keeps the current state's value for that field
    public static ReviewState copy(ReviewState state, String selectedMessageId, String childName, List<ReviewMessagesUseCase.Data.MessageItem> messages, int visibleDialogType, boolean updateProgressVisible, boolean markOkProgressVisible, boolean markNotOkProgressVisible, boolean deleteProgressVisible, ReviewEvent event, int mask) {
        // copy has no args parameter, so without bit 1 the result's args is null. Example: mask 15
        // (1+2+4+8) keeps args, selected id, child name and messages from state and takes the
        // dialog code, the four progress flags and the event from the parameters.
        ReviewArgs argsVal = (mask & 1) != 0 ? state.args : null;
        String selectedMessageIdVal = (mask & 2) != 0 ? state.selectedMessageId : selectedMessageId;
        String childNameVal = (mask & 4) != 0 ? state.childName : childName;
        List messagesVal = (mask & 8) != 0 ? state.messages : messages;
        int visibleDialogVal = (mask & 16) != 0 ? state.visibleDialogType : visibleDialogType;
        boolean updateProgressVal = (mask & 32) != 0 ? state.updateProgressVisible : updateProgressVisible;
        boolean markOkProgressVal = (mask & 64) != 0 ? state.markOkProgressVisible : markOkProgressVisible;
        boolean markNotOkProgressVal = (mask & 128) != 0 ? state.markNotOkProgressVisible : markNotOkProgressVisible;
        boolean deleteProgressVal = (mask & 256) != 0 ? state.deleteProgressVisible : deleteProgressVisible;
        // Mask 511 sets every bit but 512, so it keeps all other fields and takes the event from
        // the parameter; passing null there clears the pending event.
        ReviewEvent eventVal = (mask & 512) != 0 ? state.event : event;
        return new ReviewState(argsVal, selectedMessageIdVal, childNameVal, messagesVal, visibleDialogVal, updateProgressVal, markOkProgressVal, markNotOkProgressVal, deleteProgressVal, eventVal);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ReviewState))
            return false;
        ReviewState otherState = (ReviewState) other;
        // Compares field by field in declaration order; the dialog is compared as its raw int,
        // while hashCode hashes the enum from ReviewDialogKinds.of.
        if (!Intrinsics.areEqual(args, otherState.args))
            return false;
        if (!Intrinsics.areEqual(selectedMessageId, otherState.selectedMessageId))
            return false;
        if (!Intrinsics.areEqual(childName, otherState.childName))
            return false;
        if (!Intrinsics.areEqual(messages, otherState.messages))
            return false;
        if (visibleDialogType != otherState.visibleDialogType)
            return false;
        if (updateProgressVisible != otherState.updateProgressVisible)
            return false;
        if (markOkProgressVisible != otherState.markOkProgressVisible)
            return false;
        if (markNotOkProgressVisible != otherState.markNotOkProgressVisible)
            return false;
        if (deleteProgressVisible != otherState.deleteProgressVisible)
            return false;
        if (!Intrinsics.areEqual(event, otherState.event))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the usual 31 multiplier; args is
        // dereferenced directly, so it must be non-null here, while the other reference fields add
        // 0 when null.
        int result = args.hashCode();
        result = (result * 31
                + (selectedMessageId == null ? 0 : selectedMessageId.hashCode())) * 31
                + (childName == null ? 0 : childName.hashCode());
        result = result * 31 + (messages == null ? 0 : messages.hashCode());
        // Code 0 adds 0; any other code adds the hash of its ReviewDialogKinds constant. Enum
        // hashes are identity-based, so this value can differ between runs.
        result = result * 31
                + (visibleDialogType == 0 ? 0 : ReviewDialogKinds.of(visibleDialogType).hashCode());
        int temp = (result * 31 + booleanToInt(updateProgressVisible)) * 31;
        temp += booleanToInt(markOkProgressVisible);
        temp = temp * 31 + booleanToInt(markNotOkProgressVisible);
        temp = temp * 31 + booleanToInt(deleteProgressVisible);
        result = temp * 31 + (event == null ? 0 : event.hashCode());
        return result;
    }

    private static int booleanToInt(boolean value) {
        return value ? 1 : 0;
    }
}
