/*
 * An image loader for previews: a url given a mock drawable is served that drawable, any other
 * url loads as usual.
 */
package ru.torbetra.bdui.ui.tools

import android.content.Context
import android.graphics.drawable.Drawable
import coil.ImageLoader
import coil.decode.DataSource
import coil.intercept.Interceptor
import coil.request.ImageResult
import coil.request.SuccessResult
import java.util.concurrent.ConcurrentHashMap

/**
 * Every ImageLoader call is delegated to the loader built by newLoader. That loader shares this
 * same mocks map, so a setMock made after construction applies to later requests.
 */
class FakeImageLoader private constructor(
    context: Context,
    private val mocks: MutableMap<String, Drawable>,
) : ImageLoader by newLoader(context, mocks) {

    /**
     * A ConcurrentHashMap lets setMock write while the loader reads it from its own coroutines.
     */
    constructor(context: Context) : this(context, ConcurrentHashMap())

    fun setMock(url: String, mockDrawable: Drawable) {
        mocks[url] = mockDrawable
    }

    private companion object {
        fun newLoader(context: Context, mocks: Map<String, Drawable>): ImageLoader =
            ImageLoader.Builder(context)
                .components { add(MockInterceptor(mocks)) }
                .build()
    }

    private class MockInterceptor(private val mocks: Map<String, Drawable>) : Interceptor {
        override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
            // The lookup uses the request data's string form, so a mock must be set under exactly
            // the string given as the image model. Any other url goes on to the normal pipeline.
            val mock = mocks[chain.request.data.toString()] ?: return chain.proceed(chain.request)
            // A mocked image is returned at once as a success, marked as coming from memory.
            return SuccessResult(mock, chain.request, DataSource.MEMORY)
        }
    }
}
