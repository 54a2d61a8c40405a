/*
 * Declares the social-login analytics events a screen can report, each tagged with the social
 * network and the screen flow it happened in.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

interface TutuIdSocialLoginAnalytics {
    fun sendSocialNetworkProviderSuccessEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow)

    /**
     * Only the success event also carries the account id and the provider of the page where login
     * started.
     */
    fun sendSocialNetworkLoginSuccessEvent(
        socialNetwork: SocialNetwork,
        screenFlow: ScreenFlow,
        accountId: String,
        startedPageProvider: StartedPageProvider
    )

    fun sendSocialNetworkLoginCancelEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow)
    fun sendSocialNetworkLoginErrorEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow, errorCode: ErrorCode)
    fun sendSocialNetworkLoginClickedEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow)
}
