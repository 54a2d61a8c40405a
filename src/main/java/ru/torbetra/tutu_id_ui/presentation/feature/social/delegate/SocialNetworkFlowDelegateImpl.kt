/*
 * Runs one social-network sign-in from start to finish and turns every outcome into a
 * SocialNetworkFlowResult for the screen. A login first records the network in progress in
 * SocialNetworkProcessingStorage, then asks SocialNetworkManager for provider credentials, reports
 * provider success to analytics, exchanges the credentials through TutuIdCoreFacade, and maps the
 * answer to success, cancel, unavailable or an error alert. handleActivityResult reads that stored
 * network, so activity results reach the manager only between saveCurrent and clearCurrent.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.delegate

import android.app.Activity

import javax.inject.Inject

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResult
import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResultError
import ru.torbetra.tutu_id_core.domain.model.UnavailableForLegalReasonsError
import ru.torbetra.tutu_id_core.domain.model.VkLoginData
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.datasource.SocialNetworkProcessingStorage
import ru.torbetra.tutu_id_ui.ext.createFallBackText
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.SocialNetworkManager
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.model.SocialNetworkResult
import ru.torbetra.tutu_id_ui.presentation.model.ActivityResult
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

/**
 * All its fields are injected vals, and the state for each login lives in
 * socialNetworkProcessingStorage.
 */
internal class SocialNetworkFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val socialNetworkManager: SocialNetworkManager,
    private val socialNetworkProcessingStorage: SocialNetworkProcessingStorage,
    private val tutuIdAnalytics: TutuIdAnalytics
) : SocialNetworkFlowDelegate {

    /**
     * The three public entry points differ only in the SocialNetwork they pass, so a change that
     * is specific to one provider belongs in socialLoginWith or the handlers below it.
     */
    override suspend fun googleLogin(activity: Activity, screenFlow: ScreenFlow): SocialNetworkFlowResult {
        return socialLoginWith(
            activity = activity,
            socialNetwork = SocialNetwork.GOOGLE,
            screenFlow = screenFlow
        )
    }

    override suspend fun vkLogin(activity: Activity, screenFlow: ScreenFlow): SocialNetworkFlowResult {
        return socialLoginWith(
            activity = activity,
            socialNetwork = SocialNetwork.VK,
            screenFlow = screenFlow
        )
    }

    override suspend fun okLogin(activity: Activity, screenFlow: ScreenFlow): SocialNetworkFlowResult {
        return socialLoginWith(
            activity = activity,
            socialNetwork = SocialNetwork.OK,
            screenFlow = screenFlow
        )
    }

    /**
     * Forwards an Activity result to the manager for the network whose login is in progress. The
     * network is read from storage, which socialLoginWith fills before starting the provider.
     */
    override fun handleActivityResult(activityResult: ActivityResult) {
        val socialNetwork = socialNetworkProcessingStorage.getCurrentBlocking()
        // Null means no login is running, because none has started or it has already been cleared,
        // and the result is then dropped without any call.
        if (socialNetwork != null) {
            socialNetworkManager.handleActivityResultBy(
                socialNetwork = socialNetwork,
                requestCode = activityResult.requestCode,
                resultCode = activityResult.resultCode,
                data = activityResult.data
            )
        }
    }

    private suspend fun socialLoginWith(
        activity: Activity,
        socialNetwork: SocialNetwork,
        screenFlow: ScreenFlow
    ): SocialNetworkFlowResult {
        // This must come before loginWith so that handleActivityResult, which reads this value,
        // can route results that arrive while loginWith is suspended.
        socialNetworkProcessingStorage.saveCurrent(socialNetwork)

        val authFlowResult = try {
            val result = socialNetworkManager.loginWith(
                socialNetwork = socialNetwork,
                activity = activity
            )

            handleSocialResult(
                result = result,
                screenFlow = screenFlow
            )
        } finally {
            // This is cleared only when the login ends, after the backend answer is mapped or on
            // failure or cancellation (NonCancellable lets the write run then), so activity results
            // are routed to this network for the whole login, and later ones are ignored.
            withContext(NonCancellable) { socialNetworkProcessingStorage.clearCurrent() }
        }

        return authFlowResult
    }

    /**
     * Cancel carries no error text, while Success and Error each go to their own handler.
     */
    private suspend fun handleSocialResult(
        result: SocialNetworkResult,
        screenFlow: ScreenFlow,
    ): SocialNetworkFlowResult {
        return when (result) {
            is SocialNetworkResult.Success -> handleSocialSuccess(
                success = result,
                screenFlow = screenFlow,
            )

            is SocialNetworkResult.Cancel -> SocialNetworkFlowResult.Cancel(
                socialNetwork = result.socialNetwork
            )

            is SocialNetworkResult.Error -> handleSocialError(result)
        }
    }

    private suspend fun handleSocialSuccess(
        success: SocialNetworkResult.Success,
        screenFlow: ScreenFlow,
    ): SocialNetworkFlowResult {
        // The provider is derived from the result type rather than passed in, so the analytics
        // event always matches the credentials that were actually returned.
        val socialNetwork = when (success) {
            is SocialNetworkResult.Success.Google -> SocialNetwork.GOOGLE
            is SocialNetworkResult.Success.Vk -> SocialNetwork.VK
            is SocialNetworkResult.Success.Ok -> SocialNetwork.OK
        }
        // This is sent before the backend call below, so it records provider success even when
        // that call later rejects the login.
        tutuIdAnalytics.sendSocialNetworkProviderSuccessEvent(
            socialNetwork = socialNetwork,
            screenFlow = screenFlow
        )

        // Each branch passes its provider credential to the matching facade call: Google's server
        // auth code, the full VK profile, or OK's access token.
        return when (success) {
            is SocialNetworkResult.Success.Google -> {
                handleAuthResult(
                    result = tutuIdCoreFacade.socialLoginGoogle(
                        googleToken = success.serverAuthCode
                    ),
                    screenFlow = screenFlow,
                    socialNetwork = SocialNetwork.GOOGLE
                )
            }

            is SocialNetworkResult.Success.Vk -> {
                val profile = success.vkProfileData
                // Copies the provider profile into the core VkLoginData field by field, so a new
                // profile field is not sent unless it is added here.
                val loginData = VkLoginData(
                    accessToken = profile.accessToken,
                    id = profile.id,
                    email = profile.email,
                    name = profile.name,
                    lastName = profile.lastName,
                    picture = profile.picture,
                    birthDate = profile.birthDate,
                    gender = profile.gender
                )
                handleAuthResult(
                    result = tutuIdCoreFacade.socialLoginVk(
                        vkLoginData = loginData
                    ),
                    screenFlow = screenFlow,
                    socialNetwork = SocialNetwork.VK
                )
            }

            is SocialNetworkResult.Success.Ok -> {
                handleAuthResult(
                    result = tutuIdCoreFacade.socialLoginOk(
                        accessToken = success.accessToken
                    ),
                    screenFlow = screenFlow,
                    socialNetwork = SocialNetwork.OK
                )
            }
        }
    }

    /**
     * Branch order matters, because when takes the first matching branch and the generic
     * SocialLoginAuthResultError branch must stay after the specific ForeignContact and
     * Unavailable cases it could otherwise catch.
     */
    private fun handleAuthResult(
        result: SocialLoginAuthResult,
        screenFlow: ScreenFlow,
        socialNetwork: SocialNetwork
    ): SocialNetworkFlowResult {
        return when (result) {
            is SocialLoginAuthResult.Success -> {
                SocialNetworkFlowResult.Success(
                    socialNetwork = socialNetwork,
                    accountId = result.accountId
                )
            }

            is SocialLoginAuthResultError.ForeignContact -> {
                // The message depends on the flow through foreignContactErrorMessage, while the
                // title stays the common error title.
                SocialNetworkFlowResult.AuthServiceError(
                    titleStringResId = R.string.tutuid_common_alert_error_title,
                    message = screenFlow.foreignContactErrorMessage(),
                    socialNetwork = socialNetwork
                )
            }

            is SocialLoginAuthResultError.Unavailable -> {
                // Only EmailPhoneAdd produces the Unavailable result with its session id and
                // phone, and every other legal-reason error becomes the generic alert.
                when (val error = result.error) {
                    is UnavailableForLegalReasonsError.EmailPhoneAdd -> {
                        SocialNetworkFlowResult.Unavailable(
                            sessionId = error.sessionId,
                            phone = error.phone
                        )
                    }

                    else -> {
                        SocialNetworkFlowResult.AuthServiceError(
                            titleStringResId = R.string.tutuid_common_alert_error_title,
                            message = TextResource(R.string.tutuid_common_alert_error_message),
                            socialNetwork = socialNetwork
                        )
                    }
                }
            }

            is SocialLoginAuthResultError -> {
                // Passes the generic message as fallBackRes to createFallBackText together with
                // the server's errorData.
                SocialNetworkFlowResult.AuthServiceError(
                    titleStringResId = R.string.tutuid_common_alert_error_title,
                    message = result.errorData.createFallBackText(
                        fallBackRes = R.string.tutuid_common_alert_error_message,
                    ),
                    socialNetwork = socialNetwork
                )
            }
        }
    }

    /**
     * A provider failure gets an alert titled with that provider's name resource and no message,
     * unlike backend errors, which use the common error title.
     */
    private fun handleSocialError(error: SocialNetworkResult.Error): SocialNetworkFlowResult {
        val titleRes = when (error) {
            is SocialNetworkResult.Error.Google -> R.string.tutuid_google
            is SocialNetworkResult.Error.Vk -> R.string.tutuid_vk
            is SocialNetworkResult.Error.Ok -> R.string.tutuid_ok
        }

        val socialNetwork = when (error) {
            is SocialNetworkResult.Error.Google -> SocialNetwork.GOOGLE
            is SocialNetworkResult.Error.Vk -> SocialNetwork.VK
            is SocialNetworkResult.Error.Ok -> SocialNetwork.OK
        }

        return SocialNetworkFlowResult.SocialNetworkError(
            socialNetworkStringResId = titleRes,
            socialNetwork = socialNetwork
        )
    }

    /**
     * Registration flows get the registration text and every other flow gets the general one. The
     * when has no else branch, so a new ScreenFlow entry will not compile until it is placed here.
     */
    private fun ScreenFlow.foreignContactErrorMessage(): TextUiModel {
        val messageRes = when (this) {
            ScreenFlow.REGISTRATION_BY_PHONE_CODE,
            ScreenFlow.REGISTRATION_BY_CODE,
                -> R.string.tutuid_foreign_contact_registration

            ScreenFlow.TUTU_WALLET_ADD_PHONE,
            ScreenFlow.TUTU_WALLET_SECURITY_LEVEL,
            ScreenFlow.LOGIN_BY_PASSWORD,
            ScreenFlow.LOGIN_BY_PASSWORD_WALLET,
            ScreenFlow.LOGIN_BY_CODE,
            ScreenFlow.LOGIN_BY_CODE_WALLET,
            ScreenFlow.FORGOTTEN_PASSWORD,
            ScreenFlow.FOREIGN_CONTACT,
                -> R.string.tutuid_foreign_contact
        }

        return TextResource(messageRes)
    }

}
