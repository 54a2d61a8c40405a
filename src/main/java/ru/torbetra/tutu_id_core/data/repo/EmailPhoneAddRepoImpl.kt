/*
 * Steps of adding an email or phone; the contact and session are kept in the flow cache.
 */
package ru.torbetra.tutu_id_core.data.repo

import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.code.ContactCodeSessionStartRequest
import ru.torbetra.tutu_id_core.data.api.request.code.login.ContactGetCodeRequest
import ru.torbetra.tutu_id_core.data.api.request.code.login.EmailPhoneAddCompleteRequest
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.EmailPhoneAddInMemoryCache
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.code.EmailPhoneAddExceptionMapper
import ru.torbetra.tutu_id_core.domain.repo.EmailPhoneAddRepo

/**
 * Runs the three server steps for adding an email or phone and keeps the flow's session id and
 * contact in a shared in-memory cache. The steps are start, sending a code, and confirming. Each
 * step sends its request, maps a successful reply with its own response mapper, and routes any
 * exception through the shared exception mapper. Start and code sending report failures as
 * EmailPhoneAddStartError, while confirmation uses EmailPhoneAddCompleteError. The network methods
 * never read the cache: callers must pass the session id and contact in themselves, for example
 * from getSessionId() and getContact().
 */
@Singleton
internal class EmailPhoneAddRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val startResponseMapper: ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, EmailPhoneAddStartError>,
    private val getCodeResponseMapper: ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, EmailPhoneAddStartError>,
    private val completeResponseMapper: ResponseMapper<LoginResponse, Login, EmailPhoneAddCompleteError>,
    private val exceptionMapper: EmailPhoneAddExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
    private val flowInMemoryCache: EmailPhoneAddInMemoryCache,
) : EmailPhoneAddRepo {

    /**
     * Reads whatever the last setSessionId stored, or null if nothing was set or null was stored.
     */
    override fun getSessionId(): String? = flowInMemoryCache.sessionId

    /**
     * Passing null clears the stored session id.
     */
    override fun setSessionId(sessionId: String?) {
        flowInMemoryCache.sessionId = sessionId
    }

    /**
     * Returns the contact last stored, or null.
     */
    override fun getContact(): Contact? = flowInMemoryCache.contact

    /**
     * Passing null clears the stored contact.
     */
    override fun setContact(contact: Contact?) {
        flowInMemoryCache.contact = contact
    }

    /**
     * The flow type is sent as its value alongside the contact. The mapped start result is
     * returned and not written to the cache, so storing a session id is left to the caller.
     */
    override suspend fun startFlow(contact: String, tutuIdFlowType: TutuIdFlowType): Either<ContactCodeStartSuccess, EmailPhoneAddStartError> =
        runCatching {
            startResponseMapper.map(
                tutuIdApi.startEmailPhoneAdd(
                    flowType = tutuIdFlowType.value,
                    request = ContactCodeSessionStartRequest(contact = contact),
                    url = baseUrlProvider.baseUrl + "account/contact/add/start",
                )
            )
        }.getOrElse { Either.Right(exceptionMapper.mapToStartException(it)) }

    /**
     * An empty localeTag is sent as null, so "" becomes null while "ru-RU" is sent unchanged.
     * Failures are mapped with the start mapper, so this step shares the start step's error type.
     */
    override suspend fun getCode(contact: String, sessionId: String, localeTag: String): Either<GetCodeWithContactType, EmailPhoneAddStartError> =
        runCatching {
            getCodeResponseMapper.map(
                tutuIdApi.getEmailPhoneAddCode(
                    localeTag = localeTag.ifEmpty { null },
                    request = ContactGetCodeRequest(sessionId = sessionId, contact = contact),
                    url = baseUrlProvider.baseUrl + "account/contact/add/send_code",
                )
            )
        }.getOrElse { Either.Right(exceptionMapper.mapToStartException(it)) }

    /**
     * Sends the contact, session id, code and clientId together to the confirm endpoint. A success
     * is mapped to a Login. The localeTag gets the same empty-to-null treatment as in getCode.
     */
    override suspend fun completeFlow(
        contact: String,
        sessionId: String,
        code: String,
        clientId: String,
        localeTag: String,
    ): Either<Login, EmailPhoneAddCompleteError> =
        runCatching {
            // Only this step uses mapToCompleteException, so its errors differ in type from those
            // of the first two steps.
            completeResponseMapper.map(
                tutuIdApi.completeEmailPhoneAdd(
                    localeTag = localeTag.ifEmpty { null },
                    request = EmailPhoneAddCompleteRequest(contact = contact, sessionId = sessionId, code = code, clientId = clientId),
                    url = baseUrlProvider.baseUrl + "account/contact/add/confirm",
                )
            )
        }.getOrElse { Either.Right(exceptionMapper.mapToCompleteException(it)) }
}
