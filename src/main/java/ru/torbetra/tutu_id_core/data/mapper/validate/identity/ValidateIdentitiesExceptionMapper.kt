/*
 * Maps a check of native identities that failed before an answer.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.identity

import ru.torbetra.tutu_id_core.domain.model.ErrorData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ValidateIdentitiesExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): ErrorData =
        ErrorData.DEFAULT_UNKNOWN.copy(message = throwable.message.orEmpty())
}
