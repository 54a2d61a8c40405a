/*
 * The contacts call needs no cart, so every failure is a general one.
 */
package ru.torbetra.checkout.core.data.mappers.error

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

class ContactsErrorMapperImpl @Inject constructor(
    private val generalErrorMapper: GeneralErrorMapper,
) : ContactsErrorMapper {

    override fun map(throwable: Throwable): GeneralError = generalErrorMapper.map(throwable)
}
