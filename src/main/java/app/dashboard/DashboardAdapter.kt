/*
 * Shows a list of sealed DashboardItem values in a RecyclerView, with one layout and one holder
 * class per item subtype. getItemViewType maps each item to a layout resource id.
 * onCreateViewHolder inflates that id and builds the matching holder, and onBindViewHolder casts
 * the item at the position back to its subtype to fill the views. The click callbacks come in
 * through the constructor and are handed to holders when they are created. Diffing goes through
 * ItemDiffCallback via ListAdapter, so new data arrives as whole lists rather than single-item
 * notifications.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDashboardAppBinding
import app.binding.DashboardClockBinding as ItemDashboardClockBinding
import app.binding.LayoutContainerBinding as ItemDashboardMonitoringGapsBinding
import app.binding.ContainerLabelBinding as ItemDashboardPotentialIssuesBinding
import app.binding.ContainerLabelBinding as ItemDashboardQuickReviewBinding
import app.binding.TextPairBinding as ItemDashboardSubtitleBinding
import app.domain.usecases.DashboardUseCase
import app.domain.usecases.DashboardUseCase.DashboardData.DashboardItem
import app.util.formatDuration
import app.naming.displayName
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalbetec.fyiparentapp.R

/**
 * The three summary callbacks take no arguments. appClickListener receives the AppUsage item that
 * was bound to the row at the time of the click.
 */
internal class DashboardAdapter(
    private val quickReviewClickListener: () -> Unit,
    private val potentialIssuesClickListener: () -> Unit,
    private val monitoringGapsClickListener: () -> Unit,
    private val appClickListener: (DashboardItem.AppUsage) -> Unit
) : ListAdapter<DashboardItem, DashboardAdapter.DashboardViewHolder>(ItemDiffCallback()) {
    /**
     * Sealed so that the when over holder types in onBindViewHolder is exhaustive. Each
     * viewBinding is a delegate that binds the holder's itemView with the given bind function.
     */
    sealed class DashboardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The quick review and potential issues holders both bind ContainerLabelBinding under
         * different aliases, so both layouts must provide the label and container views that
         * binding expects.
         */
        class QuickReviewViewHolder(
            itemView: View,
            @JvmField
            val onQuickReviewClickListener: () -> Unit
        ) : DashboardViewHolder(itemView) {
            val viewBinding by viewBinding(ItemDashboardQuickReviewBinding::bind)
        }

        class PotentialIssuesViewHolder(
            itemView: View,
            @JvmField
            val onPotentialIssuesClickListener: () -> Unit
        ) : DashboardViewHolder(itemView) {
            val viewBinding by viewBinding(ItemDashboardPotentialIssuesBinding::bind)
        }

        /**
         * Binds LayoutContainerBinding, and only its container view is used; this row shows no
         * item data.
         */
        class MonitoringGapsViewHolder(
            itemView: View,
            @JvmField
            val onMonitoringGapsClickListener: () -> Unit
        ) : DashboardViewHolder(itemView) {
            val viewBinding by viewBinding(ItemDashboardMonitoringGapsBinding::bind)
        }

        /**
         * Both PeriodItem subtypes use this holder, and they write into the binding's first and
         * second text views.
         */
        class SubtitleViewHolder(itemView: View) : DashboardViewHolder(itemView) {
            val viewBinding by viewBinding(ItemDashboardSubtitleBinding::bind)
        }

        class ClockViewHolder(itemView: View) : DashboardViewHolder(itemView) {
            val viewBinding by viewBinding(ItemDashboardClockBinding::bind)
        }

        class AppViewHolder(
            itemView: View,
            @JvmField
            val onAppClickListener: (DashboardItem.AppUsage) -> Unit
        ) : DashboardViewHolder(itemView) {
            val viewBinding by viewBinding(ItemDashboardAppBinding::bind)
        }
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate it
     * directly. A new DashboardItem subtype needs a branch here, in onCreateViewHolder and in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DashboardItem.Clock -> R.layout.item_dashboard_clock
            is DashboardItem.QuickReview -> R.layout.item_dashboard_quick_review
            is DashboardItem.PotentialIssues -> R.layout.item_dashboard_potential_issues
            is DashboardItem.MonitoringGaps -> R.layout.item_dashboard_monitoring_gaps
            is DashboardItem.PeriodItem -> R.layout.item_dashboard_subtitle
            is DashboardItem.AppUsage -> R.layout.item_dashboard_app
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself. The parent is
        // still passed so the layout params of the root are resolved.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any id that is not listed throws IllegalStateException through error. That can only
        // happen when getItemViewType returns an id that has no branch here.
        return when (viewType) {
            R.layout.item_dashboard_clock -> DashboardViewHolder.ClockViewHolder(view)
            R.layout.item_dashboard_quick_review -> DashboardViewHolder.QuickReviewViewHolder(
                view, quickReviewClickListener
            )
            R.layout.item_dashboard_potential_issues -> DashboardViewHolder.PotentialIssuesViewHolder(
                view, potentialIssuesClickListener
            )
            R.layout.item_dashboard_monitoring_gaps -> DashboardViewHolder.MonitoringGapsViewHolder(
                view, monitoringGapsClickListener
            )
            R.layout.item_dashboard_subtitle -> DashboardViewHolder.SubtitleViewHolder(view)
            R.layout.item_dashboard_app -> DashboardViewHolder.AppViewHolder(view, appClickListener)
            else -> error("Unexpected case")
        }
    }

    /**
     * The holder class and the item subtype at a position come from the same view type, and the
     * unchecked casts below rely on that pairing.
     */
    override fun onBindViewHolder(holder: DashboardViewHolder, position: Int) {
        when (holder) {
            is DashboardViewHolder.ClockViewHolder -> {
                val clock = getItem(position) as DashboardItem.Clock
                // Loops over the hour keys the clock view exposes, not over hourColorMap, so map
                // entries for hours the view lacks are ignored. Example: for hourColorMap {9 →
                // RED}, every view of hour 9 gets the red dot and every other hour key gets the
                // green one.
                holder.viewBinding.clock.hourViews.keys.forEach { hour ->
                    // Hours without an entry are shown as green
                    val color = clock.hourColorMap[hour] ?: DashboardItem.Clock.HourColor.GREEN
                    val backgroundResId = when (color) {
                        DashboardItem.Clock.HourColor.GREEN -> R.drawable.bg_dashboard_clock_dot_green
                        DashboardItem.Clock.HourColor.YELLOW -> R.drawable.bg_dashboard_clock_dot_yellow
                        DashboardItem.Clock.HourColor.RED -> R.drawable.bg_dashboard_clock_dot_red
                    }
                    // One hour can map to several views, and all of them get the same background.
                    holder.viewBinding.clock.hourViews.getValue(hour).forEach { it.setBackgroundResource(backgroundResId) }
                }
            }
            is DashboardViewHolder.QuickReviewViewHolder -> {
                val quickReview = getItem(position) as DashboardItem.QuickReview
                holder.viewBinding.label.text = quickReview.count.toString()
                // The listener is replaced on every bind and calls the callback stored in the
                // holder without passing any item.
                holder.viewBinding.container.setOnClickListener {
                    holder.onQuickReviewClickListener()
                }
            }
            is DashboardViewHolder.PotentialIssuesViewHolder -> {
                val issues = getItem(position) as DashboardItem.PotentialIssues
                holder.viewBinding.label.text = issues.count.toString()
                holder.viewBinding.container.setOnClickListener {
                    holder.onPotentialIssuesClickListener()
                }
            }
            is DashboardViewHolder.MonitoringGapsViewHolder -> {
                // No item is read here; binding only wires the click.
                holder.viewBinding.container.setOnClickListener {
                    holder.onMonitoringGapsClickListener()
                }
            }
            is DashboardViewHolder.SubtitleViewHolder -> {
                val item = getItem(position) as DashboardItem.PeriodItem
                // Inside with, text refers to second.text, while first is reached explicitly
                // through the binding.
                with(holder.viewBinding.second) {
                    when (item) {
                        is DashboardItem.PeriodItem.NoUsage -> {
                            text = context.getString(R.string.dashboard_time_subtitle)
                            // first is cleared to null so a recycled holder doesn't keep a
                            // duration left from an earlier PeriodUsage bind.
                            holder.viewBinding.first.text = null
                        }
                        is DashboardItem.PeriodItem.PeriodUsage -> {
                            // The when over Period is exhaustive, so a new period value must get
                            // its own subtitle string here.
                            text = context.getString(
                                when (item.period) {
                                    DashboardUseCase.Period.DAILY -> R.string.dashboard_daily
                                    DashboardUseCase.Period.WEEKLY -> R.string.dashboard_weekly
                                    DashboardUseCase.Period.MONTHLY -> R.string.dashboard_monthly
                                }
                            )
                            // The activity duration in minutes is formatted with the first view's
                            // context.
                            holder.viewBinding.first.text =
                                formatDuration(item.activityDurationInMinutes, holder.viewBinding.first.context)
                        }
                    }
                }
            }
            is DashboardViewHolder.AppViewHolder -> with(getItem(position) as DashboardItem.AppUsage) {
                holder.viewBinding.run {
                    // The icon comes from the first case-sensitive prefix that matches, checked
                    // top to bottom. Only one prefix branches further, on "messenger" anywhere in
                    // the name with case ignored. A name that starts with "Other" gets
                    // ic_app_icon_fyi, and a name matching no prefix falls through to
                    // ic_app_icon_other.
                    vIcon.setImageResource(
                        when {
                            name.startsWith("WhatsApp") -> R.drawable.ic_app_whatsapp
                            name.startsWith("Facebook") -> {
                                if (name.contains("messenger", ignoreCase = true)) {
                                    R.drawable.ic_app_facebook_messenger
                                } else {
                                    R.drawable.ic_app_facebook
                                }
                            }
                            name.startsWith("Instagram") -> R.drawable.ic_app_instagram
                            name.startsWith("Snapchat") -> R.drawable.ic_app_snapchat
                            name.startsWith("TikTok") -> R.drawable.ic_app_tiktok
                            name.startsWith("Telegram") -> R.drawable.ic_app_telegram
                            name.startsWith("WeChat") -> R.drawable.ic_app_wechat
                            name.startsWith("Signal") -> R.drawable.ic_app_signal
                            name.startsWith("Twitter") -> R.drawable.ic_app_twitter
                            name.startsWith("Other") -> R.drawable.ic_app_icon_fyi
                            else -> R.drawable.ic_app_icon_other
                        }
                    )
                    // The shown text comes from displayName, while the icon choice above tests the
                    // raw name.
                    vName.text = name.displayName
                    vActivityDuration.text = formatDuration(activityDurationInMinutes, vActivityDuration.context)
                    vCount.text = count.toString()
                    // The item bound here is captured in the listener, so a click reports the
                    // row's item as of its last bind.
                    root.setOnClickListener { holder.onAppClickListener(this@with) }
                }
            }
        }
    }
}
