/*
 * The user's banners and labels, and the state in which the user left a banner.
 */
package ru.torbetra.user_communication.domain.interactor

import ru.torbetra.user_communication.domain.model.Banner
import ru.torbetra.user_communication.domain.model.UserCommunication

interface UserCommunicationInteractor {
    suspend fun getUserCommunication(): UserCommunication
    suspend fun saveBannerVisibilityState(bannerId: String, state: Banner.VisibilityState)
}
