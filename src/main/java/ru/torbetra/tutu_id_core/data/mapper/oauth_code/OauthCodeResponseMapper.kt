/*
 * Maps a Retrofit SolutionResponse to an Either of OauthCode or OauthCodeError, pairing
 * OauthCodeMapper for the body with OauthCodeErrorMapper for failures inside one
 * ResponseMapperDelegate.
 */
package ru.torbetra.tutu_id_core.data.mapper.oauth_code

import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.Response
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.local.SolutionResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.OauthCode
import ru.torbetra.tutu_id_core.domain.model.OauthCodeError

internal class OauthCodeResponseMapper @Inject constructor(
    oauthCodeMapper: OauthCodeMapper,
    oauthCodeErrorMapper: OauthCodeErrorMapper,
    gson: Gson
) : ResponseMapper<SolutionResponse, OauthCode, OauthCodeError> {

    /**
     * The delegate holds both method references and Gson. The map below adds no logic of its own,
     * so any change to how success or error is chosen belongs in ResponseMapperDelegate.
     */
    private val delegate: ResponseMapperDelegate<SolutionResponse, OauthCode, OauthCodeError> = ResponseMapperDelegate(
        successMapper = oauthCodeMapper::map,
        errorMapper = oauthCodeErrorMapper::map,
        gson = gson
    )

    override fun map(response: Response<SolutionResponse>): Either<OauthCode, OauthCodeError> = delegate.map(response)
}
