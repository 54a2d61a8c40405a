/*
 * Contact and session of the running email or phone addition. Lives as long as the component.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.Contact
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class EmailPhoneAddInMemoryCacheImpl @Inject constructor() : EmailPhoneAddInMemoryCache {
    override var contact: Contact? = null
    override var sessionId: String? = null
}
