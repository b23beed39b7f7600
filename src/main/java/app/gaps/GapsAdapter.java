/*
 * Shows gap records in a RecyclerView, one row per item with its date, time and duration.
 * ListAdapter diffs each newly submitted list on a background thread with the callback below. Rows
 * are matched by timestamp and rebound only when their item changed. Each view holder binds its
 * views lazily through ItemBinder, keyed by the single property in bindingProperties.
 * onBindViewHolder splits the duration in seconds into hours, minutes and seconds for the format
 * string.
 */
package app.gaps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemGapsBinding;
import app.domain.usecases.GapsUseCase;

import androidx.viewbinding.ViewBindings;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

import com.zalbetec.fyiparentapp.R;

import kotlin.reflect.KProperty;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Reflection;

public final class GapsAdapter extends ListAdapter<GapsUseCase.GapsData.GapItem, GapsAdapter.GapViewHolder> {
    public GapsAdapter() {
        super(new DiffUtil.ItemCallback<GapsUseCase.GapsData.GapItem>() {
            @Override
            public final boolean areItemsTheSame(GapsUseCase.GapsData.GapItem oldItem,
                                                 GapsUseCase.GapsData.GapItem newItem) {
                // Rows are identified by timestamp alone, so two items with the same timestamp
                // count as one row when moves and inserts are computed.
                return oldItem.timestamp == newItem.timestamp;
            }

            @Override
            public final boolean areContentsTheSame(GapsUseCase.GapsData.GapItem oldItem,
                                                    GapsUseCase.GapsData.GapItem newItem) {
                // Contents compare the whole items through Intrinsics.areEqual, so any field change
                // rebinds the row.
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
    }

    @Override
    public final GapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gaps, parent, false);
        return new GapViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(GapViewHolder holder, int position) {
        GapsUseCase.GapsData.GapItem gap = getItem(position);
        // The first access runs ItemBinder and the binding stays on the holder, so later binds of
        // a recycled holder reuse it.
        ItemGapsBinding binding = (ItemGapsBinding) holder.binding.getValue(holder, GapViewHolder.bindingProperties[0]);
        binding.vDate.setText(gap.date);
        binding.vTime.setText(gap.time);

        // Example: 3725 seconds gives 1 hour, then 62 − 60 = 2 minutes, then 3725 − 3600 − 120 = 5
        // seconds; hours are not capped at 24.
        long hours = TimeUnit.SECONDS.toHours(gap.durationInSeconds);
        long minutes = TimeUnit.SECONDS.toMinutes(gap.durationInSeconds) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = gap.durationInSeconds - TimeUnit.HOURS.toSeconds(hours) -
                TimeUnit.MINUTES.toSeconds(minutes);
        // The three longs fill the placeholders of gaps_duration_pattern in the order hours,
        // minutes, seconds.
        String text = binding.rootView.getContext().getString(R.string.gaps_duration_pattern,
                hours, minutes, seconds);
        binding.vDuration.setText(text);
    }

    public static final class GapViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds one property reference describing viewBinding, passed as the key when the lazy
         * binding is read.
         */
        public static final KProperty<Object>[] bindingProperties;
        public final LazyViewBindingProperty binding = new LazyViewBindingProperty(new ItemBinder());

        static {
            KProperty[] properties = new KProperty[1];
            PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GapViewHolder.class), "viewBinding",
                    "getViewBinding()Lcom/zalbetec/fyiparentapp/databinding/ItemGapsBinding;");
            Reflection.property1(property);
            properties[0] = property;
            bindingProperties = properties;
        }

        public GapViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Builds ItemGapsBinding from a holder's itemView, which must be a LinearLayout holding
         * vDate, vDuration and vTime.
         */
        public static final class ItemBinder extends Lambda implements Function1 {
            public ItemBinder() {
                super(1);
            }

            // Looks up the child views in turn; a missing one is reported by its ID.
            @Override
            public final Object invoke(Object o) {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) o;
                View itemView = viewHolder.itemView;
                // missingId always names the view about to be looked up, so the throw below
                // reports the first one that is absent; all three must be present.
                int missingId = R.id.vDate;
                TextView vDate = ViewBindings.findChildViewById(itemView, R.id.vDate);
                if (vDate != null) {
                    missingId = R.id.vDuration;
                    TextView vDuration = ViewBindings.findChildViewById(itemView, R.id.vDuration);
                    if (vDuration != null) {
                        missingId = R.id.vTime;
                        TextView vTime = ViewBindings.findChildViewById(itemView, R.id.vTime);
                        if (vTime != null) {
                            // The root is cast to LinearLayout, so a row layout with another root
                            // type fails here with ClassCastException.
                            return new ItemGapsBinding((LinearLayout) itemView, vDate, vDuration, vTime);
                        }
                    }
                }
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
