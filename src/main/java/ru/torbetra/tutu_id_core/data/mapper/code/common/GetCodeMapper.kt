/*
 * Maps a sent code; the server's retry seconds are the seconds until a new code may be asked.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.common

import ru.torbetra.tutu_id_core.domain.model.GetCode
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeResponse

@Singleton
class GetCodeMapper @Inject constructor() {

    fun map(response: GetCodeResponse): GetCode =
        GetCode(timeToReRequestCode = response.retryAfter)
}
