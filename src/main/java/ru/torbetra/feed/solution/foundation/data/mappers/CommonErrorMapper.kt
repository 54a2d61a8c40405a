/*
 * Turns a failure into the common error a screen shows: a network failure means no internet,
 * anything else is unknown.
 */
package ru.torbetra.feed.solution.foundation.data.mappers

import java.io.IOException
import ru.torbetra.feed.solution.foundation.domain.models.CommonError

interface CommonErrorMapper {
    fun map(throwable: Throwable): CommonError
}

class CommonErrorMapperImpl : CommonErrorMapper {
    override fun map(throwable: Throwable): CommonError = when (throwable) {
        is IOException -> CommonError.NO_INTERNET
        else -> CommonError.UNKNOWN
    }
}
