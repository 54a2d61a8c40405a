/*
 * Everything the command manager hands commands to.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.interactor.AvailableSocialAuthTypesInteractor
import ru.torbetra.tutu_id_core.domain.interactor.DelegationLinkToProfileInteractor
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractor
import ru.torbetra.tutu_id_core.domain.repo.PhoneConfirmationStatusRepo

/**
 * Exposes fourteen members as read-only properties: ten delegates, three interactors and one repo.
 * An implementation chooses whether each returns a fixed instance or a new one.
 */
interface TutuIdDelegateHolder {
    val emailPasswordFlowDelegate: EmailPasswordFlowDelegate
    val resetPasswordFlowDelegate: ResetPasswordFlowDelegate
    val emailPhoneAddFlowDelegate: EmailPhoneAddFlowDelegate
    val contactCodeFlowDelegate: ContactCodeFlowDelegate
    val upgradeSecurityLevelFlowDelegate: UpgradeSecurityLevelFlowDelegate
    val logoutFlowDelegate: LogoutFlowDelegate
    val socialFlowDelegate: SocialFlowDelegate
    /**
     * Exposed beside flow delegates such as the reset-password and social ones, whose
     * implementations also take a TokenFlowDelegate, so a holder of this interface can get or
     * refresh a token outside any flow.
     */
    val tokenFlowDelegate: TokenFlowDelegate
    val loginByReferenceTokenDelegate: LoginByReferenceTokenDelegate
    val availableSocialAuthTypesInteractor: AvailableSocialAuthTypesInteractor
    val userInfoInteractor: UserInfoInteractor
    val loginByTutuAppFlowDelegate: LoginByTutuAppFlowDelegate
    val delegationLinkToProfileInteractor: DelegationLinkToProfileInteractor
    val phoneConfirmationStatusRepo: PhoneConfirmationStatusRepo
}
