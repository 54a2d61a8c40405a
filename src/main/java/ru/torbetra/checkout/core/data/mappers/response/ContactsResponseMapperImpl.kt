/*
 * Empty phone numbers count as missing.
 */
package ru.torbetra.checkout.core.data.mappers.response

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.response.ContactsResponse
import ru.torbetra.checkout.core.domain.models.result.SupportContactsSuccess

/**
 * Turns the contacts reply into SupportContactsSuccess and keeps no state between calls.
 */
class ContactsResponseMapperImpl @Inject constructor() : ContactsResponseMapper {

    override fun map(response: ContactsResponse): SupportContactsSuccess {
        // takeIf(String::isNotEmpty) turns both null and "" into null. Only emptiness is checked,
        // so a string made only of spaces passes through unchanged.
        return SupportContactsSuccess(
            phone = response.data.phone?.takeIf(String::isNotEmpty),
            phoneFree = response.data.phoneFree?.takeIf(String::isNotEmpty),
        )
    }
}
