/*
 * Maps a request that failed before an answer: no internet, or an unknown throwable.
 */
package ru.torbetra.tutu_id_core.data.mapper.profile

import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException

@Singleton
class DelegationLinkToProfileExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): DelegationLinkToProfileError =
        if (throwable is NoInternetException) DelegationLinkToProfileError.NoInternet else DelegationLinkToProfileError.Unknown(throwable)
}
