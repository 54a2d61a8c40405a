/*
 * Turns the result of loading the available social networks into whether the social login buttons
 * are shown, and which ones. A failed load and an empty set both hide the whole block. Otherwise
 * each button is visible only if its AuthBySocial value is in the set.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.builder

import javax.inject.Inject

import ru.torbetra.tutu_id_core.domain.model.AuthBySocial
import ru.torbetra.tutu_id_ui.domain.model.AvailableSocialNetworkTypesError
import ru.torbetra.tutu_id_ui.domain.model.AvailableSocialNetworkTypesResult
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetworksVisibilityConfig

class SocialNetworkButtonsStateBuilder @Inject constructor() {

    fun build(result: AvailableSocialNetworkTypesResult): SocialNetworkButtonsState {
        return when (result) {
            is AvailableSocialNetworkTypesResult.Success -> mapSocialNetworkButtonsState(result.types)
            is AvailableSocialNetworkTypesError -> SocialNetworkButtonsState.Hide
        }
    }

    private fun mapSocialNetworkButtonsState(types: Set<AuthBySocial>): SocialNetworkButtonsState {
        return if (types.isEmpty()) {
            SocialNetworkButtonsState.Hide
        } else {
            // For example, the set {Vk, Google} gives Show with VK and Google visible and OK
            // hidden.
            SocialNetworkButtonsState.Show(
                SocialNetworksVisibilityConfig(
                    vkVisibility = AuthBySocial.Vk in types,
                    okVisibility = AuthBySocial.Ok in types,
                    googleVisibility = AuthBySocial.Google in types,
                )
            )
        }
    }
}
