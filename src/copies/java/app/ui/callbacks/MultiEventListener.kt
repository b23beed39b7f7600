/*
 * Routes several unrelated callbacks through one object: kind picks the branch where a method has
 * several, and target holds the object each branch casts to and acts on. It sends one of two
 * events to a fragment's view model from a boolean result, hands future completers to camera,
 * image-reader or holder objects, accepts content committed by an input method, fits the dashboard
 * to the system bars and posts values to an observable. Each cast fails at run time if target is
 * not the type its branch expects, so kind and target must be paired correctly when the object is
 * constructed.
 */
package app.ui.callbacks

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputContentInfo
import androidx.camera.core.ProcessingImageReader
import androidx.camera.view.PreviewView
import app.elrolia.OpenQrScannerEventUpdater
import app.elrolia.ShowNoCameraDialogUpdater
import camera.packet.CompleterHolder
import cameracore.SurfaceSource
import camerasession.SessionStateCallbacks
import cameraview.ObservableValue
import cameraview.PreviewUpdates
import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardFragment
import com.zalbetec.fyiparentapp.presentation.screens.sharechildapp.ElroLiaAppFragment
import concurrent.FutureResult
import executors.ExecutorProvider
import functions.Transform
import futures.FutureAdapter
import futureutils.FutureChains
import inputcompat.CommitContentListener
import inputcompat.InputContent
import viewcompat.ClipContent
import viewcompat.ContentReceivers
import viewcompat.InsetsListener
import viewcompat.WindowInsetsState

// Bundles several callbacks in one class; kind selects which one runs.
class MultiEventListener(val kind: Int, val target: Any?) :
    FutureAdapter.Resolver,
    CallbackRegistry.Callback,
    SessionStateCallbacks.Handler,
    Transform,
    PreviewUpdates.Listener,
    androidx.lifecycle.y_2,
    CommitContentListener,
    InsetsListener,
    androidx.activity.result.b_2 {

    /**
     * A true result sends OpenQrScannerEventUpdater to the view model and false sends
     * ShowNoCameraDialogUpdater. A null result fails the Boolean cast.
     */
    override fun b(result: Any?) {
        val self = target as ElroLiaAppFragment
        val isGranted = result as Boolean
        val viewModel = self.viewModel
        if (isGranted) {
            viewModel.handleEvent(OpenQrScannerEventUpdater)
        } else {
            viewModel.handleEvent(ShowNoCameraDialogUpdater)
        }
    }

    /**
     * Kind 5 returns the surface source's output and ignores v. Every other kind passes
     * PreviewView.StreamState.STREAMING to the target and returns null.
     */
    override fun apply(v: Any?): Any? {
        when (kind) {
            5 -> {
                val self = target as SurfaceSource
                return self.output
            }
            else -> {
                val self = target as androidx.camera.view.a_2
                self.a(PreviewView.StreamState.STREAMING)
                return null
            }
        }
    }

    /**
     * Each branch hands the completer to whatever will finish the future and returns a label
     * naming it. The work happens later, so this method returns before the future completes.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer): String {
        when (kind) {
            0 -> {
                val self = target as CameraImplementation

                val name = "updateSessionConfigAsync"
                // The runnable runs on the camera's executor rather than the caller's thread, and
                // it carries the completer with it.
                self.executor.execute(
                    CameraRunnable(self, 0, completer)
                )

                return name
            }
            1 -> {
                val self = target as CapturePipeline.TorchTask
                val name = "TorchOn"

                // true asks for the torch to be switched on, and the completer is passed along
                // with the request.
                self.cameraControl.torchControl.enableTorch(completer, true)

                return name
            }
            4 -> {
                val self = target as ProcessingImageReader

                val name = "ProcessingImageReader-close"
                synchronized(self.a) { self.k = completer }

                return name
            }
            6 -> {
                val self = target as CompleterHolder
                val name = "CaptureCompleteFuture"

                // Only stores the completer; the holder's own code is what finishes the future.
                self.completer = completer

                return name
            }
            else -> {
                val self = target as FutureResult

                // The direct executor runs the propagation on whichever thread finishes the source
                // future. The returned label embeds the future's own string form.
                FutureChains.propagate(false, self, completer, ExecutorProvider.directExecutor())

                return "nonCancellationPropagating[" + self + "]"
            }
        }
    }


    /**
     * Turns content committed by an input method into a ClipData and offers it to the view's
     * content receivers, returning whether it was taken.
     */
    override fun onCommitContent(content: InputContent, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        // Flag 1: the content needs a read permission first
        if (sdkInt >= 25 && (flags and 1) != 0) {
            // From API 25 the read permission is requested first. If that request throws, the
            // failure is logged and the content is refused with false before any clip is built.
            try {
                content.impl.requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            val info = content.impl.unwrap() as InputContentInfo
            // The caller's Bundle is copied rather than changed, and a fresh one is made when none
            // was passed, so opts itself is left untouched.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }

        // The clip holds a single item, the content URI, labelled with the content's description.
        val data = ClipData(content.impl.getDescription(), ClipData.Item(content.impl.getContentUri()))
        // Source 2: the content comes from the input method
        val builder: ClipContent.Builder = if (sdkInt >= 31) {
            // API 31 and up use the platform builder and older levels use the compat one. Both
            // builders receive the same clip and source.
            ClipContent.PlatformBuilder(data, 2)
        } else {
            ClipContent.CompatBuilder(data, 2)
        }
        builder.setLinkUri(content.impl.getLinkUri())
        builder.setExtras(extras)
        // Returns true only when receive returns null; any other return value yields false.
        return ContentReceivers.receive(view, builder.build()) == null
    }

    /**
     * Margins follow only the left, top and right bars. The bottom inset becomes padding on the
     * list, so the list rather than the root makes room at the bottom.
     */
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsState): WindowInsetsState { // Update margin settings, DASHBOARD
        val self = target as DashboardFragment // DashboardFragment
        // 7 selects the system bars
        val i = windowInsets.getInsets(7)
        (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.leftMargin = i.left
            this.topMargin = i.top
            this.rightMargin = i.right
        }.also {
            v.layoutParams = it
        }
        // Keeps the list's existing left, top and right padding. For example, a bottom inset of
        // 126 gives the list a bottom padding of 126.
        self.viewBinding.vList.setPadding(
            self.viewBinding.vList.paddingLeft,
            self.viewBinding.vList.paddingTop,
            self.viewBinding.vList.paddingRight,
            i.bottom
        )
        return WindowInsetsState.CONSUMED
    }

    /**
     * Forwards value unchanged to the observable target; a target of any other type fails the
     * cast.
     */
    override fun d(value: Any?) {
        (target as ObservableValue).post(value)
    }
}
