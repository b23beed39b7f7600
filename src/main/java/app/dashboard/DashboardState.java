/*
 * Immutable snapshot of the dashboard screen: the screen arguments, the chosen period, the loaded
 * data, whether the progress indicator shows, and at most one pending one-shot event. Reducers
 * produce new snapshots through copy, keeping every field whose mask bit is set. The renderer
 * reads each snapshot to update the views, then clears the event by copying again. Equality and
 * hashing cover all five fields, so two snapshots with the same content compare equal whichever
 * reducer made them. DashboardEvent is the closed set of one-shot actions the renderer knows how
 * to run.
 */
package app.dashboard;

import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardArgs;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsArgs;
import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesArgs;
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewArgs;

import app.domain.usecases.DashboardUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardState {
    public final DashboardArgs args;
    /**
     * Compared by reference in equals and checked non-null in both the constructor and copy; the
     * renderer maps it onto the daily, weekly and monthly selectors.
     */
    public final DashboardUseCase.Period selectedPeriod;
    /**
     * May be null; the renderer then shows the generic dashboard title and submits a null list to
     * the adapter.
     */
    public final DashboardUseCase.DashboardData data;
    public final boolean progressVisible;
    /**
     * Null means nothing is pending. A non-null event is run by the renderer, which first replaces
     * it with null in the view model's state.
     */
    public final DashboardEvent event;

    public DashboardState(DashboardArgs args, DashboardUseCase.Period selectedPeriod, DashboardUseCase.DashboardData data, boolean progressVisible, DashboardEvent event) {
        // Only selectedPeriod is checked here; args is checked in copy, and data and event may be
        // null.
        Intrinsics.checkNotNullParameter(selectedPeriod, "selectedPeriod");
        this.args = args;
        this.selectedPeriod = selectedPeriod;
        this.data = data;
        this.progressVisible = progressVisible;
        this.event = event;
    }

    /**
     * The mask picks the fields that keep their current value: 1 args, 2 selectedPeriod, 4 data,
     * 8 progressVisible, 16 event. A clear bit takes the passed value instead. For example, 15
     * keeps the first four fields and replaces event, and 29 (16+8+4+1) replaces only
     * selectedPeriod. args has no parameter, so bit 1 must always be set; otherwise args becomes
     * null and the check below throws.
     */
    public static DashboardState copy(DashboardState dashboardState, DashboardUseCase.Period selectedPeriod, DashboardUseCase.DashboardData data, boolean progressVisible, DashboardEvent event, int mask) {
        // A clear bit 1 yields null args, which the check a few lines below rejects with an
        // exception.
        DashboardArgs dashboardArgs = (mask & 1) != 0 ? dashboardState.args : null;
        final DashboardUseCase.Period newSelectedPeriod = (mask & 2) != 0 ? dashboardState.selectedPeriod : selectedPeriod;
        final DashboardUseCase.DashboardData newData = (mask & 4) != 0 ? dashboardState.data : data;
        final boolean newProgressVisible = (mask & 8) != 0 ? dashboardState.progressVisible : progressVisible;
        final DashboardEvent newEvent = (mask & 16) != 0 ? dashboardState.event : event;
        // Makes a null dashboardState fail here even when no set mask bit caused a read of it.
        dashboardState.getClass();
        Intrinsics.checkNotNullParameter(dashboardArgs, "args");
        Intrinsics.checkNotNullParameter(newSelectedPeriod, "selectedPeriod");
        return new DashboardState(dashboardArgs, newSelectedPeriod, newData, newProgressVisible, newEvent);
    }

    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof DashboardState)) {
            return false;
        }
        DashboardState them = (DashboardState) that;
        if (!Intrinsics.areEqual(this.args, them.args)) {
            return false;
        }
        // Period values are compared by identity, which is enough for enum constants.
        if (this.selectedPeriod != them.selectedPeriod) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, them.data)) {
            return false;
        }
        if (this.progressVisible != them.progressVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, them.event)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the five component hashes with a multiply-by-31 chain, counting null data or event
     * as 0 and progressVisible as 1 or 0. For example, if every other part hashed to 0 and
     * progressVisible were true, the result would be ((((0*31+0)*31+0)*31+1)*31)+0 = 31.
     */
    public final int hashCode() {
        int argsHash = this.args.hashCode();
        int periodHash = this.selectedPeriod.hashCode();
        DashboardUseCase.DashboardData dashboardData = this.data;
        int dataHash = dashboardData == null ? 0 : dashboardData.hashCode();
        boolean visible = this.progressVisible;
        int progressHash = 0;
        if (visible) {
            progressHash = 1;
        }
        DashboardEvent dashboardEvent = this.event;
        int eventHash = dashboardEvent != null ? dashboardEvent.hashCode() : 0;
        return ((((argsHash * 31 + periodHash) * 31 + dataHash) * 31 + progressHash) * 31) + eventHash;
    }

    /**
     * Produces text such as DashboardState(args=..., selectedPeriod=WEEKLY, data=null,
     * progressVisible=false, event=null), using each field's own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("DashboardState(args=");
        sb.append(this.args);
        sb.append(", selectedPeriod=");
        sb.append(this.selectedPeriod);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", progressVisible=");
        sb.append(this.progressVisible);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Base of the one-shot actions stored in DashboardState.event. The renderer handles
     * ShowMessage, OpenReview, OpenIssues, OpenGaps and NavigateBack, and throws for any other
     * subclass.
     */
    public static abstract class DashboardEvent {

        /**
         * Carries the text the renderer shows in a long Snackbar.
         */
        public static final class ShowMessage extends DashboardEvent {

            public final String message;
            public ShowMessage(String message) {
                this.message = message;
            }

            public final String toString() {
                return new StringBuilder("ShowMessage(message=").append(this.message).append(')').toString();
            }

            /**
             * Two messages are equal when they hold equal text, with two null texts also counting
             * as equal.
             */
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DashboardEvent.ShowMessage)) {
                    return false;
                }
                DashboardEvent.ShowMessage message = (DashboardEvent.ShowMessage) other;
                if (!Intrinsics.areEqual(this.message, message.message)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.message.hashCode();
            }
        }

        /**
         * Carries the ReviewArgs that the renderer turns into a Bundle when navigating to the
         * review screen.
         */
        public static final class OpenReview extends DashboardEvent {

            public final ReviewArgs args;
            public OpenReview(ReviewArgs args) {
                this.args = args;
            }

            public final String toString() {
                StringBuilder sb = new StringBuilder("OpenReview(args=");
                sb.append(this.args);
                sb.append(')');
                return sb.toString();
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DashboardEvent.OpenReview)) {
                    return false;
                }
                DashboardEvent.OpenReview review = (DashboardEvent.OpenReview) other;
                if (!Intrinsics.areEqual(this.args, review.args)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.args.hashCode();
            }
        }

        /**
         * Carries the IssuesArgs that the renderer bundles for navigation to the issues screen.
         */
        public static final class OpenIssues extends DashboardEvent {

            public final IssuesArgs args;
            public OpenIssues(IssuesArgs args) {
                this.args = args;
            }

            public final String toString() {
                StringBuilder sb = new StringBuilder("OpenIssues(args=");
                sb.append(this.args);
                sb.append(')');
                return sb.toString();
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DashboardEvent.OpenIssues)) {
                    return false;
                }
                DashboardEvent.OpenIssues issues = (DashboardEvent.OpenIssues) other;
                if (!Intrinsics.areEqual(this.args, issues.args)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.args.hashCode();
            }
        }

        /**
         * Carries the GapsArgs that the renderer bundles for navigation to the gaps screen.
         */
        public static final class OpenGaps extends DashboardEvent {

            public final GapsArgs args;
            public OpenGaps(GapsArgs args) {
                this.args = args;
            }

            public final String toString() {
                StringBuilder sb = new StringBuilder("OpenGaps(args=");
                sb.append(this.args);
                sb.append(')');
                return sb.toString();
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DashboardEvent.OpenGaps)) {
                    return false;
                }
                DashboardEvent.OpenGaps gaps = (DashboardEvent.OpenGaps) other;
                if (!Intrinsics.areEqual(this.args, gaps.args)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.args.hashCode();
            }
        }

        /**
         * NavigateBack has no payload and one shared instance. It does not override equals, so it
         * compares by identity, and the singleton keeps that consistent.
         */
        public static final class NavigateBack extends DashboardEvent {

            public static final DashboardState.DashboardEvent.NavigateBack INSTANCE = new DashboardState.DashboardEvent.NavigateBack();
        }
    }
}
