/*
 * Contact and session of the running email or phone addition.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.Contact

interface EmailPhoneAddInMemoryCache {
    var contact: Contact?
    var sessionId: String?
}
