/*
 * A test ImageLoader for Coil that answers requests from a table of drawables set in advance and
 * passes any other string request to the app's shared Coil loader. enqueue and execute both
 * resolve the request data through getDrawable. A hit is delivered straight away as a
 * SuccessResult, and a miss is sent to Coil.imageLoader(context). The mocks map is the only state,
 * filled through setMock. Data that is not a String never reaches the real loader.
 */
package ru.torbetra.design.core.image

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.DataSource
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.DefaultRequestOptions
import coil.request.Disposable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import kotlinx.coroutines.CompletableDeferred

class FakeImageLoader(
    private val context: Context,
) : ImageLoader {

    /**
     * Keyed by the exact request data string, and a second setMock for the same key replaces the
     * first drawable.
     */
    private val mocks = mutableMapOf<String, Drawable>()

    override val diskCache: DiskCache? = null
    override val memoryCache: MemoryCache? = null
    override val defaults: DefaultRequestOptions = DefaultRequestOptions()
    override val components: ComponentRegistry = ComponentRegistry()

    override fun enqueue(request: ImageRequest): Disposable {
        // The target sees the same start, then success order a real load gives, but both happen on
        // the caller's thread before enqueue returns.
        request.target?.onStart(request.placeholder)
        val drawable = getDrawable(request.data)
        return when {
            drawable != null -> {
                request.target?.onSuccess(drawable)
                object : Disposable {
                    override val isDisposed = false
                    // The job is already completed, so awaiting it returns at once.
                    override val job = CompletableDeferred(newResult(request, drawable))
                    override fun dispose() = Unit
                }
            }
            else -> Coil.imageLoader(context).enqueue(request)
        }
    }

    override suspend fun execute(request: ImageRequest): ImageResult {
        // A miss falls through to the shared loader, which does real network and cache work.
        return getDrawable(request.data)?.let { drawable ->
            newResult(request, drawable)
        } ?: Coil.imageLoader(context).execute(request)
    }

    // Not supported by the fake loader.
    override fun newBuilder() = throw UnsupportedOperationException()

    // Nothing to release.
    override fun shutdown() = Unit

    fun setMock(url: String, res: Drawable) = mocks.set(url, res)

    /**
     * The !! throws a NullPointerException if the resource cannot be loaded as a drawable.
     */
    fun setMock(url: String, @DrawableRes res: Int) = mocks.set(url, AppCompatResources.getDrawable(context, res)!!)

    // Non-string data always resolves to an empty placeholder drawable.
    private fun getDrawable(data: Any): Drawable? {
        if (data is String) return mocks[data]
        return ColorDrawable()
    }

    /**
     * Every success is reported as coming from the memory cache.
     */
    private fun newResult(request: ImageRequest, drawable: Drawable?): ImageResult {
        return when (drawable) {
            null -> ErrorResult(drawable = null, request, throwable = IllegalStateException())
            else -> SuccessResult(drawable, request, dataSource = DataSource.MEMORY_CACHE)
        }
    }
}
