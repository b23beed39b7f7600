/*
 * Shows one card per issue item in a RecyclerView, with a verdict icon, a label and a count.
 * ListAdapter diffs each submitted list using the callback built in the constructor, so only rows
 * whose verdict or contents changed are rebound. Each view holder creates its card binding lazily
 * through a delegate backed by BindingFactory and reuses it on every later bind. onBindViewHolder
 * chooses the icon from the verdict's ordinal and the label from a fixed string or VerdictLabels.
 */
package issues;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding;

import com.zalbetec.fyiparentapp.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import labels.VerdictLabels;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import android.view.ViewGroup;
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;

import app.domain.usecases.IssuesScreenDataUseCase;

import app.model.Verdict;

public final class IssuesAdapter extends ListAdapter {

    public static final class IssuesViewHolder extends RecyclerView.ViewHolder {

        /**
         * Property reference handed to the lazy delegate's getValue in onBindViewHolder; index 0
         * is the only entry.
         */
        public static final KProperty<Object>[] bindingProperties = new KProperty[] {
                new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IssuesViewHolder.class), "viewBinding", "getViewBinding()Lcom/zalbetec/fyiparentapp/databinding/ItemIssuesBinding;")
        };
        /**
         * Created per holder; the factory runs on the first getValue, and every later bind of this
         * holder reuses that binding.
         */
        public final LazyViewBindingProperty binding = new LazyViewBindingProperty(new BindingFactory());

        public IssuesViewHolder(View itemView) {
            super(itemView);
        }

        // Builds the item binding from the holder's item view.
        public static final class BindingFactory extends Lambda implements Function1 {

            public BindingFactory() {
                super(1);
            }

            @Override
            public final Object invoke(Object p1) {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) p1;
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                View itemView = viewHolder.itemView;
                // id always holds the id being looked up, so the exception names the first required
                // view that is missing.
                int id = R.id.vCategory;
                TextView category = ViewBindings.findChildViewById(itemView, R.id.vCategory);
                if (category != null) {
                    id = R.id.vCount;
                    TextView count = ViewBindings.findChildViewById(itemView, R.id.vCount);
                    if (count != null) {
                        id = R.id.vIcon;
                        ImageView icon = ViewBindings.findChildViewById(itemView, R.id.vIcon);
                        if (icon != null) {
                            // The item view itself becomes the card, so the layout's root view
                            // must be a CardView or this cast fails.
                            return new CardItemBinding((CardView) itemView, category, count, icon);
                        }
                    }
                }
                // Reached when any of the three views is missing; id still names the first one
                // that was not found.
                String resourceName = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    public IssuesAdapter() {
        super(new DiffUtil.ItemCallback() {
            @Override
            public final boolean areItemsTheSame(Object p0, Object p1) {
                IssuesScreenDataUseCase.Data.Item oldItem = (IssuesScreenDataUseCase.Data.Item) p0;
                IssuesScreenDataUseCase.Data.Item newItem = (IssuesScreenDataUseCase.Data.Item) p1;
                // Rows are matched by verdict alone, so when a list arrives with a new count for
                // the same verdict, that row is updated instead of being removed and re-inserted.
                return oldItem.verdict == newItem.verdict;
            }

            @Override
            public final boolean areContentsTheSame(Object p0, Object p1) {
                // Full equality decides whether a matched row needs rebinding, for example when
                // only its count changed.
                return Intrinsics.areEqual((IssuesScreenDataUseCase.Data.Item) p0, (IssuesScreenDataUseCase.Data.Item) p1);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself when the holder
        // is laid out.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_issues, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "it");
        return new IssuesViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int iconRes;
        IssuesViewHolder holder = (IssuesViewHolder) viewHolder;
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        IssuesScreenDataUseCase.Data.Item item = (IssuesScreenDataUseCase.Data.Item) obj;
        CardItemBinding binding = (CardItemBinding) holder.binding.getValue(holder, IssuesViewHolder.bindingProperties[0]);
        Verdict verdict = item.verdict;
        Intrinsics.checkNotNullParameter(verdict, "<this>");
        // The icon is chosen by the verdict's position in its enum, so reordering Verdict's
        // constants changes which icon each verdict gets. For example, ordinal 3 selects the
        // profanity icon, and an ordinal above 7 throws.
        switch (verdict.ordinal()) {
            case 0: {
                iconRes = R.drawable.ic_message_verdict_adult_only;
                break;
            }
            case 1: {
                iconRes = R.drawable.ic_message_verdict_personal_attack;
                break;
            }
            case 2: {
                iconRes = R.drawable.ic_message_verdict_external_contact;
                break;
            }
            case 3: {
                iconRes = R.drawable.ic_message_verdict_profanity;
                break;
            }
            case 4: {
                iconRes = R.drawable.ic_message_verdict_mental_issues;
                break;
            }
            case 5: {
                iconRes = R.drawable.ic_message_verdict_self_harm;
                break;
            }
            case 6: {
                iconRes = R.drawable.ic_message_verdict_hate_speech;
                break;
            }
            case 7: {
                iconRes = R.drawable.ic_message_verdict_generic;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        binding.image.setImageResource(iconRes);
        Context context = binding.card.getContext();
        String label;
        // GENERIC gets the fixed issues_other string; every other verdict is labelled through
        // VerdictLabels with the card's context.
        if (verdict == Verdict.GENERIC) {
            label = context.getString(R.string.issues_other);
        } else {
            Intrinsics.checkNotNullExpressionValue(context, "context");
            label = VerdictLabels.getLabel(verdict, context);
        }
        binding.title.setText(label);
        // The count is shown as plain decimal text, for example 12 becomes "12".
        binding.subtitle.setText(String.valueOf(item.count));
    }
}
