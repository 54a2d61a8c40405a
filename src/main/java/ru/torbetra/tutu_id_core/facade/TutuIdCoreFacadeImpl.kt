/*
 * Builds the single combined facade by Kotlin interface delegation. Each feature interface
 * forwards to the implementation injected for it, and only scope cancellation is handled here, by
 * the shared command manager.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager

/**
 * Only commandManager is stored as a property. The other parameters are used solely as delegation
 * targets, so adding a feature interface means adding both a parameter and a matching "by" clause.
 */
internal class TutuIdCoreFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager,
    commonFacade: TutuIdCoreCommonFacade,
    credentialFacade: TutuIdCoreCredentialFacade,
    socialFacade: TutuIdCoreSocialFacade,
    registrationFacade: TutuIdCoreRegistrationFacade,
    loginFacade: TutuIdCoreLoginFacade,
    loginByTutuAppFacade: TutuIdCoreLoginByTutuAppFacade,
    resetPasswordFacade: TutuIdCoreResetPasswordFacade,
    emailPhoneAddFacade: TutuIdCoreEmailPhoneAddFacade,
    upgradeSecurityLevelFacade: TutuIdCoreUpgradeSecurityLevelFacade,
    loginByReferenceTokenFacade: TutuIdCoreLoginByReferenceTokenFacade,
) : TutuIdCoreFacade,
    TutuIdCoreCommonFacade by commonFacade,
    TutuIdCoreCredentialFacade by credentialFacade,
    TutuIdCoreSocialFacade by socialFacade,
    TutuIdCoreRegistrationFacade by registrationFacade,
    TutuIdCoreLoginFacade by loginFacade,
    TutuIdCoreLoginByTutuAppFacade by loginByTutuAppFacade,
    TutuIdCoreResetPasswordFacade by resetPasswordFacade,
    TutuIdCoreEmailPhoneAddFacade by emailPhoneAddFacade,
    TutuIdCoreUpgradeSecurityLevelFacade by upgradeSecurityLevelFacade,
    TutuIdCoreLoginByReferenceTokenFacade by loginByReferenceTokenFacade {

    /**
     * Commands started through any of the delegated facades are affected only when those facades
     * share this same manager instance.
     */
    override fun cancelCommandScope() {
        commandManager.cancelCommandScope()
    }

}
