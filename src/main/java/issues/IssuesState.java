/*
 * Holds one immutable snapshot of the issues screen: its arguments, selected period, loaded data,
 * progress flag and at most one pending event. The view model publishes these snapshots, and the
 * fragment's collector renders each one and then clears the event through copy with mask 15.
 * equals and hashCode compare every field, so a state flow that skips equal values emits only when
 * something actually changed.
 */
package issues;

import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesArgs;

import kotlin.jvm.internal.Intrinsics;


import app.domain.usecases.IssuesScreenDataUseCase;

public final class IssuesState {

    /**
     * One-shot actions the screen performs once per event. ShowMessage is compared by its text;
     * the two navigation events are single shared instances and have no equals of their own.
     */
    public abstract static class Event {

        public static final class ShowMessage extends Event {

            @Override
            public final String toString() {
                return new StringBuilder("ShowMessage(message=").append(this.message).append(')').toString();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ShowMessage)) {
                    return false;
                }
                ShowMessage showMessage = (ShowMessage) other;
                return Intrinsics.areEqual(this.message, showMessage.message);
            }

            @Override
            public final int hashCode() {
                return this.message.hashCode();
            }

            public ShowMessage(String message) {
                this.message = message;
            }

            public final String message;
        }

        public static final class NavigateUp extends Event {
            /**
             * equals is not overridden, so two NavigateUp values are equal only when both are this
             * instance.
             */
            public static final NavigateUp instance = new NavigateUp();
        }

        public static final class NavigateToDevices extends Event {

            public static final NavigateToDevices instance = new NavigateToDevices();
        }
    }

    public final IssuesArgs args;
    public final IssuesScreenDataUseCase.Data data;
    public final Event event;

    /**
     * Drives the fragment's progress view, which is VISIBLE when this is true and GONE when false.
     */
    public final boolean progressVisible;

    public final IssuesScreenDataUseCase.Period selectedPeriod;

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("IssuesState(args=");
        b.append(this.args);
        b.append(", selectedPeriod=");
        b.append(this.selectedPeriod);
        b.append(", data=");
        b.append(this.data);
        b.append(", progressVisible=");
        b.append(this.progressVisible);
        b.append(", event=");
        b.append(this.event);
        b.append(')');
        return b.toString();
    }

    public IssuesState(IssuesArgs args, IssuesScreenDataUseCase.Period selectedPeriod, IssuesScreenDataUseCase.Data data, boolean progressVisible, Event event) {
        // Only selectedPeriod is checked here; data and event may be null, and a null data leaves
        // the list empty.
        Intrinsics.checkNotNullParameter(selectedPeriod, "selectedPeriod");
        this.args = args;
        this.selectedPeriod = selectedPeriod;
        this.data = data;
        this.progressVisible = progressVisible;
        this.event = event;
    }

    /**
     * A set bit in mask keeps that field from state: 1 args, 2 period, 4 data, 8 progress, 16 event.
     * A cleared bit takes the argument instead. For example, 15 replaces only the event.
     */
    public static IssuesState copy(IssuesState state, IssuesScreenDataUseCase.Period period, IssuesScreenDataUseCase.Data data, boolean progressVisible, Event event, int mask) {
        // copy has no parameter for args, so a mask without bit 1 gives null args, and the check
        // below then rejects it.
        IssuesArgs newArgs = (mask & 1) != 0 ? state.args : null;
        IssuesScreenDataUseCase.Period newPeriod = (mask & 2) != 0 ? state.selectedPeriod : period;
        IssuesScreenDataUseCase.Data newData = (mask & 4) != 0 ? state.data : data;
        boolean newProgressVisible = (mask & 8) != 0 ? state.progressVisible : progressVisible;
        Event newEvent = (mask & 16) != 0 ? state.event : event;
        state.getClass();
        Intrinsics.checkNotNullParameter(newArgs, "args");
        Intrinsics.checkNotNullParameter(newPeriod, "selectedPeriod");
        return new IssuesState(newArgs, newPeriod, newData, newProgressVisible, newEvent);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IssuesState)) {
            return false;
        }
        IssuesState state = (IssuesState) other;
        // selectedPeriod is compared by identity, which matches value equality for an enum
        // constant.
        return Intrinsics.areEqual(this.args, state.args) && this.selectedPeriod == state.selectedPeriod && Intrinsics.areEqual(this.data, state.data) && this.progressVisible == state.progressVisible && Intrinsics.areEqual(this.event, state.event);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, each step multiplied by 31, so equal states hash alike.
        // A null data or event adds 0.
        int hashCode = (this.selectedPeriod.hashCode() + (this.args.hashCode() * 31)) * 31;
        IssuesScreenDataUseCase.Data data = this.data;
        int hashCode2 = (hashCode + (data == null ? 0 : data.hashCode())) * 31;
        // A true flag adds 1 and a false flag adds 0 before the next multiplication.
        int progress = this.progressVisible ? 1 : 0;
        int hashCode3 = (hashCode2 + progress) * 31;
        Event event = this.event;
        return hashCode3 + (event != null ? event.hashCode() : 0);
    }
}
