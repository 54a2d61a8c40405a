/*
 * Maps a password-reset request that failed before an answer.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset

import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException

/**
 * Each method applies the same two-way test for one reset step. NoInternetException gives
 * NoInternet, and every other throwable is kept inside Unknown.
 */
@Singleton
class ResetPasswordExceptionMapper @Inject constructor() {

    /**
     * Covers the step that requests the code. A subclass of NoInternetException also passes the is
     * check and gives NoInternet.
     */
    fun mapToStartException(throwable: Throwable): ResetPasswordStartFlowError =
        if (throwable is NoInternetException) ResetPasswordStartFlowError.NoInternet else ResetPasswordStartFlowError.Unknown(throwable)

    /**
     * Covers the step that confirms the code, with the same test.
     */
    fun mapToConfirmException(throwable: Throwable): ResetPasswordConfirmFlowError =
        if (throwable is NoInternetException) ResetPasswordConfirmFlowError.NoInternet else ResetPasswordConfirmFlowError.Unknown(throwable)

    /**
     * Covers the step that sets the new password, with the same test.
     */
    fun mapToCompleteException(throwable: Throwable): ResetPasswordCompleteFlowError =
        if (throwable is NoInternetException) ResetPasswordCompleteFlowError.NoInternet else ResetPasswordCompleteFlowError.Unknown(throwable)
}
