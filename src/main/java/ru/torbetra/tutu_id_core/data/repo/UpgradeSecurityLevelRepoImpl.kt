/*
 * Steps of the security-level upgrade; the session is kept in the flow cache.
 */
package ru.torbetra.tutu_id_core.data.repo

import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.code.security.UpgradeSecurityLevelCompleteRequest
import ru.torbetra.tutu_id_core.data.api.request.code.security.UpgradeSecurityLevelGetCodeRequest
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse
import ru.torbetra.tutu_id_core.data.api.response.code.UpgradeSecurityLevelCompleteResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.UpgradeSecurityLevelInMemoryCache
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.code.UpgradeSecurityLevelExceptionMapper
import ru.torbetra.tutu_id_core.domain.repo.UpgradeSecurityLevelRepo

/**
 * Every step follows the same pattern. It calls TutuIdApi with baseUrlProvider.baseUrl plus a
 * relative path, then hands the response to that step's mapper, which yields an Either with the
 * success on the Left and the error on the Right. Any exception thrown inside runCatching becomes
 * a Right through exceptionMapper. The paths have no leading slash, so baseUrl has to end with
 * one: a base of host/api/ turns the start step into host/api/account/security/upgrade/start.
 */
@Singleton
internal class UpgradeSecurityLevelRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val startResponseMapper: ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, UpgradeSecurityLevelStartError>,
    private val getCodeResponseMapper: ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, UpgradeSecurityLevelStartError>,
    private val completeResponseMapper: ResponseMapper<UpgradeSecurityLevelCompleteResponse, UpgradeSecurityLevelCompleteSuccess, UpgradeSecurityLevelCompleteError>,
    private val exceptionMapper: UpgradeSecurityLevelExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
    private val flowInMemoryCache: UpgradeSecurityLevelInMemoryCache,
) : UpgradeSecurityLevelRepo {

    /**
     * This reads from the shared flow cache, so the value outlives any single call. It stays null
     * until setSessionId stores one.
     */
    override fun getSessionId(): String? = flowInMemoryCache.sessionId

    /**
     * startFlow never writes the cache. A caller has to store the session here after a successful
     * start and before completeFlow, which reads it back.
     */
    override fun setSessionId(sessionId: String?) {
        flowInMemoryCache.sessionId = sessionId
    }

    /**
     * Sends only the flow type's value. A failure in the request or in mapping is reported as a
     * start error.
     */
    override suspend fun startFlow(tutuIdFlowType: TutuIdFlowType): Either<ContactCodeStartSuccess, UpgradeSecurityLevelStartError> =
        runCatching {
            startResponseMapper.map(
                tutuIdApi.startUpgradeSecurityLevel(
                    flowType = tutuIdFlowType.value,
                    url = baseUrlProvider.baseUrl + "account/security/upgrade/start",
                )
            )
        }.getOrElse { Either.Right(exceptionMapper.mapToStartException(it)) }

    /**
     * The session comes in as an argument rather than from the cache. An empty localeTag is sent
     * as null, so no locale is passed instead of an empty one. Exceptions go through
     * mapToStartException, so a failed send carries the start error type.
     */
    override suspend fun getCode(sessionId: String, localeTag: String): Either<GetCodeWithContactType, UpgradeSecurityLevelStartError> =
        runCatching {
            getCodeResponseMapper.map(
                tutuIdApi.getUpgradeSecurityLevelCode(
                    localeTag = localeTag.ifEmpty { null },
                    request = UpgradeSecurityLevelGetCodeRequest(sessionId = sessionId),
                    url = baseUrlProvider.baseUrl + "account/security/upgrade/send_code",
                )
            )
        }.getOrElse { Either.Right(exceptionMapper.mapToStartException(it)) }

    /**
     * The session is taken from the cache. If none has been set, orEmpty sends an empty session id
     * instead of stopping before the request. Exceptions are mapped with mapToCompleteException,
     * the only step that uses the complete error type.
     */
    override suspend fun completeFlow(code: String, localeTag: String): Either<UpgradeSecurityLevelCompleteSuccess, UpgradeSecurityLevelCompleteError> =
        runCatching {
            completeResponseMapper.map(
                tutuIdApi.completeUpgradeSecurityLevel(
                    localeTag = localeTag.ifEmpty { null },
                    request = UpgradeSecurityLevelCompleteRequest(sessionId = getSessionId().orEmpty(), code = code),
                    url = baseUrlProvider.baseUrl + "account/security/upgrade/confirm",
                )
            )
        }.getOrElse { Either.Right(exceptionMapper.mapToCompleteException(it)) }
}
