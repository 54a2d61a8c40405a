/*
 * Produces a failure result of the matching type for any core interactor command. build switches
 * on the command's subtype and wraps the given throwable in the matching error's Unknown variant.
 * The unchecked cast to T relies on each branch producing the result type named by the command's
 * type parameter; a mismatched branch would only fail where the caller uses the value. When no
 * throwable is supplied, one shared IllegalStateException carrying a fixed queue-error message is
 * used.
 */
package ru.torbetra.tutu_id_core.command

import javax.inject.Inject

import ru.torbetra.tutu_id_core.domain.model.AuthResult
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialAuthTypesError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthError
import ru.torbetra.tutu_id_core.domain.model.DisableLoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResultError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppError
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceAuthResultError
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthError
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartError
import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResultError
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.UserInfoError

public class AuthResultCommandErrorBuilder @Inject constructor() {

    /**
     * Created on first use and then reused by every call that omits throwable, so all such results
     * hold the same exception instance. LazyThreadSafetyMode.NONE takes no lock, so concurrent
     * first calls from several threads may each create one.
     */
    private val commandDefaultException by lazy(LazyThreadSafetyMode.NONE) {
        IllegalStateException(ERROR_DESCRIPTION)
    }

    /**
     * Example: build(Logout) with no throwable returns LogoutAuthError.Unknown holding the shared
     * default exception.
     */
    public fun <T : AuthResult> build(
        command: CoreInteractorCommand<T>,
        throwable: Throwable = commandDefaultException
    ): T {
        // Used as an expression with no else branch, the when must cover every command subtype, so
        // adding a command requires a branch here. GetCredentialData is the only branch that
        // ignores throwable, returning CredentialData.Empty. Several commands share one error
        // type: GetAccessToken and RefreshToken both give TokenAuthResultError. The registration
        // and login contact-code commands share the starting and completion errors.
        return (when (command) {
            is CoreInteractorCommand.GetAvailableAuthTypes -> AvailableSocialAuthTypesError.Unknown(throwable)
            is CoreInteractorCommand.GetCredentialData -> CredentialData.Empty
            is CoreInteractorCommand.GetAccessToken -> TokenAuthResultError.Unknown(throwable)
            is CoreInteractorCommand.RefreshToken -> TokenAuthResultError.Unknown(throwable)
            is CoreInteractorCommand.GetAccessTokenByReferenceToken ->
                LoginByReferenceAuthResultError.Unknown(throwable)
            is CoreInteractorCommand.SocialLogin -> SocialLoginAuthResultError.Unknown(throwable)
            is CoreInteractorCommand.Logout -> LogoutAuthError.Unknown(throwable)
            is CoreInteractorCommand.GetUserInfo -> UserInfoError.Unknown(throwable)
            is CoreInteractorCommand.LoginByEmailPassword -> EmailPasswordAuthResultError.Unknown(throwable)
            is CoreInteractorCommand.StartResetPassword -> ResetPasswordAuthStartError.Unknown(throwable)
            is CoreInteractorCommand.ConfirmResetPassword -> ResetPasswordAuthConfirmationError.Unknown(throwable)
            is CoreInteractorCommand.CompleteResetPassword -> ResetPasswordAuthCompletionError.Unknown(throwable)
            is CoreInteractorCommand.LoginByAnotherTutuApp -> LoginByAnotherTutuAppError.Unknown(throwable)
            is CoreInteractorCommand.DisableLoginByAnotherTutuApp ->
                DisableLoginByAnotherTutuAppResult.UnknownError(throwable)
            is CoreInteractorCommand.StartEmailPhoneAdd -> EmailPhoneAddAuthStartingError.Unknown(throwable)
            is CoreInteractorCommand.CompleteEmailPhoneAdd -> EmailPhoneAddAuthCompletionError.Unknown(throwable)
            is CoreInteractorCommand.StartRegistrationByContactCode,
            is CoreInteractorCommand.StartLoginByContactCode -> ContactCodeAuthStartingError.Unknown(throwable)
            is CoreInteractorCommand.CompleteRegistrationByContactCode,
            is CoreInteractorCommand.CompleteLoginByContactCode -> ContactCodeAuthCompletionError.Unknown(throwable)
            is CoreInteractorCommand.StartUpgradeSecurityLevel ->
                UpgradeSecurityLevelAuthStartingError.Unknown(throwable)
            is CoreInteractorCommand.CompleteUpgradeSecurityLevel ->
                UpgradeSecurityLevelAuthCompletionError.Unknown(throwable)
            // These two are matched by equality without is, as single instances rather than by
            // type.
            CoreInteractorCommand.GetDelegationLinkToProfile -> DelegationLinkToProfileAuthError.Unknown(throwable)
            CoreInteractorCommand.GetPhoneConfirmationStatus -> PhoneConfirmationStatusAuthError.Unknown(throwable)
        }) as T
    }

    /**
     * ERROR_DESCRIPTION is the message of the default exception only; a passed throwable keeps its
     * own message.
     */
    private companion object {
        const val ERROR_DESCRIPTION = "Command queue error"
    }
}
