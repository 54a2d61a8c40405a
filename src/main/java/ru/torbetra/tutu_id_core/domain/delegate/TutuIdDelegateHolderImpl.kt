/*
 * Gives one holder object that hands out the authentication flow delegates, interactors and a
 * phone confirmation repository, building each one only when it is first read. Dagger injects a
 * provider for each dependency, and each property wraps its provider in a Kotlin lazy delegate.
 * The properties share no state, and they can be read in any order.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import dagger.Lazy
import ru.torbetra.tutu_id_core.domain.interactor.AvailableSocialAuthTypesInteractor
import ru.torbetra.tutu_id_core.domain.interactor.DelegationLinkToProfileInteractor
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractor
import ru.torbetra.tutu_id_core.domain.repo.PhoneConfirmationStatusRepo
import javax.inject.Inject

/**
 * The constructor stores only the fourteen providers, so creating the holder builds none of the
 * delegates or interactors behind them.
 */
internal class TutuIdDelegateHolderImpl @Inject constructor(
    private val emailPasswordFlowDelegateLazy: Lazy<EmailPasswordFlowDelegate>,
    private val resetPasswordFlowDelegateLazy: Lazy<ResetPasswordFlowDelegate>,
    private val emailPhoneAddFlowDelegateLazy: Lazy<EmailPhoneAddFlowDelegate>,
    private val contactCodeFlowDelegateLazy: Lazy<ContactCodeFlowDelegate>,
    private val upgradeSecurityLevelFlowDelegateLazy: Lazy<UpgradeSecurityLevelFlowDelegate>,
    private val logoutFlowDelegateLazy: Lazy<LogoutFlowDelegate>,
    private val socialFlowDelegateLazy: Lazy<SocialFlowDelegate>,
    private val tokenFlowDelegateLazy: Lazy<TokenFlowDelegate>,
    private val loginByReferenceTokenDelegateLazy: Lazy<LoginByReferenceTokenDelegate>,
    private val availableSocialAuthTypesInteractorLazy: Lazy<AvailableSocialAuthTypesInteractor>,
    private val userInfoInteractorLazy: Lazy<UserInfoInteractor>,
    private val loginByTutuAppFlowDelegateLazy: Lazy<LoginByTutuAppFlowDelegate>,
    private val delegationLinkToProfileInteractorLazy: Lazy<DelegationLinkToProfileInteractor>,
    private val phoneConfirmationStatusRepoLazy: Lazy<PhoneConfirmationStatusRepo>
) : TutuIdDelegateHolder {

    /**
     * The first read calls get() on the provider and caches the result. Later reads return that
     * same object. The default lazy mode is synchronized, so concurrent first reads run get() only
     * once. If get() throws, nothing is cached and the next read tries again.
     */
    override val emailPasswordFlowDelegate: EmailPasswordFlowDelegate
        by lazy { emailPasswordFlowDelegateLazy.get() }

    override val resetPasswordFlowDelegate: ResetPasswordFlowDelegate
        by lazy { resetPasswordFlowDelegateLazy.get() }

    override val emailPhoneAddFlowDelegate: EmailPhoneAddFlowDelegate
        by lazy { emailPhoneAddFlowDelegateLazy.get() }

    override val contactCodeFlowDelegate: ContactCodeFlowDelegate
        by lazy { contactCodeFlowDelegateLazy.get() }

    override val upgradeSecurityLevelFlowDelegate: UpgradeSecurityLevelFlowDelegate
        by lazy { upgradeSecurityLevelFlowDelegateLazy.get() }

    override val logoutFlowDelegate: LogoutFlowDelegate
        by lazy { logoutFlowDelegateLazy.get() }

    override val socialFlowDelegate: SocialFlowDelegate
        by lazy { socialFlowDelegateLazy.get() }

    override val tokenFlowDelegate: TokenFlowDelegate
        by lazy { tokenFlowDelegateLazy.get() }

    override val loginByReferenceTokenDelegate: LoginByReferenceTokenDelegate
        by lazy { loginByReferenceTokenDelegateLazy.get() }

    /**
     * Interactors use the same two-level deferral as the flow delegates, so reading one interactor
     * never builds any other dependency.
     */
    override val availableSocialAuthTypesInteractor: AvailableSocialAuthTypesInteractor
        by lazy { availableSocialAuthTypesInteractorLazy.get() }

    override val userInfoInteractor: UserInfoInteractor
        by lazy { userInfoInteractorLazy.get() }

    override val loginByTutuAppFlowDelegate: LoginByTutuAppFlowDelegate
        by lazy { loginByTutuAppFlowDelegateLazy.get() }

    override val delegationLinkToProfileInteractor: DelegationLinkToProfileInteractor
        by lazy { delegationLinkToProfileInteractorLazy.get() }

    /**
     * The repository also follows the read-once-then-cached rule, so every caller of this holder
     * shares one instance.
     */
    override val phoneConfirmationStatusRepo: PhoneConfirmationStatusRepo
        by lazy { phoneConfirmationStatusRepoLazy.get() }
}
