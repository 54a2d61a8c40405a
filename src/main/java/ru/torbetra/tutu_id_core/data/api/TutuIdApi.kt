/*
 * HTTP API of the auth server.
 */
package ru.torbetra.tutu_id_core.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import ru.torbetra.tutu_id_core.data.api.request.ReferenceTokenRequest
import ru.torbetra.tutu_id_core.data.api.request.SocialLoginRequest
import ru.torbetra.tutu_id_core.data.api.request.ValidateIdentitiesRequest
import ru.torbetra.tutu_id_core.data.api.request.ValidateTokensRequest
import ru.torbetra.tutu_id_core.data.api.request.code.ContactCodeSessionStartRequest
import ru.torbetra.tutu_id_core.data.api.request.code.login.CompleteLoginByCodeRequest
import ru.torbetra.tutu_id_core.data.api.request.code.login.ContactGetCodeRequest
import ru.torbetra.tutu_id_core.data.api.request.code.login.EmailPhoneAddCompleteRequest
import ru.torbetra.tutu_id_core.data.api.request.code.registration.CompleteRegistrationByCodeRequest
import ru.torbetra.tutu_id_core.data.api.request.code.security.UpgradeSecurityLevelCompleteRequest
import ru.torbetra.tutu_id_core.data.api.request.code.security.UpgradeSecurityLevelGetCodeRequest
import ru.torbetra.tutu_id_core.data.api.request.local.AuthorizationRequest
import ru.torbetra.tutu_id_core.data.api.request.local.ChallengeRequest
import ru.torbetra.tutu_id_core.data.api.request.local.ClientIdRequest
import ru.torbetra.tutu_id_core.data.api.request.local.IdentityRequest
import ru.torbetra.tutu_id_core.data.api.request.local.SolutionRequest
import ru.torbetra.tutu_id_core.data.api.request.local.TokenRequest
import ru.torbetra.tutu_id_core.data.api.request.password.LoginByPasswordRequest
import ru.torbetra.tutu_id_core.data.api.request.password.ResetPasswordCompleteRequest
import ru.torbetra.tutu_id_core.data.api.request.password.ResetPasswordConfirmRequest
import ru.torbetra.tutu_id_core.data.api.response.AvailableLoginMethodsResponse
import ru.torbetra.tutu_id_core.data.api.response.DelegationLinkToProfileResponse
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.api.response.LogoutResponse
import ru.torbetra.tutu_id_core.data.api.response.PhoneConfirmationStatusResponse
import ru.torbetra.tutu_id_core.data.api.response.TutuIdRemoteConfigResponse
import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse
import ru.torbetra.tutu_id_core.data.api.response.ValidateBatchOfIdentitiesResponse
import ru.torbetra.tutu_id_core.data.api.response.ValidateBatchOfTokensResponse
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.api.response.code.EmailCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse
import ru.torbetra.tutu_id_core.data.api.response.code.UpgradeSecurityLevelCompleteResponse
import ru.torbetra.tutu_id_core.data.api.response.local.AuthorizationResponse
import ru.torbetra.tutu_id_core.data.api.response.local.ChallengeResponse
import ru.torbetra.tutu_id_core.data.api.response.local.ClientIdResponse
import ru.torbetra.tutu_id_core.data.api.response.local.IdentityResponse
import ru.torbetra.tutu_id_core.data.api.response.local.SolutionResponse
import ru.torbetra.tutu_id_core.data.api.response.local.TokenResponse
import ru.torbetra.tutu_id_core.data.api.response.password.reset.SendCodeForResetPasswordResponse

/** Every method takes the full address: the base URL of the current stand plus the method's path. */
internal interface TutuIdApi {

    /**
     * Opens the registration code flow, which is followed by getRegistrationCode and
     * completeRegistrationByCode. The start calls send the flow type in X-Flow-Type and the
     * contact in the body, and declare no language header.
     */
    @POST
    suspend fun startRegistrationByCode(
        @Header(FLOW_TYPE_HEADER) flowType: String,
        @Body request: ContactCodeSessionStartRequest,
        @Url url: String,
    ): Response<ContactCodeSessionStartResponse>

    /**
     * localeTag is nullable. Retrofit omits a header whose value is null, so a null tag sends no
     * Accept-Language at all rather than an empty one. The other get-code and complete calls
     * behave the same way.
     */
    @POST
    suspend fun getRegistrationCode(
        @Header(LANGUAGE_HEADER) localeTag: String?,
        @Body request: ContactGetCodeRequest,
        @Url url: String,
    ): Response<GetCodeWithContactTypeResponse>

    /**
     * Registration completes with a LoginResponse, the same type as the login completions, so a
     * finished registration is read like a sign-in.
     */
    @POST
    suspend fun completeRegistrationByCode(
        @Header(LANGUAGE_HEADER) localeTag: String?,
        @Body request: CompleteRegistrationByCodeRequest,
        @Url url: String,
    ): Response<LoginResponse>

    /**
     * Uses exactly the same request and response types as startRegistrationByCode. Only the url
     * and the flow type value separate the two flows on the wire.
     */
    @POST
    suspend fun startLoginByCode(
        @Header(FLOW_TYPE_HEADER) flowType: String,
        @Body request: ContactCodeSessionStartRequest,
        @Url url: String,
    ): Response<ContactCodeSessionStartResponse>

    /**
     * Same shape as getRegistrationCode and returns the contact-typed code response.
     */
    @POST
    suspend fun getLoginCode(
        @Header(LANGUAGE_HEADER) localeTag: String?,
        @Body request: ContactGetCodeRequest,
        @Url url: String,
    ): Response<GetCodeWithContactTypeResponse>

    /**
     * Unlike the start call, the body here carries sessionId, code and clientId as well as the
     * contact.
     */
    @POST
    suspend fun completeLoginByCode(
        @Header(LANGUAGE_HEADER) localeTag: String?,
        @Body request: CompleteLoginByCodeRequest,
        @Url url: String,
    ): Response<LoginResponse>

    /**
     * The email/phone add flow reuses the shared contact start request and response. Like the
     * other starts, it sends a flow type but no language.
     */
    @POST
    suspend fun startEmailPhoneAdd(
        @Header(FLOW_TYPE_HEADER) flowType: String,
        @Body request: ContactCodeSessionStartRequest,
        @Url url: String,
    ): Response<ContactCodeSessionStartResponse>

    @POST
    suspend fun getEmailPhoneAddCode(
        @Header(LANGUAGE_HEADER) localeTag: String?,
        @Body request: ContactGetCodeRequest,
        @Url url: String,
    ): Response<GetCodeWithContactTypeResponse>

    /**
     * Returns LoginResponse, like the login and registration completions.
     */
    @POST
    suspend fun completeEmailPhoneAdd(
        @Header(LANGUAGE_HEADER) localeTag: String?,
        @Body request: EmailPhoneAddCompleteRequest,
        @Url url: String,
    ): Response<LoginResponse>

    /**
     * The only start call without a body: it sends just the flow type header and the url, so no
     * contact goes out at this step.
     */
    @POST
    suspend fun startUpgradeSecurityLevel(
        @Header(FLOW_TYPE_HEADER) flowType: String,
        @Url url: String,
    ): Response<ContactCodeSessionStartResponse>

    @POST
    suspend fun getUpgradeSecurityLevelCode(
        @Header(LANGUAGE_HEADER) localeTag: String?,
        @Body request: UpgradeSecurityLevelGetCodeRequest,
        @Url url: String,
    ): Response<GetCodeWithContactTypeResponse>

    /**
     * Unlike the other code-flow completions, this one returns its own
     * UpgradeSecurityLevelCompleteResponse instead of LoginResponse.
     */
    @POST
    suspend fun completeUpgradeSecurityLevel(
        @Header(LANGUAGE_HEADER) localeTag: String?,
        @Body request: UpgradeSecurityLevelCompleteRequest,
        @Url url: String,
    ): Response<UpgradeSecurityLevelCompleteResponse>

    /**
     * Single-step sign-in. It declares no headers, so the request carries only the body plus
     * whatever the client itself adds.
     */
    @POST
    suspend fun loginByPassword(
        @Body request: LoginByPasswordRequest,
        @Url url: String,
    ): Response<LoginResponse>

    /**
     * Password reset starts with the shared contact request but returns
     * EmailCodeSessionStartResponse, and it declares no flow type header.
     */
    @POST
    suspend fun startResetPassword(
        @Body request: ContactCodeSessionStartRequest,
        @Url url: String,
    ): Response<EmailCodeSessionStartResponse>

    /**
     * Returns the plain GetCodeResponse, not the contact-typed variant that the other get-code
     * calls use.
     */
    @POST
    suspend fun getResetPasswordCode(
        @Header(LANGUAGE_HEADER) localeTag: String?,
        @Body request: ContactGetCodeRequest,
        @Url url: String,
    ): Response<GetCodeResponse>

    /**
     * Reset runs in four calls: start, get code, confirm, complete. Confirm and complete declare
     * no language header, and only complete returns a LoginResponse.
     */
    @POST
    suspend fun confirmResetPassword(
        @Body request: ResetPasswordConfirmRequest,
        @Url url: String,
    ): Response<SendCodeForResetPasswordResponse>

    @POST
    suspend fun completeResetPassword(
        @Body request: ResetPasswordCompleteRequest,
        @Url url: String,
    ): Response<LoginResponse>

    /**
     * getClientId through getToken each send a request type from the local request package and get
     * back a matching type from the local response package.
     */
    @POST
    suspend fun getClientId(
        @Body request: ClientIdRequest,
        @Url url: String,
    ): Response<ClientIdResponse>

    @POST
    suspend fun createIdentity(
        @Body request: IdentityRequest,
        @Url url: String,
    ): Response<IdentityResponse>

    @POST
    suspend fun authorize(
        @Body request: AuthorizationRequest,
        @Url url: String,
    ): Response<AuthorizationResponse>

    @POST
    suspend fun getChallenge(
        @Body request: ChallengeRequest,
        @Url url: String,
    ): Response<ChallengeResponse>

    @POST
    suspend fun sendSolution(
        @Body request: SolutionRequest,
        @Url url: String,
    ): Response<SolutionResponse>

    @POST
    suspend fun getToken(
        @Body request: TokenRequest,
        @Url url: String,
    ): Response<TokenResponse>

    /**
     * Like socialLogin below, it ends in a LoginResponse, so every sign-in route yields the same
     * response type.
     */
    @POST
    suspend fun loginByReferenceToken(
        @Body request: ReferenceTokenRequest,
        @Url url: String,
    ): Response<LoginResponse>

    @POST
    suspend fun socialLogin(
        @Body request: SocialLoginRequest,
        @Url url: String,
    ): Response<LoginResponse>

    /**
     * Batch check: one request carries the whole token list, and the reply is a single batch
     * response.
     */
    @POST
    suspend fun validateTokens(
        @Body request: ValidateTokensRequest,
        @Url url: String,
    ): Response<ValidateBatchOfTokensResponse>

    /**
     * Batch counterpart of validateTokens for native identities.
     */
    @POST
    suspend fun validateIdentities(
        @Body request: ValidateIdentitiesRequest,
        @Url url: String,
    ): Response<ValidateBatchOfIdentitiesResponse>

    /**
     * A POST with no body and no declared headers, so the request carries only what the client
     * adds.
     */
    @POST
    suspend fun logout(@Url url: String): Response<LogoutResponse>

    /**
     * GET calls send no body and take everything they need from the url.
     */
    @GET
    suspend fun getUserInfo(@Url url: String): Response<UserInfoResponse>

    @GET
    suspend fun getAvailableLoginMethods(@Url url: String): Response<AvailableLoginMethodsResponse>

    /**
     * A POST without a body, while the other body-less reads nearby use GET.
     */
    @POST
    suspend fun getDelegationLinkToProfile(@Url url: String): Response<DelegationLinkToProfileResponse>

    @GET
    suspend fun getPhoneConfirmationStatus(@Url url: String): Response<PhoneConfirmationStatusResponse>

    /**
     * The only call that uses X-App-Type. appType is non-null, so that header is always sent.
     */
    @GET
    suspend fun getRemoteConfig(
        @Header(APP_TYPE_HEADER) appType: String,
        @Url url: String,
    ): Response<TutuIdRemoteConfigResponse>

    /**
     * Header names shared by the methods above. Values are passed per call, and only the
     * LANGUAGE_HEADER parameters accept null.
     */
    companion object {
        const val FLOW_TYPE_HEADER = "X-Flow-Type"
        const val LANGUAGE_HEADER = "Accept-Language"
        const val APP_TYPE_HEADER = "X-App-Type"
    }
}
