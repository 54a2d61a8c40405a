/*
 * Applies the feature config on top of repository data and maps banner visibility states to the
 * stored boolean flag. Reads pass through the repo and then drop hotel-promo placements when the
 * config disables them. Writes accept only the states that a banner can move into.
 */
package ru.torbetra.user_communication.domain.interactor

import javax.inject.Inject
import ru.torbetra.user_communication.data.repo.UserCommunicationRepo
import ru.torbetra.user_communication.domain.model.Banner
import ru.torbetra.user_communication.domain.model.Label
import ru.torbetra.user_communication.domain.model.UserCommunication
import ru.torbetra.user_communication.domain.model.UserCommunicationConfig

class UserCommunicationInteractorImpl @Inject constructor(
    private val repo: UserCommunicationRepo,
    private val config: UserCommunicationConfig
) : UserCommunicationInteractor {

    override suspend fun getUserCommunication(): UserCommunication {
        val userCommunication = repo.getUserCommunication()
        // With the promo disabled, banners at MAIN_MODAL_TOP and labels at HOTELS_ICON are
        // removed, and the remaining entries keep their order.
        return when {
            // Hotels promo disabled: drop the hotel-related banner and label
            !config.needToShowHotelsPromo -> userCommunication.copy(
                banners = userCommunication.banners.filterNot { it.place == Banner.Place.MAIN_MODAL_TOP },
                labels = userCommunication.labels.filterNot { it.place == Label.Place.HOTELS_ICON }
            )
            else -> userCommunication
        }
    }

    /**
     * Expanded maps to true, and Collapsed or Closed map to false. Visible and AlwaysVisible throw
     * IllegalArgumentException before the repo is called.
     */
    override suspend fun saveBannerVisibilityState(bannerId: String, state: Banner.VisibilityState) {
        repo.saveBannerVisibility(
            bannerId,
            when (state) {
                Banner.VisibilityState.Closeable.Visible -> throw IllegalArgumentException("Banner can't become visible after closing")
                Banner.VisibilityState.Collapsable.Expanded -> true
                Banner.VisibilityState.Collapsable.Collapsed,
                Banner.VisibilityState.Closeable.Closed -> false
                Banner.VisibilityState.AlwaysVisible -> throw IllegalArgumentException("Couldn't change state of always visible banner")
            }
        )
    }
}
