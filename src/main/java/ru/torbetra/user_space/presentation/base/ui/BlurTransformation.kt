/*
 * Coil transformation that returns a blurred bitmap. From Android S it draws the input into a
 * RenderNode carrying a blur RenderEffect and renders it with a HardwareRenderer into an
 * ImageReader surface. It then wraps the resulting hardware buffer as a Bitmap. Earlier versions
 * blur with RenderScript instead, and every native object is created per call and released in
 * finally.
 */
package ru.torbetra.user_space.presentation.base.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.HardwareRenderer
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.hardware.HardwareBuffer
import android.media.ImageReader
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.annotation.RequiresApi
import coil.size.Size
import coil.transform.Transformation

private const val BLUR_EFFECT_NAME = "BlurEffect"
private const val RADIUS = 100.0f
private const val RADIUS_BEFORE_ANDROID_S = 25.0f
private const val RESIZE_BITMAP_SCALE = 3.0

class BlurTransformation(
    private val context: Context
) : Transformation {

    /**
     * The key is the class name alone, so every instance shares one cache key whatever its
     * context.
     */
    override val cacheKey: String = javaClass.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        if (SDK_INT >= Build.VERSION_CODES.S) {
            // The reader matches the input's size, holds one image, and has buffers the GPU can
            // both sample and render into.
            val imageReader = ImageReader.newInstance(
                input.width, input.height, PixelFormat.RGBA_8888, 1,
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE or HardwareBuffer.USAGE_GPU_COLOR_OUTPUT
            )
            val renderNode = RenderNode(BLUR_EFFECT_NAME)
            val hardwareRenderer = HardwareRenderer()

            try {
                runBlur(input, imageReader, renderNode, hardwareRenderer)
                return getBlurredBitmapFromReader(imageReader)
            } finally {
                imageReader.close()
                renderNode.discardDisplayList()
                hardwareRenderer.destroy()
            }
        } else {
            val renderScript = RenderScript.create(context)
            try {
                val resizeBitmap = getResizedBitmap(input, 1 / RESIZE_BITMAP_SCALE)
                val blurredBitmap = runBlurBeforeAndroidS(resizeBitmap, renderScript)
                // Pre-S path, e.g. a 300x300 input: shrink it to 100x100, blur with radius 25,
                // scale it back to 300x300, then blur again at full size.
                return runBlurBeforeAndroidS(
                    getResizedBitmap(blurredBitmap, RESIZE_BITMAP_SCALE),
                    renderScript
                )
            } finally {
                renderScript.destroy()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private fun runBlur(
        input: Bitmap,
        imageReader: ImageReader,
        renderNode: RenderNode,
        hardwareRenderer: HardwareRenderer,
    ) {
        // The renderer draws the root node into the reader's surface, and the node spans the whole
        // reader, so the entire bitmap is blurred.
        hardwareRenderer.setSurface(imageReader.surface)
        hardwareRenderer.setContentRoot(renderNode)
        renderNode.setPosition(0, 0, imageReader.width, imageReader.height)
        renderNode.setRenderEffect(
            RenderEffect.createBlurEffect(
                RADIUS, RADIUS, Shader.TileMode.MIRROR
            )
        )
        renderNode.beginRecording().drawBitmap(input, 0f, 0f, null)
        renderNode.endRecording()
        // Waiting for present means the frame is already in the reader when
        // getBlurredBitmapFromReader acquires it.
        hardwareRenderer.createRenderRequest()
            .setWaitForPresent(true)
            .syncAndDraw()
    }

    /**
     * Any missing step throws IllegalStateException through error(): no image, no hardware buffer
     * or a failed wrap.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private fun getBlurredBitmapFromReader(imageReader: ImageReader): Bitmap =
        imageReader.acquireNextImage()?.use { image ->
            image.hardwareBuffer?.use { hBuf ->
                Bitmap.wrapHardwareBuffer(hBuf, null) ?: error("Create Bitmap Failed")
            } ?: error("No HardwareBuffer")
        } ?: error("No Image")

    /**
     * Blurs in place: the allocation wraps the input and the blur writes back into that same
     * allocation. Its pixels are then copied into the input, which is returned.
     */
    private fun runBlurBeforeAndroidS(input: Bitmap, rs: RenderScript): Bitmap {
        val allocation = Allocation.createFromBitmap(rs, input)
        val blur = ScriptIntrinsicBlur.create(rs, allocation.element)
        blur.setRadius(RADIUS_BEFORE_ANDROID_S)
        blur.setInput(allocation)
        blur.forEach(allocation)
        allocation.copyTo(input)
        return input
    }

    private fun getResizedBitmap(bitmap: Bitmap, scale: Double): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val newWidth = bitmap.width * scale
        val newHeight = bitmap.height * scale
        val matrix = Matrix()
        // Each factor reduces to scale itself, e.g. 300 px times 1/3 gives 100, and 100/300 is the
        // factor passed to the matrix.
        matrix.postScale(
            newWidth.toFloat() / width, newHeight.toFloat() / height
        )
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
    }
}
