/*
 * Loads the support contacts from the cart API; this call needs no cart.
 */
package ru.torbetra.checkout.core.data.repo

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.CartApi
import ru.torbetra.checkout.core.data.mappers.error.ContactsErrorMapper
import ru.torbetra.checkout.core.data.mappers.response.ContactsResponseMapper
import ru.torbetra.checkout.core.domain.models.result.SupportContactsSuccess
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.repo.ContactsRepo
import ru.torbetra.foundation.utils.Either
import timber.log.Timber

/**
 * Fetches support contacts through CartApi and maps the reply with ContactsResponseMapper. The
 * outcome is returned as Either: the mapped contacts on the Left on success, or a GeneralError
 * built by ContactsErrorMapper on the Right.
 */
class ContactsRepoImpl @Inject constructor(
    private val cartApi: CartApi,
    private val responseMapper: ContactsResponseMapper,
    private val errorMapper: ContactsErrorMapper,
) : ContactsRepo {

    override suspend fun getSupportContacts(): Either<SupportContactsSuccess, GeneralError> {
        // Any Throwable thrown by the API call or by the mapping is logged and turned into an
        // error value, so it never reaches the caller.
        return try {
            Either.Left(responseMapper.map(cartApi.getContacts()))
        } catch (error: Throwable) {
            Timber.e(error)
            Either.Right(errorMapper.map(error))
        }
    }
}
