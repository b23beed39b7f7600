// Stand-in for the camera's frames: the camera is a device, so a run or a test hands pictures to the analyzer that the
// app set on its CameraController, as the camera would.
package stubs.camera

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.CameraXConfig
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.InitializationException
import androidx.camera.core.RetryPolicy
import androidx.camera.core.impl.CameraFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.CameraController
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.util.concurrent.Executor

object CameraFrames {
    private var installed = false

    /**
     * Configures CameraX for this host, which has no camera device: CameraX's start fails (the app's CameraController
     * stays without a camera, as on a phone whose camera cannot be opened), and frames come only from [show]. Call it
     * before the app makes its CameraController.
     */
    @Synchronized
    fun install() {
        if (installed) return
        val noCamera = CameraFactory.Provider { _, _, _, _, _, _ -> throw InitializationException("this host has no camera") }
        ProcessCameraProvider.configureInstance(
            CameraXConfig.Builder().setCameraFactoryProvider(noCamera).setCameraProviderInitRetryPolicy(RetryPolicy.NEVER).build()
        )
        installed = true
    }

    /**
     * Hands [frame] to the analyzer set on [controller] (setImageAnalysisAnalyzer), on its executor. A controller with no
     * analyzer drops the frame, as CameraX does; the answer tells whether an analyzer took it.
     */
    fun show(controller: CameraController, frame: Bitmap): Boolean {
        val analyzer = field(controller, "mAnalysisAnalyzer") as ImageAnalysis.Analyzer? ?: return false
        val executor = field(controller, "mAnalysisExecutor") as Executor
        executor.execute { analyzer.analyze(BitmapImageProxy(frame)) }
        return true
    }

    /** A picture of a QR code holding [text], black on white with a quiet zone, as a camera would see it. */
    fun qrCode(text: String, size: Int = 300): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    private fun field(controller: CameraController, name: String): Any? =
        CameraController::class.java.getDeclaredField(name).apply { isAccessible = true }.get(controller)
}

/** One camera frame holding [bitmap]. */
class BitmapImageProxy(private val bitmap: Bitmap) : ImageProxy {
    private var cropRect = Rect(0, 0, bitmap.width, bitmap.height)

    override fun close() {}
    override fun getCropRect(): Rect = cropRect
    override fun setCropRect(rect: Rect?) {
        cropRect = rect ?: Rect(0, 0, bitmap.width, bitmap.height)
    }
    override fun getFormat(): Int = PixelFormat.RGBA_8888
    override fun getHeight(): Int = bitmap.height
    override fun getWidth(): Int = bitmap.width
    /**
     * Gives no planes, where a CameraX frame in RGBA_8888 has one plane holding its pixels, so
     * code that reads planes finds nothing here.
     */
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
    /**
     * Throws, where a CameraX frame returns its capture info, with timestamp and rotation degrees.
     */
    override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException("a stand-in frame has no capture info")
    override fun getImage(): Image? = null
    override fun toBitmap(): Bitmap = bitmap
}
