/*
 * Defines the closed set of requests the interactor accepts, with each command fixing through its
 * type parameter the AuthResult subtype it must yield, so a handler that switches exhaustively
 * over this sealed interface can return a result typed to match the command. Multi-step flows are
 * split into start and complete pairs: contact-code login and registration, email or phone add,
 * security-level upgrade, and password reset with an extra confirm step. The completion commands
 * carry only the code (plus locale or agreements), never the contact or session, so they depend on
 * an earlier start command of the same flow. Requests without parameters are data objects, so each
 * is a single instance and compares equal to itself.
 */
package ru.torbetra.tutu_id_core.domain.model

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.set.NonEmptySet

/**
 * Commands sent into Interactor
 *
 * Commands should have a return type that will be sent as result from Interactor
 */
sealed interface CoreInteractorCommand<T : AuthResult> {

    /**
     * Start of Login or Registration by validated phone or email (contact) using a magic link or a code.
     * @param contact phone number or email
     * @param localeTag
     * @param tutuIdFlowType
     */
    data class StartLoginByContactCode(
            val contact: NonEmptyString,
            val localeTag: NonEmptyString?,
            val tutuIdFlowType: TutuIdFlowType
    ) : CoreInteractorCommand<ContactCodeAuthStartResult>

    /**
     * Starts registration via contact (phone or email). In case of phone, it is assumed, that it is already valid, for example by a phone form
     */
    data class StartRegistrationByContactCode(
            val contact: NonEmptyString, // should be already valid by the phone form
            val localeTag: NonEmptyString? = null,
            val tutuIdFlowType: TutuIdFlowType
    ) : CoreInteractorCommand<ContactCodeAuthStartResult>

    /**
     * Complete (finalization) of Login or Registration by validated phone or email (contact) using a magic link or a code.
     * @param code sms code or code from magic link
     */
    data class CompleteLoginByContactCode(
            val code: NonEmptyString
    ) : CoreInteractorCommand<ContactCodeAuthCompleteResult>

    /**
     * Completes registration with selected legal agreements.
     *
     * Each element of [agreements] is a [LegalPolicyAlias] selected by the user
     * for consent.
     *
     * @param code confirmation code received via SMS or email
     * @param localeTag optional locale tag
     * @param agreements selected set of legal agreements
     */
    data class CompleteRegistrationByContactCode(
            val code: NonEmptyString,
            val localeTag: NonEmptyString? = null,
            val agreements: NonEmptySet<LegalPolicyAlias>
    ) : CoreInteractorCommand<ContactCodeAuthCompleteResult>

    /**
     * Completes the flow begun by StartEmailPhoneAdd with the received code; unlike
     * CompleteRegistrationByContactCode, localeTag has no default, so every caller must pass it
     * explicitly, even when it is null.
     */
    data class CompleteEmailPhoneAdd(
            val code: NonEmptyString,
            val localeTag: NonEmptyString?,
    ) : CoreInteractorCommand<EmailPhoneAddAuthCompletionResult>

    /**
     * Takes no parameters, so it is one shared data object; its result type CredentialData must
     * satisfy the AuthResult bound like every other command's result.
     */
    data object GetCredentialData : CoreInteractorCommand<CredentialData>

    /**
     * Start adding email or phone
     * @param contact phone number or email
     * @param sessionId
     * @param localeTag
     * @param tutuIdFlowType
     */
    data class StartEmailPhoneAdd(
            val contact: NonEmptyString, // phone or email
            val sessionId: NonEmptyString?,
            val localeTag: NonEmptyString?,
            val tutuIdFlowType: TutuIdFlowType
    ) : CoreInteractorCommand<EmailPhoneAddAuthStartingResult>

    /**
     * Start upgrading access level
     * @param tutuIdFlowType
     */
    data class StartUpgradeSecurityLevel(
            val localeTag: NonEmptyString?,
            val tutuIdFlowType: TutuIdFlowType
    ) : CoreInteractorCommand<UpgradeSecurityLevelStartingResult>

    /**
     * Second half of the upgrade pair: StartUpgradeSecurityLevel takes no contact, only locale and
     * flow type, and this command then supplies the code; localeTag again has no default and must
     * be given.
     */
    data class CompleteUpgradeSecurityLevel(
            val code: NonEmptyString,
            val localeTag: NonEmptyString?,
    ) : CoreInteractorCommand<UpgradeSecurityLevelAuthCompletionResult>

    /**
     * Get valid access token with Interactor.
     */
    data object GetAccessToken : CoreInteractorCommand<TokenAuthResult>

    /**
     * Refresh access token.
     */
    data object RefreshToken : CoreInteractorCommand<TokenAuthResult>

    /**
     * Logout
     */
    data object Logout : CoreInteractorCommand<LogoutAuthResult>

    /**
     * Get some info about user
     */
    data class GetUserInfo(val updateFromNetwork: Boolean) : CoreInteractorCommand<UserInfoResult>

    /**
     * Get available auth types
     */
    data object GetAvailableAuthTypes : CoreInteractorCommand<AvailableSocialAuthTypesResult>

    /**
     * Disable login by another Tutu app
     */
    data object DisableLoginByAnotherTutuApp : CoreInteractorCommand<DisableLoginByAnotherTutuAppResult>

    /**
     * Login by another Tutu app
     */
    data class LoginByAnotherTutuApp(val appType: ShareableAppType) : CoreInteractorCommand<LoginByAnotherTutuAppResult>

    /**
     * Authentication in Tutu by email and password
     */
    data class LoginByEmailPassword(
            val email: String,
            val password: String
    ) : CoreInteractorCommand<EmailPasswordAuthResult>

    /**
     * Send a request to reset your password for a user with specified email
     */
    data class StartResetPassword(val email: String, val localeTag: String? = null) : CoreInteractorCommand<ResetPasswordAuthStartResult>

    /**
     * Confirm a request to reset your password using the code from the email
     */
    data class ConfirmResetPassword(val code: String) : CoreInteractorCommand<ResetPasswordAuthConfirmationResult>

    /**
     * Complete the reset password process with new password
     */
    data class CompleteResetPassword(val newPassword: String?) : CoreInteractorCommand<ResetPasswordAuthCompletionResult>

    /**
     * Get phone number confirmation status
     */
    data object GetPhoneConfirmationStatus : CoreInteractorCommand<PhoneConfirmationStatusAuthResult>

    /**
     * Get delegation link to profile
     */
    data object GetDelegationLinkToProfile : CoreInteractorCommand<DelegationLinkToProfileAuthResult>

    /**
     *  Get access token by reference token
     */
    data class GetAccessTokenByReferenceToken(val referenceToken: String) : CoreInteractorCommand<LoginByReferenceAuthResult>

    /**
     * Nested sealed class so that all providers share the single result type
     * SocialLoginAuthResult; a handler can match SocialLogin once and then branch exhaustively
     * over Vk, Ok and Google, and adding a provider here makes every such when fail to compile
     * until it is handled.
     */
    sealed class SocialLogin : CoreInteractorCommand<SocialLoginAuthResult> {
        // The only provider whose payload is a structured VkLoginData value rather than a single
        // String.
        data class Vk(
                val vkLoginData: VkLoginData
        ) : SocialLogin()

        // The token is a plain String, not NonEmptyString, so an empty value is not ruled out by
        // the type and must be rejected, if at all, by whoever handles the command.
        data class Ok(
                val accessToken: String
        ) : SocialLogin()

        // Carries an authorization code rather than a token; as with Ok, the String type does not
        // prevent an empty value.
        data class Google(
                val authorizationCode: String
        ) : SocialLogin()
    }
}
