/*
 * Either hides the social login buttons or shows them with visibility flags for each network.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.builder

import ru.torbetra.tutu_id_ui.presentation.model.SocialNetworksVisibilityConfig

sealed interface SocialNetworkButtonsState {
    @JvmInline
    value class Show(
        val visibilityConfig: SocialNetworksVisibilityConfig
    ) : SocialNetworkButtonsState

    data object Hide : SocialNetworkButtonsState
}
