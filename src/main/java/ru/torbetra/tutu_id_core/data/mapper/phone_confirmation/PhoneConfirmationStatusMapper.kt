/*
 * Maps the phone confirmation status.
 */
package ru.torbetra.tutu_id_core.data.mapper.phone_confirmation

import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.PhoneConfirmationStatusResponse

/**
 * Stateless, so one shared instance serves every call.
 */
@Singleton
class PhoneConfirmationStatusMapper @Inject constructor() {

    /**
     * Only isConfirmed is carried over from the response into Success.
     */
    fun map(response: PhoneConfirmationStatusResponse): PhoneConfirmationStatusAuthResult.Success =
        PhoneConfirmationStatusAuthResult.Success(isConfirmed = response.isConfirmed)
}
