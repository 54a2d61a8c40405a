/*
 * Builds a PhoneConfirmationStatusAuthError from a failed API call, always as the Common variant.
 * Its map signature is the one PhoneConfirmationStatusResponseMapper hands to its delegate as the
 * error mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.phone_confirmation

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthError

@Singleton
class PhoneConfirmationStatusErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper) {
    fun map(error: ResponseApiError?, errorCode: Int): PhoneConfirmationStatusAuthError {
        // When an error body is present, its data goes to convertApiError. When the error is null,
        // only the status code reaches convertUnknownApiError, so a Common error is still
        // returned.
        return if (error != null) {
            PhoneConfirmationStatusAuthError.Common(convertApiError(error.data, errorCode))
        } else {
            PhoneConfirmationStatusAuthError.Common(convertUnknownApiError(errorCode))
        }
    }
}
