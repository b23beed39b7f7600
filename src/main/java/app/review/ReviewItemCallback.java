package app.review;

import android.view.View;

import app.binding.ItemReviewBinding;
import app.dashboard.AppOrMessageInfoClickListener;
import com.squareup.picasso.Callback;
import kotlin.jvm.internal.Intrinsics;
import app.domain.usecases.ReviewMessagesUseCase;

/**
 * Finishes one row once its screenshot load ends. In the binding, title is the vNew view and icon
 * is the vInfo view.
 */
public final class ReviewItemCallback implements Callback {

    public final ItemReviewBinding binding;

    public final ReviewMessagesUseCase.Data.MessageItem messageItem;

    public final ReviewAdapter.ReviewViewHolder viewHolder;

    public ReviewItemCallback(ItemReviewBinding itemReviewBinding, ReviewMessagesUseCase.Data.MessageItem messageItem, ReviewAdapter.ReviewViewHolder reviewViewHolder) {
        this.binding = itemReviewBinding;
        this.messageItem = messageItem;
        this.viewHolder = reviewViewHolder;
    }

    @Override
    public final void onSuccess() {
        View viewVProgress = this.binding.vProgress;
        Intrinsics.checkNotNullExpressionValue(viewVProgress, "vProgress");
        viewVProgress.setVisibility(View.GONE);
        View viewVNew = this.binding.vNew;
        Intrinsics.checkNotNullExpressionValue(viewVNew, "vNew");
        viewVNew.setVisibility(this.messageItem.isNew ? View.VISIBLE : View.GONE);
        View viewVInfo = this.binding.vInfo;
        Intrinsics.checkNotNullExpressionValue(viewVInfo, "vInfo");
        viewVInfo.setVisibility(View.VISIBLE);
        this.binding.vInfo.setOnClickListener(new AppOrMessageInfoClickListener(this.viewHolder, this.messageItem, 1));
    }

    @Override
    public final void onError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        View viewVProgress = this.binding.vProgress;
        Intrinsics.checkNotNullExpressionValue(viewVProgress, "vProgress");
        viewVProgress.setVisibility(View.GONE);
        this.viewHolder.onScreenshotLoadingErrorListener.invoke(this.messageItem, exception);
    }
}
