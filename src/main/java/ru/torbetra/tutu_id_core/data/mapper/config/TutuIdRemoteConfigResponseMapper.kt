/*
 * Adapts the remote-config endpoint's Retrofit response into an Either of TutuIdRemoteConfig or
 * TutuIdRemoteConfigError. It does this by forwarding each response to a ResponseMapperDelegate
 * built once from the config success mapper, the config error mapper and Gson.
 */
package ru.torbetra.tutu_id_core.data.mapper.config

import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.Response
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.TutuIdRemoteConfigResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfig
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfigError

internal class TutuIdRemoteConfigResponseMapper @Inject constructor(
    private val successMapper: TutuIdRemoteConfigMapper,
    private val errorMapper: TutuIdRemoteConfigErrorMapper,
    gson: Gson,
) : ResponseMapper<TutuIdRemoteConfigResponse, TutuIdRemoteConfig, TutuIdRemoteConfigError> {

    // The second delegate parameter keeps its default value
    private val delegate = ResponseMapperDelegate(
        successMapper::map,
        errorMapper = errorMapper::map,
        gson = gson,
    )

    /**
     * The success value comes from TutuIdRemoteConfigMapper.map and the error value from
     * TutuIdRemoteConfigErrorMapper.map, whichever the delegate picks for this response.
     */
    override fun map(response: Response<TutuIdRemoteConfigResponse>): Either<TutuIdRemoteConfig, TutuIdRemoteConfigError> =
        delegate.map(response)
}
