/*
 * Maps the answer to the check of access tokens.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.token

import ru.torbetra.tutu_id_core.domain.model.ErrorData
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ValidateBatchOfTokensResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate

/**
 * Marked singleton and stateless. A successful body becomes the set of accepted tokens on the
 * Left, and any failure becomes ErrorData on the Right. The functions come from
 * ValidateTokensMapper and ValidateTokensErrorMapper.
 */
@Singleton
class ValidateBatchOfTokensResponseMapper @Inject constructor(
    successMapper: ValidateTokensMapper,
    errorMapper: ValidateTokensErrorMapper,
    gson: Gson,
) : ResponseMapper<ValidateBatchOfTokensResponse, Set<String>, ErrorData> by ResponseMapperDelegate(
    successMapper = successMapper::map,
    errorMapper = errorMapper::map,
    gson = gson,
)
