/*
 * Groups camera-session, camera-provider, window-insets, splash and future-completer callbacks
 * behind one class, with kind selecting the branch and target holding the object the branch works
 * on. apply starts a processing capture session and replays its pending configs, publishes a
 * provider, or hands one to a binder. attachCompleter arranges for a future to be finished later,
 * mostly by storing the completer on the target, and returns a label. The insets branches fit the
 * issues and QR scanner screens to the system bars, and shouldKeep reports whether the user check
 * is still unanswered.
 */
package app.ui.callbacks

import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ProcessingImageReader
import androidx.camera.lifecycle.ProcessCameraProvider
import camera2.Camera2Options
import cameraconfig.CaptureRequestConfig
import cameraconfig.MutableOptions
import cameraconfig.Options
import cameraconfig.SessionProcessorSurface
import cameracore.CameraControlApi
import cameracore.CameraInstance
import cameracore.CaptureProcessorPipeline
import camerainterop.CaptureRequestOptionsControl
import cameraview.CameraBinder
import com.zalbetec.fyiparentapp.presentation.core.AppActivity
import com.zalbetec.fyiparentapp.presentation.core.AppViewModel
import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesFragment
import com.zalbetec.fyiparentapp.presentation.screens.qrscanner.QrScannerFragment
import common.Checks
import conditions.KeepCondition
import contexts.ContextUtils
import functions.Transform
import futures.FutureAdapter
import processing.SurfaceOutputImpl
import tasks.TaggedRunnable
import viewcompat.InsetsListener
import viewcompat.WindowInsetsState
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

// Bundles several callbacks in one class; kind selects which one runs.
class TaggedCallback(val kind: Int, val target: Any?) :
    FutureAdapter.Resolver,
    Transform,
    ProcessingImageReader.e_2,
    KeepCondition,
    InsetsListener {

    /**
     * Kind 3 ignores input and returns null. Kind 8 reads input as a camera instance, and every
     * other kind reads it as a nullable provider.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            3 -> {
                val self = target as ProcessingCaptureSession
                val captureSession = self.captureSession
                // Validate state
                Checks.checkArgument("Invalid state state:" + SessionStates.nameOf(self.state), self.state == 2)
                val surfaces = self.outputConfig.getSurfaces()
                // Sanity check that the surface is SessionProcessorSurface
                val sessionProcessorSurfaces = ArrayList<SessionProcessorSurface>()
                for (surface in surfaces) {
                    // Every output surface must be a SessionProcessorSurface. The first surface of
                    // another type fails the check before the processor is started.
                    Checks.checkArgument(
                        "Surface must be SessionProcessorSurface",
                        surface is SessionProcessorSurface
                    )
                    sessionProcessorSurfaces.add(surface as SessionProcessorSurface)
                }
                // Created for its side effects; the instance itself is not kept
                SessionSurfaceBinding(captureSession, sessionProcessorSurfaces)
                // The state moves to 3 only after the processor starts, and before the pending
                // configs below are replayed.
                self.processor.start()
                self.state = 3
                val pendingSessionConfig = self.pendingSessionConfig
                // A null pending session config means there is nothing to reapply.
                if (pendingSessionConfig != null) {
                    self.setSessionConfig(pendingSessionConfig)
                }
                val pendingCaptureConfig = self.pendingCaptureConfig
                if (pendingCaptureConfig != null) {
                    val requests = Arrays.asList(pendingCaptureConfig)
                    // The field is cleared before the request is issued, so the pending capture
                    // goes out from here once, as a one-element list.
                    self.pendingCaptureConfig = null
                    self.issueCaptureRequests(requests)
                }
                return null
            }
            8 -> {
                val appContext = target as Context
                val cameraX = input as CameraInstance
                return ProcessCameraProvider.f.also {
                    it.e = cameraX
                    ContextUtils.appContext(appContext)
                }
            }
            else -> {
                // A null input clears the binder's provider. refresh is then called with a null
                // argument in either case.
                val binder = target as CameraBinder
                binder.cameraProvider = input as ProcessCameraProvider?
                binder.refresh(null)
                return null
            }
        }
    }

    /**
     * Kind 11 is the issues screen, and any other kind is handled as the QR scanner screen.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsState): WindowInsetsState {
        when (kind) {
            11 -> {
                val self = target as IssuesFragment
                // 7 selects the system bars
                val i = windowInsets.getInsets(7)
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    this.leftMargin = i.left
                    this.topMargin = i.top
                    this.rightMargin = i.right
                }.also {
                    view.layoutParams = it
                }
                // Only the bottom of the list moves: the bottom inset becomes its padding, and the
                // other three sides keep their current values.
                self.viewBinding.vList.setPadding(
                    self.viewBinding.vList.paddingLeft,
                    self.viewBinding.vList.paddingTop,
                    self.viewBinding.vList.paddingRight,
                    i.bottom
                )
            }
            else -> {
                val self = target as QrScannerFragment
                val i = windowInsets.getInsets(7)
                // The root takes the left, top and right bars as padding and keeps its own bottom
                // padding. The bottom inset goes to the torch container instead, so with a bottom
                // bar of 126 only that container gains 126.
                view.setPadding(
                    i.left,
                    i.top,
                    i.right,
                    view.paddingBottom
                )
                self.viewBinding.vTorchContainer.setPadding(
                    self.viewBinding.vTorchContainer.paddingLeft,
                    self.viewBinding.vTorchContainer.paddingTop,
                    self.viewBinding.vTorchContainer.paddingRight,
                    i.bottom
                )
            }
        }
        return WindowInsetsState.CONSUMED
    }

    /**
     * Returns true while the view model has not yet set currentUserExists, and false once it holds
     * either true or false.
     */
    override fun shouldKeep(): Boolean {
        val self = target as AppActivity
        return (self.viewModel.value as AppViewModel).uiState.value.currentUserExists == null
    }

    /**
     * Each branch either starts work that will finish the future or stores the completer where the
     * target's own code can finish it, then returns a label for the future.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer): String {
        when (kind) {
            0 -> {
                val self = target as CapturePipeline.AePreCaptureTask
                val control = self.pipeline.cameraControl
                // If the camera is inactive, the future fails at once with
                // OperationCanceledException and no request is sent.
                if (!control.isActive) {
                    completer.setException(CameraControlApi.OperationCanceledException("Camera is not active."))
                } else {
                    // Builds a single request that uses the control's current template and the
                    // repeating surface and carries the AE precapture trigger. The callback added
                    // to it holds the completer.
                    val builder = CaptureRequestConfig.Builder()
                    builder.templateType = control.templateType
                    builder.useRepeatingSurface = true
                    val options = MutableOptions.create()
                    // 1 starts the AE precapture sequence
                    options.insertOption(
                        Camera2Options.captureRequestOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER),
                        1
                    )
                    builder.addImplementationOptions(Camera2Options(Options.from(options)))
                    builder.addCaptureCallback(CompleterCaptureCallback(completer))
                    control.updateCallback.submitRequests(Collections.singletonList(builder.build()))
                }
                // triggered is set on both paths, including when the camera was inactive and the
                // future has already failed.
                self.captureState.triggered = true
                return "AePreCapture"
            }
            1 -> {
                (target as CapturePipeline.ResultWaiter).completer = completer
                return "waitFor3AResult"
            }
            2 -> {
                val self = target as CaptureSession
                // Only one release completer may be held at a time: a second call while one is
                // stored fails the state check, which runs inside the lock.
                synchronized(self.lock) {
                    Checks.checkState("Release completer expected to be null", self.releaseCompleter == null)
                    self.releaseCompleter = completer
                    return "Release[session=" + self + "]"
                }
            }
            4 -> {
                val self = target as CaptureRequestOptionsControl
                // The work runs later on the control's executor with the completer, so the label
                // is returned first.
                self.executor.execute(TaggedRunnable(self, 7, completer))
                return "addCaptureRequestOptions"
            }
            5 -> {
                val self = target as CaptureProcessorPipeline
                synchronized(self.lock) {
                    // The close completer is stored under the pipeline's lock and replaces any
                    // completer stored before.
                    self.closeCompleter = completer
                    return "CaptureProcessorPipeline-close"
                }
            }
            else -> {
                (target as SurfaceOutputImpl).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
        }
    }
}
