/*
 * Routes a social login to one of three per-network managers, chosen by the SocialNetwork enum,
 * then maps that manager's own response type onto the shared SocialNetworkResult. loginWith
 * suspends until the chosen manager's login returns. handleActivityResultBy forwards Activity
 * results to the manager of the given network. The nullable activity is passed through unchanged
 * to whichever manager is chosen.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager

import android.app.Activity
import android.content.Intent
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google.GoogleAuthManager
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google.GoogleAuthResponse
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.model.SocialNetworkResult
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.ok.OkAuthManager
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.ok.OkAuthResponse
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk.VkAuthManager
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk.VkAuthResponse
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

internal class SocialNetworkManagerImpl(
    private val googleAuthManager: GoogleAuthManager,
    private val vkAuthManager: VkAuthManager,
    private val okAuthManager: OkAuthManager,
) : SocialNetworkManager {

    override suspend fun loginWith(socialNetwork: SocialNetwork, activity: Activity): SocialNetworkResult {
        // Exhaustive when over the enum with no else branch, so adding a SocialNetwork value stops
        // compilation here until it is routed.
        return when (socialNetwork) {
            SocialNetwork.GOOGLE ->loginWithGoogle(activity)
            SocialNetwork.VK ->loginWithVk(activity)
            SocialNetwork.OK ->loginWithOk(activity)
        }
    }

    override fun handleActivityResultBy(
        socialNetwork: SocialNetwork,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (socialNetwork) {
            // Google's manager takes only the request code and data, so resultCode is dropped for
            // it, while VK and OK receive all three values.
            SocialNetwork.GOOGLE -> googleAuthManager.handleLoginResponse(requestCode, data)
            SocialNetwork.VK -> vkAuthManager.handleLoginResponse(requestCode, resultCode, data)
            SocialNetwork.OK -> okAuthManager.handleLoginResponse(requestCode, resultCode, data)
        }
    }

    private suspend fun loginWithGoogle(activity: Activity): SocialNetworkResult {
        val response = googleAuthManager.login(activity)

        // Each network's success keeps a different credential: Google gives a server auth code, VK
        // profile data and OK an access token. An error keeps only the manager's message.
        return when (response) {
            is GoogleAuthResponse.Success -> SocialNetworkResult.Success.Google(response.serverAuthCode)
            is GoogleAuthResponse.Cancel -> SocialNetworkResult.Cancel(SocialNetwork.GOOGLE)
            is GoogleAuthResponse.Error -> SocialNetworkResult.Error.Google(response.message)
        }
    }

    private suspend fun loginWithVk(activity: Activity): SocialNetworkResult {
        val response = vkAuthManager.login(activity)

        // Cancel maps to the common Cancel case tagged with VK, so callers need no VK-specific
        // type to detect it.
        return when (response) {
            is VkAuthResponse.Success -> SocialNetworkResult.Success.Vk(response.vkProfileData)
            is VkAuthResponse.Cancel -> SocialNetworkResult.Cancel(SocialNetwork.VK)
            is VkAuthResponse.Error -> SocialNetworkResult.Error.Vk(response.message)
        }
    }

    private suspend fun loginWithOk(activity: Activity): SocialNetworkResult {
        val response = okAuthManager.login(activity)

        // Same mapping as for Google and VK, tagging both Cancel and Error with the OK network.
        return when (response) {
            is OkAuthResponse.Success -> SocialNetworkResult.Success.Ok(response.accessToken)
            is OkAuthResponse.Cancel -> SocialNetworkResult.Cancel(SocialNetwork.OK)
            is OkAuthResponse.Error -> SocialNetworkResult.Error.Ok(response.message)
        }
    }
}
