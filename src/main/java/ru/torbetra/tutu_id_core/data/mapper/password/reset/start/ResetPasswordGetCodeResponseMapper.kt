/*
 * Turns a Retrofit response to a reset-password code request into either a GetCode or a
 * ResetPasswordStartFlowError. One ResponseMapperDelegate, built at construction, does all the
 * work: GetCodeMapper handles the success side and ResetPasswordStartErrorMapper handles the error
 * side.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.start

import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.Response
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.data.mapper.code.common.GetCodeMapper
import ru.torbetra.tutu_id_core.domain.model.GetCode
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError

class ResetPasswordGetCodeResponseMapper @Inject constructor(
    private val getCodeMapper: GetCodeMapper,
    private val resetPasswordGetCodeErrorMapper: ResetPasswordStartErrorMapper,
    gson: Gson
) : ResponseMapper<GetCodeResponse, GetCode, ResetPasswordStartFlowError> {

    /**
     * The delegate is built once per instance. gson is passed straight to it and is not kept as a
     * field. The second argument is left null.
     */
    private val delegate = ResponseMapperDelegate(
        getCodeMapper::map,
        null,
        resetPasswordGetCodeErrorMapper::map,
        gson
    )

    override fun map(response: Response<GetCodeResponse>): Either<GetCode, ResetPasswordStartFlowError> {
        return delegate.map(response)
    }

}
