/*
 * Converts a core Contact into the matching UI ContactType, keeping its raw string.
 */
package ru.torbetra.tutu_id_ui.domain.mapper

import javax.inject.Inject
import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_ui.presentation.model.ContactType

class ContactMapper @Inject constructor() {

    /**
     * Because this when is an expression with no else branch, it must cover every Contact subtype.
     * A new subtype will not compile until it is mapped here.
     */
    fun map(type: Contact): ContactType = when (type) {
        is Contact.Email -> ContactType.Email(type.rawString)
        is Contact.Phone.Russian -> ContactType.Phone.Russian(type.rawString)
        is Contact.Phone.Foreign -> ContactType.Phone.Foreign(type.rawString)
    }
}
