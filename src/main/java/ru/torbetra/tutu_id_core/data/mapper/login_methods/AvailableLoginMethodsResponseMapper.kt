/*
 * Maps a Retrofit response for the available-login-methods request to an Either of
 * AvailableSocialLoginTypes or AvailableLoginTypesError. A ResponseMapperDelegate, built at
 * construction, does the work. Its success branch uses AvailableLoginMethodsMapper.map to turn the
 * body into per-flow provider sets, and its error branch uses
 * AvailableLoginMethodsErrorMapper.map, with Gson passed alongside.
 */
package ru.torbetra.tutu_id_core.data.mapper.login_methods

import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.Response
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.AvailableLoginMethodsResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.AvailableLoginTypesError
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialLoginTypes

internal class AvailableLoginMethodsResponseMapper @Inject constructor(
    private val successMapper: AvailableLoginMethodsMapper,
    private val errorMapper: AvailableLoginMethodsErrorMapper,
    gson: Gson,
) : ResponseMapper<AvailableLoginMethodsResponse, AvailableSocialLoginTypes, AvailableLoginTypesError> {

    // The second delegate parameter keeps its default value
    private val delegate = ResponseMapperDelegate(
        successMapper::map,
        errorMapper = errorMapper::map,
        gson = gson,
    )

    /**
     * Returns exactly what the delegate produces for this response.
     */
    override fun map(response: Response<AvailableLoginMethodsResponse>): Either<AvailableSocialLoginTypes, AvailableLoginTypesError> =
        delegate.map(response)
}
