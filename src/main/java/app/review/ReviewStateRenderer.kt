/*
 * Draws a ReviewState onto the fragment's view binding each time it is invoked. It sets the
 * child's name, the message list, one shared progress indicator, at most one dialog and at most
 * one pending event. Each dialog kind inflates its own layout and wires its own OK and dismiss
 * actions. Each event is first cleared from the view model's state through modifyState and only
 * then acted on, so a later state carries no event to repeat.
 */
package app.review

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.review.ReviewState.ReviewEvent
import com.zalbetec.fyiparentapp.R
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import kotlin.coroutines.Continuation
import labels.VerdictLabels

class ReviewStateRenderer(
    private val fragment: ReviewFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (ReviewState) -> Unit {

    // Looks up a required child of an inflated dialog layout, failing like a view binding would.
    private fun <T : View> View.requireChild(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override suspend fun invoke(reviewState: ReviewState) {
        val binding = fragment.viewBinding

        binding.vName.text = reviewState.childName ?: fragment.getString(R.string.default_name)
        // Once the messages are submitted, the callback tells the list's adapter that every item
        // changed, forcing a full rebind.
        fragment.adapter?.submitList(reviewState.messages) {
            binding.vList.adapter?.notifyDataSetChanged()
        }

        // Any one of the four operations in flight shows the single progress view, e.g. a delete
        // alone.
        val isUpdating = reviewState.updateProgressVisible ||
                reviewState.markOkProgressVisible ||
                reviewState.markNotOkProgressVisible ||
                reviewState.deleteProgressVisible

        binding.vProgress.visibility = if (isUpdating) View.VISIBLE else View.GONE

        val context = fragment.requireContext()
        val inflater = LayoutInflater.from(context)

        when (reviewState.visibleDialog) {

            null -> {
                // With no dialog kind the container is hidden and nothing is inflated.
                binding.vDialog.visibility = View.GONE
            }

            ReviewDialogKinds.EMPTY -> {
                // A fresh view is inflated on every render and handed to vDialog through setView,
                // so nothing from an earlier render is reused.
                val dialogView = inflater
                    .inflate(R.layout.view_review_dialog_empty, null, false)

                val name = dialogView.requireChild<TextView>(R.id.vName)
                name.text = fragment.requireContext().resources.getString(
                    R.string.review_dialog_empty_description,
                    reviewState.childName ?: fragment.getString(R.string.default_name)
                )

                // The cast requires this layout's root to be a LinearLayout, otherwise a
                // ClassCastException is thrown.
                binding.vDialog.setView(dialogView as LinearLayout)
                binding.vDialog.showPositiveButton(
                    res = R.string.dialog_ok,
                    action = EmptyDialogOkAction(fragment)
                )
                binding.vDialog.setOnDismissListener(EmptyDialogDismissAction(fragment))
                binding.vDialog.visibility = View.VISIBLE
            }

            ReviewDialogKinds.HINT -> {
                // The hint layout's root must itself be a TextView.
                val dialogView = inflater
                    .inflate(R.layout.view_review_dialog_hint, null, false) as TextView

                binding.vDialog.setView(dialogView)
                binding.vDialog.showPositiveButton(
                    res = R.string.dialog_ok,
                    action = HintDialogOkAction(fragment)
                )
                binding.vDialog.setOnDismissListener(HintDialogDismissAction(fragment))
                binding.vDialog.visibility = View.VISIBLE
            }

            ReviewDialogKinds.INFO -> {
                val dialogView = inflater
                    .inflate(R.layout.view_review_dialog_info, null, false)

                val appName = dialogView.requireChild<TextView>(R.id.vAppName)
                val timestamp = dialogView.requireChild<TextView>(R.id.vTimestamp)
                val verdicts = dialogView.requireChild<ChipGroup>(R.id.vVerdicts)

                // When no message is selected, the app name, verdicts and timestamp all stay
                // empty.
                val selectedMessage = reviewState.findSelectedMessage()

                // Newlines and double quotes are stripped before matching, so "\"com.whatsapp\"\n"
                // becomes "com.whatsapp" and shows WhatsApp. An unlisted package shows "Other",
                // and a missing one leaves the text null.
                val packageName =
                    selectedMessage?.appPackage?.replace("\n", "")?.replace("\"", "")
                val friendlyName = when (packageName) {
                    null -> null
                    "com.zhiliaoapp.musically" -> "TikTok"
                    "com.facebook.katana" -> "Facebook"
                    "com.facebook.lite" -> "Facebook lite"
                    "com.facebook.mlite" -> "Facebook messenger lite"
                    "com.facebook.orca" -> "Facebook messenger"
                    "com.instagram.android" -> "Instagram"
                    "com.snapchat.android" -> "Snapchat"
                    "com.tencent.mm" -> "WeChat"
                    "com.twitter.android" -> "Twitter"
                    "com.whatsapp" -> "WhatsApp"
                    "org.telegram.messenger" -> "Telegram"
                    "org.thoughtcrime.securesms" -> "Signal"
                    else -> "Other"
                }

                appName.text = friendlyName
                // One view is inflated per verdict and added explicitly, because it was inflated
                // with attachToRoot false. The group is freshly inflated each render, so verdicts
                // do not pile up.
                selectedMessage?.verdicts
                    ?.forEach { verdict ->
                        val verdictView = inflater
                            .inflate(R.layout.item_review_verdict, verdicts, false) as TextView
                        val verdictText = VerdictLabels.getLabel(verdict, context)
                        verdictView.text = verdictText
                        verdicts.addView(verdictView)
                    }
                // A null timestamp sets the text to null and leaves the field blank.
                timestamp.text =
                    selectedMessage?.timestamp?.let {
                        fragment.requireContext().resources.getString(
                            R.string.review_dialog_info_timestamp,
                            it
                        )
                    }

                binding.vDialog.setView(dialogView as LinearLayout)
                binding.vDialog.showPositiveButton(
                    res = R.string.dialog_ok,
                    action = InfoDialogOkAction(fragment)
                )
                binding.vDialog.setOnDismissListener(InfoDialogDismissAction(fragment))
                binding.vDialog.visibility = View.VISIBLE
            }
        }

        // Every branch that acts clears the event before navigating, showing a snackbar or moving
        // the pager.
        when (val event = reviewState.event) {
            null -> Unit
            is ReviewEvent.ShowDevicesEvent -> {
                fragment.viewModel.modifyState { copy(event = null) }
                fragment.findNavController().navigate(R.id.action_global_devicesFragment)
            }
            is ReviewEvent.ShowMessage -> {
                fragment.viewModel.modifyState { copy(event = null) }
                Snackbar.make(binding.vRoot, event.message, Snackbar.LENGTH_SHORT).show()
            }
            is ReviewEvent.GoBackEvent -> {
                fragment.viewModel.modifyState { copy(event = null) }
                fragment.findNavController().navigateUp()
            }
            is ReviewEvent.ScrollPagerToPosition -> {
                fragment.viewModel.modifyState { copy(event = null) }
                // The false argument jumps straight to the position.
                binding.vList.setCurrentItem(event.position, false)
            }
            is ReviewEvent.RefreshEvent -> {
                fragment.viewModel.modifyState { copy(event = null) }
                // With no adapter the whole render ends here; the event has already been cleared,
                // so it is dropped.
                val pageCount = fragment.adapter?.itemCount ?: return

                val current = binding.vList.currentItem
                val next = current + 1

                // Advances one page and wraps to the first. For example, with pageCount 3 and
                // current 2, next is 3, which is not below 3, so the pager goes to 0. This
                // one-argument call uses the pager's default scroll behaviour.
                binding.vList.setCurrentItem(if (next < pageCount) next else 0)
            }
        }
    }
}
