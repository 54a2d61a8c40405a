/*
 * What the payment fail screen asks of the domain: the support contacts to offer the user.
 */
package ru.torbetra.checkout.domain.payment_fail

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.result.SupportContactsSuccess
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.repo.ContactsRepo
import ru.torbetra.foundation.utils.Either

internal class PaymentFailInteractor @Inject constructor(
    private val contactsRepo: ContactsRepo,
) {

    suspend fun loadSupportPhones(): Either<SupportContactsSuccess, GeneralError> =
        contactsRepo.getSupportContacts()
}
