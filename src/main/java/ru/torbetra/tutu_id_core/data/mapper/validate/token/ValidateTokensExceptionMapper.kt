/*
 * Maps a check of access tokens that failed before an answer.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.token

import ru.torbetra.tutu_id_core.domain.model.ErrorData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ValidateTokensExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): ErrorData =
        ErrorData.DEFAULT_UNKNOWN.copy(message = throwable.message.orEmpty())
}
