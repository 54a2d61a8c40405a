/*
 * Contact and session of the running contact-code sign-in. Lives as long as the component.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.Contact
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.models.NonEmptyString

@Singleton
internal class LoginByContactInMemoryCacheImpl @Inject constructor() : LoginByContactInMemoryCache {
    override var contact: Contact? = null
    override var sessionId: NonEmptyString? = null
}
