/*
 * Builds the request that checks native identities and reads the ones the server accepts.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.identity

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.request.ValidateIdentitiesRequest
import ru.torbetra.tutu_id_core.data.api.response.ValidateBatchOfIdentitiesResponse

@Singleton
class ValidateIdentitiesMapper @Inject constructor() {

    fun mapRequest(values: List<String>): ValidateIdentitiesRequest = ValidateIdentitiesRequest(identities = values)

    fun map(response: ValidateBatchOfIdentitiesResponse): Set<String> = response.validIdentities.toSet()
}
