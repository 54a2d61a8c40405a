/*
 * Builds the request that checks access tokens and reads the ones the server accepts.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.token

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.request.ValidateTokensRequest
import ru.torbetra.tutu_id_core.data.api.response.ValidateBatchOfTokensResponse

@Singleton
class ValidateTokensMapper @Inject constructor() {

    fun mapRequest(values: List<String>): ValidateTokensRequest = ValidateTokensRequest(tokens = values)

    fun map(response: ValidateBatchOfTokensResponse): Set<String> = response.validTokens.toSet()
}
