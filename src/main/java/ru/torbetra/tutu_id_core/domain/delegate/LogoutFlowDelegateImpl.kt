/*
 * Logs the user out through the repository, sends start, success or error events to analytics, and
 * wipes locally stored account data whatever the outcome. Common errors go through a
 * SuspendFlowRepeater whose action is this same logout, so each repeat re-enters the whole flow,
 * up to the configured repeat count. A successful logout resets that repeater.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.AuthResult
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthError
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthResult
import ru.torbetra.tutu_id_core.domain.model.LogoutError
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.LogoutRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater

internal class LogoutFlowDelegateImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val logoutRepo: LogoutRepo,
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val tutuIdCoreAnalytics: TutuIdCoreAnalytics,
    coreConfig: TutuIdCoreConfig,
) : LogoutFlowDelegate {

    /**
     * The repeater's action points back at logout, so attempts it triggers run the full flow
     * again, events and cleanup included.
     */
    private val logoutRepeater: SuspendFlowRepeater<AuthResult> = SuspendFlowRepeater(
        operationToRepeat = ::logout,
        requestRepeatQuantity = coreConfig.requestRepeatQuantity
    )

    override suspend fun logout(): AuthResult {
        tutuIdCoreAnalytics.sendLogoutStartEvent()
        // In this code Either.Right carries the LogoutError, while Either.Left means success.
        return when (val result = logoutRepo.logout()) {
            is Either.Right -> handleLogoutError(result.value)
            is Either.Left -> {
                // User info is read before cleanData wipes it, so the success event can still
                // report account and contact fields.
                val userInfo = currentAccountCredentialRepo.getUserInfo()

                tutuIdCoreAnalytics.sendLogoutSuccessEvent(
                    accountId = userInfo.accountId,
                    mobilePhone = userInfo.contactPhone,
                    email = userInfo.contactEmail,
                    firstName = userInfo.firstName,
                    lastName = userInfo.lastName
                )

                cleanData()
                logoutRepeater.reset()
                LogoutAuthResult.Success
            }
        }
    }

    private suspend fun handleLogoutError(logoutError: LogoutError): AuthResult {
        tutuIdCoreAnalytics.sendLogoutErrorEvent(mapErrorMessage(logoutError))
        // Local data is cleared even on failure, so the account ends up signed out locally
        // whatever the server returned.
        cleanData()
        return when (logoutError) {
            is LogoutError.Common -> logoutRepeater.repeat {
                LogoutAuthError.Common(logoutError.value)
            }
            is LogoutError.Validation -> LogoutAuthError.Validation(logoutError.value)
            is LogoutError.Unknown -> LogoutAuthError.Unknown(logoutError.value)
            LogoutError.NoInternet -> LogoutAuthError.NoInternet
        }
    }

    private fun cleanData() {
        currentAccountCredentialRepo.cleanTokenData()
        // identityId is emptied by assignment, while the other stores have their own clean
        // methods.
        currentAccountCredentialRepo.identityId = ""
        currentAccountCredentialRepo.cleanCredentialData()
        currentAccountCredentialRepo.cleanUserInfo()
        tutuIdAccountManager.removeAppData()
    }

    private fun mapErrorMessage(error: LogoutError) = when (error) {
        is LogoutError.Common -> error.value.message
        is LogoutError.Validation -> error.value.message
        is LogoutError.Unknown -> error.value.localizedMessage.orEmpty()
        // NoInternet carries no message, so its class name is sent to analytics instead.
        LogoutError.NoInternet -> error.javaClass.simpleName
    }
}
