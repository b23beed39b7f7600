/*
 * Click listener that passes a stored item to the callback of a stored row holder. The constructor
 * fixes the holder, the item and kind. onClick casts the holder and item according to kind, then
 * calls either the app row's callback or the review row's callback with the item.
 */
package app.dashboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.usecases.DashboardUseCase;
import app.domain.usecases.ReviewMessagesUseCase;
import app.review.ReviewAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler shared by two adapters. The kind picks how the holder and item are cast.
 */
public final class AppOrMessageInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    /**
     * Holder and item are fixed when the listener is built, so a click reports the item bound at
     * that time.
     */
    public AppOrMessageInfoClickListener(RecyclerView.ViewHolder holder, Object item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied to locals, then cast in the branch that kind selects.
        Object item = this.item;
        RecyclerView.ViewHolder holder = this.holder;
        // Kind 0 is the dashboard app row. Every other value is treated as a review row. A holder
        // or item of the wrong class for the kind throws ClassCastException on click.
        switch (kind) {
            case 0:
                DashboardAdapter.DashboardViewHolder.AppViewHolder appViewHolder = (DashboardAdapter.DashboardViewHolder.AppViewHolder) holder;
                DashboardUseCase.DashboardData.DashboardItem.AppUsage appUsage = (DashboardUseCase.DashboardData.DashboardItem.AppUsage) item;
                // Both checks throw NullPointerException on null before the callback runs.
                Intrinsics.checkNotNullParameter(appViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(appUsage, "$item");
                // The dashboard holder's callback runs on the click's thread and finishes before
                // onClick returns.
                appViewHolder.onAppClickListener.invoke(appUsage);
                return;
            default:
                ReviewAdapter.ReviewViewHolder reviewViewHolder = (ReviewAdapter.ReviewViewHolder) holder;
                ReviewMessagesUseCase.Data.MessageItem messageItem = (ReviewMessagesUseCase.Data.MessageItem) item;
                Intrinsics.checkNotNullParameter(reviewViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(messageItem, "$item");
                // The review holder's info callback receives the message item in the same way.
                reviewViewHolder.onInfoClickListener.invoke(messageItem);
                return;
        }
    }
}
