/*
 * Session of the running security-level upgrade. Lives as long as the component.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class UpgradeSecurityLevelInMemoryCacheImpl @Inject constructor() : UpgradeSecurityLevelInMemoryCache {
    override var sessionId: String? = null
}
