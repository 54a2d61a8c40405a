/*
 * Turns the Retrofit response to the email code session start of a password reset into either a
 * Start or a ResetPasswordStartFlowError. A single ResponseMapperDelegate does the work, with
 * EmailCodeSessionStartMapper on the success side. Errors go through the same
 * ResetPasswordStartErrorMapper that the reset code mapper uses, so both reset steps report one
 * error type.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.start

import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.Response
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.code.EmailCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.data.mapper.code.common.EmailCodeSessionStartMapper
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError
import ru.torbetra.tutu_id_core.domain.model.Start

class ResetPasswordStartResponseMapper @Inject constructor(
    private val emailCodeSessionStartMapper: EmailCodeSessionStartMapper,
    private val resetPasswordStartErrorMapper: ResetPasswordStartErrorMapper,
    gson: Gson
) : ResponseMapper<EmailCodeSessionStartResponse, Start, ResetPasswordStartFlowError> {

    private val delegate = ResponseMapperDelegate(
        emailCodeSessionStartMapper::map,
        null,
        resetPasswordStartErrorMapper::map,
        gson
    )

    /**
     * This method adds nothing of its own; the result is whatever the delegate returns for this
     * response.
     */
    override fun map(response: Response<EmailCodeSessionStartResponse>): Either<Start, ResetPasswordStartFlowError> {
        return delegate.map(response)
    }

}
