/*
 * Shows review message items in a RecyclerView. ListAdapter diffs submitted lists with
 * ReviewDiffCallback. onCreateViewHolder inflates item_review and gives each ReviewViewHolder the
 * shared Picasso instance and both listeners. onBindViewHolder resets the row before Picasso loads
 * the item's url into vScreenshot. Each row's binding is produced from the holder's view through
 * the viewBinding delegate, with PROPERTIES supplying the property key. The new badge and info
 * button are shown only after a successful load, in ReviewItemCallback.
 */
package app.review;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemReviewBinding;

import com.zalbetec.fyiparentapp.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.squareup.picasso.Picasso;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.domain.usecases.ReviewMessagesUseCase;
import androidx.viewbinding.ViewBindings;
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import android.view.ViewGroup;

public final class ReviewAdapter extends ListAdapter {

    public final Picasso imageLoader;

    /**
     * Shared by all holders; the constructor stores the MessageInfoClickHandler here, so that
     * handler must be a Function1 of a message item.
     */
    public final Function1<ReviewMessagesUseCase.Data.MessageItem, Unit> onInfoClickListener;

    /**
     * ReviewItemCallback.onError calls this with the failed item and the exception; the
     * constructor stores the ScreenshotLoadFailureHandler here.
     */
    public final Function2<ReviewMessagesUseCase.Data.MessageItem, Exception, Unit> onScreenshotLoadingErrorListener;

    public static final class ReviewViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds a single property reference for viewBinding, which onBindViewHolder passes to
         * LazyViewBindingProperty.getValue.
         */
        public static final KProperty<Object>[] PROPERTIES;

        public final Picasso picasso;

        public final Function1<ReviewMessagesUseCase.Data.MessageItem, Unit> onInfoClickListener;

        public final Function2<ReviewMessagesUseCase.Data.MessageItem, Exception, Unit> onScreenshotLoadingErrorListener;

        /**
         * Delegate that runs ViewHolderBinder on the holder to produce the ItemReviewBinding read
         * in onBindViewHolder.
         */
        public final LazyViewBindingProperty viewBinding;

        // Builds the item binding from the holder's root view.
        public static final class ViewHolderBinder extends Lambda implements Function1 {

            public ViewHolderBinder() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) o;
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                View itemView = viewHolder.itemView;
                // missingId always names the view being looked up next. If vInfo and vNew are
                // found but vProgress is not, the exception names vProgress's resource.
                int missingId = R.id.vInfo;
                ImageView infoView = ViewBindings.findChildViewById(itemView, R.id.vInfo);
                if (infoView != null) {
                    missingId = R.id.vNew;
                    TextView newView = ViewBindings.findChildViewById(itemView, R.id.vNew);
                    if (newView != null) {
                        missingId = R.id.vProgress;
                        ProgressBar progressBar = ViewBindings.findChildViewById(itemView, R.id.vProgress);
                        if (progressBar != null) {
                            missingId = R.id.vScreenshot;
                            ImageView screenshotView = ViewBindings.findChildViewById(itemView, R.id.vScreenshot);
                            if (screenshotView != null) {
                                // The root view must be a RelativeLayout; any other root throws
                                // ClassCastException here.
                                RelativeLayout layout = (RelativeLayout) itemView;
                                return new ItemReviewBinding(infoView, newView, progressBar, screenshotView);
                            }
                        }
                    }
                }
                // getResourceName turns the numeric ID into its resource name for the message.
                String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }

        static {
            KProperty<Object> propertyReference = (KProperty<Object>) Reflection.property1(new PropertyReference1Impl(ReviewViewHolder.class, "viewBinding", "getViewBinding()Lapp/binding/ItemReviewBinding;", 0));
            PROPERTIES = new KProperty[]{propertyReference};
        }

        public ReviewViewHolder(View view, Picasso picasso, Function1<? super ReviewMessagesUseCase.Data.MessageItem, Unit> onInfoClickListener, Function2<? super ReviewMessagesUseCase.Data.MessageItem, ? super Exception, Unit> onScreenshotLoadingErrorListener) {
            super(view);
            // Each argument must be non-null; otherwise checkNotNullParameter throws a
            // NullPointerException naming the parameter.
            Intrinsics.checkNotNullParameter(picasso, "picasso");
            Intrinsics.checkNotNullParameter(onInfoClickListener, "onInfoClickListener");
            Intrinsics.checkNotNullParameter(onScreenshotLoadingErrorListener, "onScreenshotLoadingErrorListener");
            this.picasso = picasso;
            this.onInfoClickListener = (Function1<ReviewMessagesUseCase.Data.MessageItem, Unit>) onInfoClickListener;
            this.onScreenshotLoadingErrorListener = (Function2<ReviewMessagesUseCase.Data.MessageItem, Exception, Unit>) onScreenshotLoadingErrorListener;
            this.viewBinding = new LazyViewBindingProperty<>(new ViewHolderBinder());
        }
    }

    public ReviewAdapter(Picasso imageLoader, MessageInfoClickHandler messageInfoClickHandler, ScreenshotLoadFailureHandler screenshotLoadFailureHandler) {
        // ReviewDiffCallback matches items by messageId and then by full equality, so ListAdapter
        // rebinds only the rows that changed.
        super(new ReviewDiffCallback());
        this.imageLoader = imageLoader;
        this.onInfoClickListener = messageInfoClickHandler;
        this.onScreenshotLoadingErrorListener = screenshotLoadFailureHandler;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself; parent is passed
        // only for its layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "it");
        return new ReviewViewHolder(view, this.imageLoader, this.onInfoClickListener, this.onScreenshotLoadingErrorListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReviewViewHolder reviewViewHolder = (ReviewViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        ReviewMessagesUseCase.Data.MessageItem messageItem = (ReviewMessagesUseCase.Data.MessageItem) item;
        KProperty<Object>[] properties = ReviewViewHolder.PROPERTIES;
        // properties[0] is the viewBinding reference; reading it runs ViewHolderBinder, which
        // throws if a required child view is missing.
        ItemReviewBinding itemReviewBinding = (ItemReviewBinding) reviewViewHolder.viewBinding.getValue(reviewViewHolder, properties[0]);
        View progressView = itemReviewBinding.vProgress;
        Intrinsics.checkNotNullExpressionValue(progressView, "vProgress");
        // Holders are recycled, so the row is put back to its loading look here: progress shown,
        // new badge and info hidden, and the old click listener removed. This stops state from a
        // previous item showing while the screenshot loads.
        progressView.setVisibility(View.VISIBLE);
        View newView = itemReviewBinding.vNew;
        Intrinsics.checkNotNullExpressionValue(newView, "vNew");
        newView.setVisibility(View.GONE);
        View infoView = itemReviewBinding.vInfo;
        Intrinsics.checkNotNullExpressionValue(infoView, "vInfo");
        infoView.setVisibility(View.GONE);
        itemReviewBinding.vInfo.setOnClickListener(null);
        Picasso loader = reviewViewHolder.picasso;
        Uri uri = Uri.parse(messageItem.url);
        loader.getClass();
        // The screenshot goes into vScreenshot, and ReviewItemCallback then finishes the row
        // for this item.
        loader.load(uri).into(itemReviewBinding.vScreenshot, new ReviewItemCallback(itemReviewBinding, messageItem, reviewViewHolder));
    }
}
