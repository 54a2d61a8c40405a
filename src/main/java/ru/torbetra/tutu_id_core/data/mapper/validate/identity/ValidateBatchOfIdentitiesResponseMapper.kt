/*
 * Maps the answer to the check of native identities.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.identity

import ru.torbetra.tutu_id_core.domain.model.ErrorData
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ValidateBatchOfIdentitiesResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate

/**
 * Marked singleton and stateless. Callers get Either with the set of accepted identities on the
 * Left and ErrorData on the Right. Both functions come from ValidateIdentitiesMapper and
 * ValidateIdentitiesErrorMapper.
 */
@Singleton
class ValidateBatchOfIdentitiesResponseMapper @Inject constructor(
    successMapper: ValidateIdentitiesMapper,
    errorMapper: ValidateIdentitiesErrorMapper,
    gson: Gson,
) : ResponseMapper<ValidateBatchOfIdentitiesResponse, Set<String>, ErrorData> by ResponseMapperDelegate(
    successMapper = successMapper::map,
    errorMapper = errorMapper::map,
    gson = gson,
)
