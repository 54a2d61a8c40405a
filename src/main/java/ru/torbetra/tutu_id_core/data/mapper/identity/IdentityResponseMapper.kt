/*
 * Maps a Retrofit response carrying an IdentityResponse to an Either of Identity or IdentityError.
 * It delegates all the work to a ResponseMapperDelegate wired with IdentityMapper.map for the
 * success branch, IdentityErrorMapper.map for the error branch, and the injected Gson.
 */
package ru.torbetra.tutu_id_core.data.mapper.identity

import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.Response
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.local.IdentityResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.Identity
import ru.torbetra.tutu_id_core.domain.model.IdentityError

internal class IdentityResponseMapper @Inject constructor(
    private val identityMapper: IdentityMapper,
    private val identityErrorMapper: IdentityErrorMapper,
    gson: Gson,
) : ResponseMapper<IdentityResponse, Identity, IdentityError> {

    // The second delegate parameter keeps its default value
    private val delegate = ResponseMapperDelegate(
        identityMapper::map,
        errorMapper = identityErrorMapper::map,
        gson = gson,
    )

    /**
     * Adds no checks of its own, so the delegate alone decides success or failure.
     */
    override fun map(response: Response<IdentityResponse>): Either<Identity, IdentityError> =
        delegate.map(response)
}
