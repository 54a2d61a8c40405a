/*
 * Asks the server which native identities are valid; on any failure none is.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateBatchOfIdentitiesResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesExceptionMapper
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesMapper
import ru.torbetra.tutu_id_core.domain.repo.IdentitiesValidationRepo

/**
 * Holds no state of its own; every call goes to the server afresh, so no result is cached between
 * calls.
 */
@Singleton
internal class IdentitiesValidationRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val baseUrlProvider: BaseUrlProvider,
    private val responseMapper: ValidateBatchOfIdentitiesResponseMapper,
    private val validateMapper: ValidateIdentitiesMapper,
    private val exceptionMapper: ValidateIdentitiesExceptionMapper,
) : IdentitiesValidationRepo {

    override suspend fun validateIdentities(identityIds: List<String>): Set<String> {
        // An empty list returns at once without a network call, so a request with an empty batch
        // is never sent.
        if (identityIds.isEmpty()) return emptySet()
        // Mapping the request, the POST and mapping the response all run inside runCatching, so a
        // throw from any of the three becomes a Right through exceptionMapper. The path has no
        // leading slash, so it joins correctly only when baseUrl ends in one.
        val result = runCatching { responseMapper.map(tutuIdApi.validateIdentities(validateMapper.mapRequest(identityIds), url = baseUrlProvider.baseUrl + "account/validate/identities")) }
            .getOrElse { Either.Right(exceptionMapper.map(it)) }
        // Left carries the set handed back by responseMapper.
        return when (result) {
            is Either.Left -> result.value
            is Either.Right -> emptySet()
        }
    }
}
