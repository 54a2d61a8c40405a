/*
 * Remembers, per banner, whether the user left it shown (expanded) or hidden (collapsed or
 * closed). A banner the user never touched has no saved state.
 */
package ru.torbetra.user_communication.data.storage

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource

interface BannerVisibilityStorage {

    /** true when shown, false when hidden, null when the user never changed it */
    suspend fun getBannerVisibility(bannerId: String): Boolean?

    suspend fun saveBannerVisibility(bannerId: String, isVisible: Boolean)
}

class BannerVisibilityStorageImpl @Inject constructor(
    preferencesDataSource: PreferencesDataSource,
) : BannerVisibilityStorage {

    private val shownBanners = preferencesDataSource.stringSetPreference(SHOWN_BANNERS_KEY, emptySet())
    private val hiddenBanners = preferencesDataSource.stringSetPreference(HIDDEN_BANNERS_KEY, emptySet())

    override suspend fun getBannerVisibility(bannerId: String): Boolean? = when (bannerId) {
        in shownBanners.flow.first() -> true
        in hiddenBanners.flow.first() -> false
        else -> null
    }

    override suspend fun saveBannerVisibility(bannerId: String, isVisible: Boolean) = saveMutex.withLock {
        val (addTo, removeFrom) = if (isVisible) shownBanners to hiddenBanners else hiddenBanners to shownBanners
        addTo.set(addTo.flow.first() + bannerId)
        removeFrom.set(removeFrom.flow.first() - bannerId)
    }

    private companion object {
        const val SHOWN_BANNERS_KEY = "shown_banners"
        const val HIDDEN_BANNERS_KEY = "hidden_banners"
        val saveMutex = Mutex()
    }
}
