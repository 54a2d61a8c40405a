/*
 * Maps a contact-code request that failed before an answer.
 */
package ru.torbetra.tutu_id_core.data.mapper.code

import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException

/**
 * Stateless singleton. Both methods split a throwable by the same rule, one into the start-flow
 * error type and one into the complete-flow error type.
 */
@Singleton
class ContactCodeFlowExceptionMapper @Inject constructor() {

    /**
     * Uses an is-check, so subclasses of NoInternetException also give NoInternet. Any other
     * throwable is kept inside Unknown.
     */
    fun mapToStartFlowException(throwable: Throwable): ContactCodeStartFlowError =
        if (throwable is NoInternetException) ContactCodeStartFlowError.NoInternet else ContactCodeStartFlowError.Unknown(throwable)

    /**
     * Applies the same rule for the completion step, producing ContactCodeCompleteFlowError.
     */
    fun mapToCompleteException(throwable: Throwable): ContactCodeCompleteFlowError =
        if (throwable is NoInternetException) ContactCodeCompleteFlowError.NoInternet else ContactCodeCompleteFlowError.Unknown(throwable)
}
