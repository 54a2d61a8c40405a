/*
 * Loads the labels' pictures before the labels are shown, so that they appear together with
 * their text. A picture that fails to load is left out.
 */
package ru.torbetra.user_communication.data.preloader

import android.content.Context
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class UserCommunicationImagesPreloader @Inject constructor(
    private val context: Context,
    private val dispatchersProvider: DispatchersProvider,
) {

    suspend fun preload(urls: List<String>) = withContext(dispatchersProvider.io) {
        urls.forEach { url ->
            runCatching { Glide.with(context).load(url).submit().get() }
        }
    }
}
