/*
 * Loads the support contacts shown when a payment fails.
 */
package ru.torbetra.checkout.core.domain.repo

import ru.torbetra.checkout.core.domain.models.result.SupportContactsSuccess
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.foundation.utils.Either

interface ContactsRepo {
    suspend fun getSupportContacts(): Either<SupportContactsSuccess, GeneralError>
}
