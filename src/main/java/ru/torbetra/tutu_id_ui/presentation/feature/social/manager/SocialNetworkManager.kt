/*
 * Contract for signing in with a SocialNetwork from an Activity and returning a
 * SocialNetworkResult. handleActivityResultBy routes Activity results to the manager for the given
 * network.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager

import android.app.Activity
import android.content.Intent
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.model.SocialNetworkResult
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

interface SocialNetworkManager {

    suspend fun loginWith(socialNetwork: SocialNetwork, activity: Activity): SocialNetworkResult

    /**
     * data may be null, as it is for any Activity result that carries no Intent.
     */
    fun handleActivityResultBy(socialNetwork: SocialNetwork, requestCode: Int, resultCode: Int, data: Intent?)
}
