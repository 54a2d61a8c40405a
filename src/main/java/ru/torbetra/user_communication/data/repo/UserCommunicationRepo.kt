/*
 * Fetches the user's banners and labels off the main thread, with each banner in the state the
 * user left it, and keeps the state the user sets.
 */
package ru.torbetra.user_communication.data.repo

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.user_communication.data.api.UserCommunicationApi
import ru.torbetra.user_communication.data.mapper.UserCommunicationMapper
import ru.torbetra.user_communication.data.preloader.UserCommunicationImagesPreloader
import ru.torbetra.user_communication.data.storage.BannerVisibilityStorage
import ru.torbetra.user_communication.domain.model.UserCommunication

interface UserCommunicationRepo {
    suspend fun getUserCommunication(): UserCommunication
    /**
     * Stores true for shown and false for hidden, and the next getUserCommunication() maps that
     * banner from this state.
     */
    suspend fun saveBannerVisibility(bannerId: String, isVisible: Boolean)
}

/**
 * Both methods switch to the IO dispatcher themselves, so callers may call them from any
 * dispatcher.
 */
class UserCommunicationRepoImpl @Inject constructor(
    private val api: UserCommunicationApi,
    private val dispatchersProvider: DispatchersProvider,
    private val mapper: UserCommunicationMapper,
    private val bannerVisibilityStorage: BannerVisibilityStorage,
    private val imagesPreloader: UserCommunicationImagesPreloader,
) : UserCommunicationRepo {

    /**
     * Fetching, mapping and preloading all run on the IO dispatcher; nothing here catches, so a
     * failure in any step reaches the caller.
     */
    override suspend fun getUserCommunication(): UserCommunication = withContext(dispatchersProvider.io) {
        // The storage lookup is passed as a function, so the mapper reads the saved state only for
        // banners that have an id.
        val userCommunication = mapper.map(api.getUserCommunication(), bannerVisibilityStorage::getBannerVisibility)
        // Only label images are preloaded, and labels without an imageUrl are skipped. preload is
        // called before the result is returned.
        imagesPreloader.preload(userCommunication.labels.mapNotNull { it.imageUrl })
        userCommunication
    }

    override suspend fun saveBannerVisibility(bannerId: String, isVisible: Boolean) =
        withContext(dispatchersProvider.io) {
            bannerVisibilityStorage.saveBannerVisibility(bannerId, isVisible)
        }
}
