/*
 * Maps a server response to the success model (Left) or the error model (Right).
 */
package ru.torbetra.tutu_id_core.data.mapper

import retrofit2.Response
import ru.torbetra.foundation.utils.Either

interface ResponseMapper<R, S, E> {
    fun map(response: Response<R>): Either<S, E>
}
