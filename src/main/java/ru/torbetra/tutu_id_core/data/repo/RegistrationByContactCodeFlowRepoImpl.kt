/*
 * Drives registration by a one-time code sent to a contact, in three API calls: startFlow opens a
 * session, getCode sends the code, and completeFlow confirms it. Each call yields an Either with
 * success on the Left and a domain error on the Right. Thrown failures become a Right through the
 * exception mapper. completeFlow reads the contact and session id from this object's properties,
 * so callers must set them first.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.code.ContactCodeSessionStartRequest
import ru.torbetra.tutu_id_core.data.api.request.code.login.ContactGetCodeRequest
import ru.torbetra.tutu_id_core.data.api.request.code.registration.CompleteRegistrationByCodeRequest
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.RegistrationByContactInMemoryCache
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.code.ContactCodeFlowExceptionMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.repo.RegistrationByContactCodeFlowRepo

/**
 * Being a singleton, the contact and session id set during an earlier step are still held when
 * completeFlow runs.
 */
@Singleton
internal class RegistrationByContactCodeFlowRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val startResponseMapper: ResponseMapper<
            ContactCodeSessionStartResponse,
            ContactCodeStartSuccess,
            ContactCodeStartFlowError>,
    private val getCodeResponseMapper: ResponseMapper<
            GetCodeWithContactTypeResponse,
            GetCodeWithContactType,
            ContactCodeStartFlowError>,
    private val completeResponseMapper: UnavailableResponseMapper<
            LoginResponse,
            Login,
            ContactCodeCompleteFlowError>,
    private val exceptionMapper: ContactCodeFlowExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
    flowInMemoryCache: RegistrationByContactInMemoryCache,
) : RegistrationByContactCodeFlowRepo {

    /**
     * Both values are copied from the cache once, when this object is built. Assigning them here
     * does not write back to the cache, and later cache changes are not seen.
     */
    private var contact: Contact? = flowInMemoryCache.contact
    private var sessionId: NonEmptyString? = flowInMemoryCache.sessionId

    override fun getContact(): Contact? = contact

    override fun setContact(contact: Contact?) {
        this.contact = contact
    }

    override fun getSessionId(): NonEmptyString? = sessionId

    override fun setSessionId(sessionId: NonEmptyString?) {
        this.sessionId = sessionId
    }

    /**
     * Only opens the session and returns the mapped reply. It stores neither the contact nor a
     * session id, so the caller must assign them to the properties.
     */
    override suspend fun startFlow(
        contact: NonEmptyString,
        tutuIdFlowType: TutuIdFlowType,
    ): Either<ContactCodeStartSuccess, ContactCodeStartFlowError> {
        return runCatching {
            startResponseMapper.map(
                tutuIdApi.startRegistrationByCode(
                    flowType = tutuIdFlowType.value,
                    request = ContactCodeSessionStartRequest(
                        contact = contact.value,
                    ),
                    url = baseUrlProvider.baseUrl + "account/registration/start",
                )
            )
        }
            .getOrElse { Either.Right(exceptionMapper.mapToStartFlowException(it)) }
    }

    /**
     * Here the session id arrives as a parameter, unlike in completeFlow, and a null localeTag is
     * passed on unchanged.
     */
    override suspend fun getCode(
        contact: NonEmptyString,
        sessionId: NonEmptyString,
        localeTag: NonEmptyString?,
    ): Either<GetCodeWithContactType, ContactCodeStartFlowError> {
        // Shares mapToStartFlowException with startFlow, so a failure here reports the same error
        // type as a failed start.
        return runCatching {
            getCodeResponseMapper.map(
                tutuIdApi.getRegistrationCode(
                    localeTag = localeTag?.value,
                    request = ContactGetCodeRequest(
                        sessionId = sessionId.value,
                        contact = contact.value,
                    ),
                    url = baseUrlProvider.baseUrl + "account/registration/send_code",
                )
            )
        }
            .getOrElse { Either.Right(exceptionMapper.mapToStartFlowException(it)) }
    }

    /**
     * The code, clientId and agreements come from the caller, while the contact and session id are
     * read from the properties at call time.
     */
    override suspend fun completeFlow(
        code: NonEmptyString,
        clientId: String?,
        agreementAliases: List<String>?,
        localeTag: NonEmptyString?,
    ): Either<Login, ContactCodeCompleteFlowError> {
        // Unlike the start steps, thrown failures here go through mapToCompleteException.
        return runCatching {
            // Unset values are sent rather than rejected locally. For example, contact = null is
            // sent as "", and null agreements become an empty list.
            completeResponseMapper.map(
                tutuIdApi.completeRegistrationByCode(
                    localeTag = localeTag?.value,
                    request = CompleteRegistrationByCodeRequest(
                        contact = contact?.rawString.orEmpty(),
                        sessionId = sessionId?.value.orEmpty(),
                        code = code.value,
                        agreements = agreementAliases.orEmpty(),
                        clientId = clientId.orEmpty(),
                    ),
                    url = baseUrlProvider.baseUrl + "account/registration/confirm",
                )
            )
        }
            .getOrElse { Either.Right(exceptionMapper.mapToCompleteException(it)) }
    }
}
