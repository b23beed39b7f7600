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

import app.binding.ProgressItemBinding;

import com.zalbetec.fyiparentapp.R;

import functions.Function1Lambda;
import functions.Function2Lambda;
import images.ImageLoader;
import images.ImageRequest;
import reflect.Property;
import results.Unit;
import runtime.BaseLambda;
import runtime.Checks;
import runtime.PropertyReference;
import runtime.ReflectionSupport;
import app.domain.usecases.ReviewMessagesUseCase;
import views.ViewFinder;

/**
 * List adapter for review messages. Each row loads its screenshot through the image loader and
 * reports info clicks and load failures to the given listeners.
 */
public final class ReviewAdapter extends ListAdapter {

    public final ImageLoader imageLoader;

    public final Function1Lambda<ReviewMessagesUseCase.Data.MessageItem, Unit> onInfoClickListener;

    public final Function2Lambda<ReviewMessagesUseCase.Data.MessageItem, Exception, Unit> onScreenshotLoadingErrorListener;

    public static final class ReviewViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the viewBinding property reference. Index 0 is passed to the binding delegate
         * whenever a row is bound.
         */
        public static final Property<Object>[] PROPERTIES;

        public final ImageLoader picasso;

        public final Function1Lambda<ReviewMessagesUseCase.Data.MessageItem, Unit> onInfoClickListener;

        public final Function2Lambda<ReviewMessagesUseCase.Data.MessageItem, Exception, Unit> onScreenshotLoadingErrorListener;

        public final by.kirich1409.viewbindingdelegate.d_2 viewBinding;

        // Builds the item binding from the holder's root view.
        public static final class ViewHolderBinder extends BaseLambda implements Function1Lambda {

            public ViewHolderBinder() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) o;
                Checks.checkParameter(viewHolder, "viewHolder");
                View itemView = viewHolder.a;
                // missingId always names the view being looked up, so the exception reports the
                // first one absent from the layout.
                int missingId = R.id.vInfo;
                ImageView infoView = (ImageView) ViewFinder.findChildViewById(itemView, R.id.vInfo);
                if (infoView != null) {
                    missingId = R.id.vNew;
                    TextView newView = (TextView) ViewFinder.findChildViewById(itemView, R.id.vNew);
                    if (newView != null) {
                        missingId = R.id.vProgress;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(itemView, R.id.vProgress);
                        if (progressBar != null) {
                            missingId = R.id.vScreenshot;
                            ImageView screenshotView = (ImageView) ViewFinder.findChildViewById(itemView, R.id.vScreenshot);
                            if (screenshotView != null) {
                                RelativeLayout layout = (RelativeLayout) itemView;
                                return new ProgressItemBinding(infoView, newView, progressBar, screenshotView);
                            }
                        }
                    }
                }
                // Fails here rather than returning a binding with null views.
                String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }

        static {
            PropertyReference propertyReference = new PropertyReference(ReviewViewHolder.class, "getViewBinding()Lcom/zalbetec/fyiparentapp/databinding/ItemReviewBinding;");
            ReflectionSupport.factory.getClass();
            PROPERTIES = new Property[]{propertyReference};
        }

        public ReviewViewHolder(View view, ImageLoader picasso, Function1Lambda<? super ReviewMessagesUseCase.Data.MessageItem, Unit> onInfoClickListener, Function2Lambda<? super ReviewMessagesUseCase.Data.MessageItem, ? super Exception, Unit> onScreenshotLoadingErrorListener) {
            super(view);
            // The loader and both listeners must be non-null.
            Checks.checkParameter(picasso, "picasso");
            Checks.checkParameter(onInfoClickListener, "onInfoClickListener");
            Checks.checkParameter(onScreenshotLoadingErrorListener, "onScreenshotLoadingErrorListener");
            this.picasso = picasso;
            this.onInfoClickListener = (Function1Lambda<ReviewMessagesUseCase.Data.MessageItem, Unit>) onInfoClickListener;
            this.onScreenshotLoadingErrorListener = (Function2Lambda<ReviewMessagesUseCase.Data.MessageItem, Exception, Unit>) onScreenshotLoadingErrorListener;
            this.viewBinding = new by.kirich1409.viewbindingdelegate.d_2<>(new ViewHolderBinder());
        }
    }

    public ReviewAdapter(ImageLoader imageLoader, MessageClickHandler messageClickHandler, MessageActionFailureHandler messageActionFailureHandler) {
        super(new ReviewDiffCallback());
        this.imageLoader = imageLoader;
        this.onInfoClickListener = messageClickHandler;
        this.onScreenshotLoadingErrorListener = messageActionFailureHandler;
    }

    @Override
    public final RecyclerView.ViewHolder e(RecyclerView parent, int viewType) {
        Checks.checkParameter(parent, "parent");
        // Not attached to parent, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review, parent, false);
        Property<Object>[] properties = ReviewViewHolder.PROPERTIES;
        Checks.checkValue(view, "it");
        return new ReviewViewHolder(view, this.imageLoader, this.onInfoClickListener, this.onScreenshotLoadingErrorListener);
    }

    @Override
    public final void d(RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so every row is reset to its loading look first: progress shown,
        // new marker and info hidden.
        ReviewViewHolder reviewViewHolder = (ReviewViewHolder) holder;
        Object item = f(position);
        Checks.checkValue(item, "getItem(position)");
        ReviewMessagesUseCase.Data.MessageItem messageItem = (ReviewMessagesUseCase.Data.MessageItem) item;
        Property<Object>[] properties = ReviewViewHolder.PROPERTIES;
        ProgressItemBinding progressItemBinding = (ProgressItemBinding) reviewViewHolder.viewBinding.a(reviewViewHolder, properties[0]);
        View viewVProgress = progressItemBinding.progress;
        Checks.checkValue(viewVProgress, "vProgress");
        viewVProgress.setVisibility(0);
        View viewVNew = progressItemBinding.title;
        Checks.checkValue(viewVNew, "vNew");
        viewVNew.setVisibility(8);
        View viewVInfo = progressItemBinding.icon;
        Checks.checkValue(viewVInfo, "vInfo");
        viewVInfo.setVisibility(8);
        // Drop the previous item's listener. Only a successful load sets a new one.
        progressItemBinding.icon.setOnClickListener(null);
        ImageLoader loader = reviewViewHolder.picasso;
        Uri uri = Uri.parse(messageItem.url);
        loader.getClass();
        // The screenshot goes into the badge view, and ReviewItemCallback then finishes the row
        // for this item.
        new ImageRequest(loader, uri).into(progressItemBinding.badge, new ReviewItemCallback(progressItemBinding, messageItem, reviewViewHolder));
    }
}
