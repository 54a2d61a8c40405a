/*
 * Turns a Retrofit phone-confirmation status response into either a
 * PhoneConfirmationStatusAuthResult.Success or a PhoneConfirmationStatusAuthError. A
 * ResponseMapperDelegate made once at construction does the work, with
 * PhoneConfirmationStatusMapper for success and PhoneConfirmationStatusErrorMapper for errors,
 * which wraps every failure as Common.
 */
package ru.torbetra.tutu_id_core.data.mapper.phone_confirmation

import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.Response
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.PhoneConfirmationStatusResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthError
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult

class PhoneConfirmationStatusResponseMapper @Inject constructor(
    private val successMapper: PhoneConfirmationStatusMapper,
    private val errorMapper: PhoneConfirmationStatusErrorMapper,
    gson: Gson
) : ResponseMapper<PhoneConfirmationStatusResponse, PhoneConfirmationStatusAuthResult.Success, PhoneConfirmationStatusAuthError> {

    /**
     * As in the other response mappers, the second argument is null and gson goes only to the
     * delegate.
     */
    private val delegate = ResponseMapperDelegate(
        successMapper::map,
        null,
        errorMapper::map,
        gson
    )

    override fun map(response: Response<PhoneConfirmationStatusResponse>): Either<PhoneConfirmationStatusAuthResult.Success, PhoneConfirmationStatusAuthError> {
        return delegate.map(response)
    }
}
