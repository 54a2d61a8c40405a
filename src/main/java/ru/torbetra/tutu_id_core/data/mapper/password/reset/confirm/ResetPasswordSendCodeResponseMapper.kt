/*
 * Maps the Retrofit response for a password-reset code request into an Either of SendCode or
 * ResetPasswordConfirmFlowError. The branching is left to a ResponseMapperDelegate that owns the
 * success lambda, ResetPasswordSendCodeErrorMapper and Gson.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.confirm

import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.Response
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.password.reset.SendCodeForResetPasswordResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError
import ru.torbetra.tutu_id_core.domain.model.SendCode

internal class ResetPasswordSendCodeResponseMapper @Inject constructor(
    resetPasswordSendCodeErrorMapper: ResetPasswordSendCodeErrorMapper,
    gson: Gson
) : ResponseMapper<SendCodeForResetPasswordResponse, SendCode, ResetPasswordConfirmFlowError> {

    /**
     * The success lambda discards the SendCodeForResetPasswordResponse body and returns the
     * SendCode object, so on success callers learn only that the code request went through.
     */
    private val delegate: ResponseMapperDelegate<SendCodeForResetPasswordResponse, SendCode, ResetPasswordConfirmFlowError> =
        ResponseMapperDelegate(
            successMapper = { SendCode },
            errorMapper = resetPasswordSendCodeErrorMapper::map,
            gson = gson
        )

    override fun map(
        response: Response<SendCodeForResetPasswordResponse>
    ): Either<SendCode, ResetPasswordConfirmFlowError> = delegate.map(response)
}
