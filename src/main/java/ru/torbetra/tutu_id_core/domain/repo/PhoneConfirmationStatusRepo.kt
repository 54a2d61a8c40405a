/*
 * Reads whether the account phone is confirmed.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult

interface PhoneConfirmationStatusRepo {
    suspend fun getPhoneConfirmationStatus(): PhoneConfirmationStatusAuthResult
}
