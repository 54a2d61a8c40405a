/*
 * Maps the OauthCode response to its model.
 */
package ru.torbetra.tutu_id_core.data.mapper.oauth_code

import ru.torbetra.tutu_id_core.domain.model.OauthCode
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.local.SolutionResponse

/**
 * Has no state, so one instance can serve every call.
 */
internal class OauthCodeMapperImpl @Inject constructor() : OauthCodeMapper {

    /**
     * Puts response.code unchanged into OauthCode, with no check for an empty or blank value.
     */
    override fun map(response: SolutionResponse): OauthCode =
        OauthCode(code = response.code)
}
