/*
 * onSuccess hides the spinner, shows the new badge only for items marked isNew, shows the info
 * button and attaches its click listener. onError only hides the spinner and reports the exception
 * through the holder's listener. The badge and info button then stay as onBindViewHolder hid them.
 */
package app.review;

import android.view.View;

import app.binding.ItemReviewBinding;
import app.dashboard.AppOrMessageInfoClickListener;
import com.squareup.picasso.Callback;
import kotlin.jvm.internal.Intrinsics;
import app.domain.usecases.ReviewMessagesUseCase;

/**
 * Finishes one row once its screenshot load ends.
 */
public final class ReviewItemCallback implements Callback {

    public final ItemReviewBinding binding;

    public final ReviewMessagesUseCase.Data.MessageItem messageItem;

    /**
     * The holder supplies the error listener and is handed to the info click listener.
     */
    public final ReviewAdapter.ReviewViewHolder viewHolder;

    public ReviewItemCallback(ItemReviewBinding itemReviewBinding, ReviewMessagesUseCase.Data.MessageItem messageItem, ReviewAdapter.ReviewViewHolder reviewViewHolder) {
        this.binding = itemReviewBinding;
        this.messageItem = messageItem;
        this.viewHolder = reviewViewHolder;
    }

    @Override
    public final void onSuccess() {
        View progressView = this.binding.vProgress;
        Intrinsics.checkNotNullExpressionValue(progressView, "vProgress");
        progressView.setVisibility(View.GONE);
        View newView = this.binding.vNew;
        Intrinsics.checkNotNullExpressionValue(newView, "vNew");
        newView.setVisibility(this.messageItem.isNew ? View.VISIBLE : View.GONE);
        View infoView = this.binding.vInfo;
        Intrinsics.checkNotNullExpressionValue(infoView, "vInfo");
        infoView.setVisibility(View.VISIBLE);
        // Each successful load attaches a new listener, replacing the null one set during binding.
        this.binding.vInfo.setOnClickListener(new AppOrMessageInfoClickListener(this.viewHolder, this.messageItem, 1));
    }

    @Override
    public final void onError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        View progressView = this.binding.vProgress;
        Intrinsics.checkNotNullExpressionValue(progressView, "vProgress");
        progressView.setVisibility(View.GONE);
        // This is the listener the adapter gave the holder at creation, so the adapter's
        // ScreenshotLoadFailureHandler receives the item and the exception.
        this.viewHolder.onScreenshotLoadingErrorListener.invoke(this.messageItem, exception);
    }
}
