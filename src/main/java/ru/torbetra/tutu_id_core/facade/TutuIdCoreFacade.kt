/*
 * Merges every feature facade into one interface and adds a way to cancel running commands.
 */
package ru.torbetra.tutu_id_core.facade

interface TutuIdCoreFacade :
    TutuIdCoreCommonFacade,
    TutuIdCoreCredentialFacade,
    TutuIdCoreSocialFacade,
    TutuIdCoreRegistrationFacade,
    TutuIdCoreLoginFacade,
    TutuIdCoreLoginByTutuAppFacade,
    TutuIdCoreResetPasswordFacade,
    TutuIdCoreEmailPhoneAddFacade,
    TutuIdCoreUpgradeSecurityLevelFacade,
    TutuIdCoreLoginByReferenceTokenFacade {

    /**
     * Cancels the scope that the command manager runs commands in.
     */
    fun cancelCommandScope()

}
