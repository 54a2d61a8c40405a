/*
 * Contract for running sign-in through Google, VK or OK from an Activity, reporting the outcome as
 * a SocialNetworkFlowResult. The screen flow is passed so the result can be tied to the screen
 * that started it. Results delivered back to the Activity are fed in through handleActivityResult.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.delegate

import android.app.Activity
import ru.torbetra.tutu_id_ui.presentation.model.ActivityResult
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

interface SocialNetworkFlowDelegate {

    /**
     * Suspending, so callers must invoke it from a coroutine and wait for the provider's answer.
     */
    suspend fun googleLogin(activity: Activity, screenFlow: ScreenFlow): SocialNetworkFlowResult

    suspend fun vkLogin(activity: Activity, screenFlow: ScreenFlow): SocialNetworkFlowResult

    suspend fun okLogin(activity: Activity, screenFlow: ScreenFlow): SocialNetworkFlowResult

    /**
     * Not suspending: it only hands over a result that the Activity received.
     */
    fun handleActivityResult(activityResult: ActivityResult)
}
