/*
 * Steps of the password reset; the email and session are kept in the flow cache.
 */
package ru.torbetra.tutu_id_core.data.repo.email.password

import ru.torbetra.tutu_id_core.domain.model.GetCode
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError
import ru.torbetra.tutu_id_core.domain.model.SendCode
import ru.torbetra.tutu_id_core.domain.model.Start
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.code.ContactCodeSessionStartRequest
import ru.torbetra.tutu_id_core.data.api.request.code.login.ContactGetCodeRequest
import ru.torbetra.tutu_id_core.data.api.request.password.ResetPasswordCompleteRequest
import ru.torbetra.tutu_id_core.data.api.request.password.ResetPasswordConfirmRequest
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.api.response.code.EmailCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeResponse
import ru.torbetra.tutu_id_core.data.api.response.password.reset.SendCodeForResetPasswordResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.ResetPasswordFlowInMemoryCache
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.password.reset.ResetPasswordExceptionMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.domain.repo.ResetPasswordFlowRepo

/**
 * The reset runs in four steps of one request each: start, get code, confirm and complete. No
 * method reads or writes the cache itself; email and sessionId are only exposed as properties.
 * Callers therefore have to store them after start and pass them back as arguments to the later
 * steps. Start and get code share the start error type, while confirm and complete each have their
 * own.
 */
@Singleton
internal class ResetPasswordFlowRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val startResponseMapper: ResponseMapper<EmailCodeSessionStartResponse, Start, ResetPasswordStartFlowError>,
    private val getCodeResponseMapper: ResponseMapper<GetCodeResponse, GetCode, ResetPasswordStartFlowError>,
    private val sendCodeResponseMapper: ResponseMapper<SendCodeForResetPasswordResponse, SendCode, ResetPasswordConfirmFlowError>,
    private val completeResponseMapper: UnavailableResponseMapper<LoginResponse, Login, ResetPasswordCompleteFlowError>,
    private val exceptionMapper: ResetPasswordExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
    private val flowInMemoryCache: ResetPasswordFlowInMemoryCache,
) : ResetPasswordFlowRepo {

    /**
     * Delegates to the flow cache, so the value outlives any single step and is shared with
     * anything else holding the same cache.
     */
    override var email: String?
        get() = flowInMemoryCache.email
        set(value) {
            flowInMemoryCache.email = value
        }

    /**
     * Delegates to the cache just as email does. Nothing in this class fills it from the start
     * response.
     */
    override var sessionId: String?
        get() = flowInMemoryCache.sessionId
        set(value) {
            flowInMemoryCache.sessionId = value
        }

    /**
     * The email is sent as the contact of a generic contact-code session request. Thrown failures
     * become start errors.
     */
    override suspend fun startFlow(email: String): Either<Start, ResetPasswordStartFlowError> =
        runCatching {
            startResponseMapper.map(
                tutuIdApi.startResetPassword(
                    request = ContactCodeSessionStartRequest(contact = email),
                    url = baseUrlProvider.baseUrl + "account/password/reset/start",
                )
            )
        }.getOrElse { Either.Right(exceptionMapper.mapToStartException(it)) }

    /**
     * localeTag is passed through unchanged, so an empty string is not turned into null here as it
     * is in the upgrade flow. Failures use mapToStartException and so share the start step's error
     * type.
     */
    override suspend fun getCode(email: String, sessionId: String, localeTag: String?): Either<GetCode, ResetPasswordStartFlowError> =
        runCatching {
            getCodeResponseMapper.map(
                tutuIdApi.getResetPasswordCode(
                    localeTag = localeTag,
                    request = ContactGetCodeRequest(sessionId = sessionId, contact = email),
                    url = baseUrlProvider.baseUrl + "account/password/reset/send_code",
                )
            )
        }.getOrElse { Either.Right(exceptionMapper.mapToStartException(it)) }

    /**
     * Sends the session and the entered code. Thrown failures go through mapToConfirmException
     * into the confirm error type.
     */
    override suspend fun confirmCode(sessionId: String, code: String): Either<SendCode, ResetPasswordConfirmFlowError> =
        runCatching {
            sendCodeResponseMapper.map(
                tutuIdApi.confirmResetPassword(
                    request = ResetPasswordConfirmRequest(sessionId = sessionId, code = code),
                    url = baseUrlProvider.baseUrl + "account/password/reset/confirm",
                )
            )
        }.getOrElse { Either.Right(exceptionMapper.mapToConfirmException(it)) }

    /**
     * newPassword is nullable and sent as given. Success is a Login mapped by an
     * UnavailableResponseMapper, as in the email-password login, and exceptions go through
     * mapToCompleteException.
     */
    override suspend fun completeFlow(sessionId: String, newPassword: String?, clientId: String): Either<Login, ResetPasswordCompleteFlowError> =
        runCatching {
            completeResponseMapper.map(
                tutuIdApi.completeResetPassword(
                    request = ResetPasswordCompleteRequest(sessionId = sessionId, password = newPassword, clientId = clientId),
                    url = baseUrlProvider.baseUrl + "account/password/reset/complete",
                )
            )
        }.getOrElse { Either.Right(exceptionMapper.mapToCompleteException(it)) }
}
