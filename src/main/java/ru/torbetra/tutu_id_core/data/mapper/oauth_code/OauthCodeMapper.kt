/*
 * Maps the OauthCode response to its model.
 */
package ru.torbetra.tutu_id_core.data.mapper.oauth_code

import ru.torbetra.tutu_id_core.domain.model.OauthCode
import ru.torbetra.tutu_id_core.data.api.response.local.SolutionResponse

interface OauthCodeMapper {
    fun map(response: SolutionResponse): OauthCode
}
