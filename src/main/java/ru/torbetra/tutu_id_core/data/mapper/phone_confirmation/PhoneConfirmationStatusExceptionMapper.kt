/*
 * Maps a request that failed before an answer: no internet, or an unknown throwable.
 */
package ru.torbetra.tutu_id_core.data.mapper.phone_confirmation

import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthError
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either

/**
 * The class has no fields, so one shared instance behaves the same for every caller.
 */
@Singleton
class PhoneConfirmationStatusExceptionMapper @Inject constructor() {

    /**
     * Always returns Right, which holds the error side of this Either. A NoInternetException
     * becomes NoInternet, and any other throwable is kept inside Unknown.
     */
    fun map(throwable: Throwable): Either<PhoneConfirmationStatusAuthResult.Success, PhoneConfirmationStatusAuthError> =
        Either.Right(if (throwable is NoInternetException) PhoneConfirmationStatusAuthError.NoInternet else PhoneConfirmationStatusAuthError.Unknown(throwable))
}
