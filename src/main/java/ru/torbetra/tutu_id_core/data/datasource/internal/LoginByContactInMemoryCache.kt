/*
 * Contact and session of the running contact-code sign-in.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.foundation.models.NonEmptyString

interface LoginByContactInMemoryCache {
    var contact: Contact?
    var sessionId: NonEmptyString?
}
