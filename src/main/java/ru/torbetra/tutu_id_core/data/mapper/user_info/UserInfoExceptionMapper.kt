/*
 * Maps a request that failed before an answer: no internet, or an unknown throwable.
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info

import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException

@Singleton
internal class UserInfoExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): UserInfoError =
        if (throwable is NoInternetException) UserInfoError.NoInternet else UserInfoError.Unknown(throwable)
}
