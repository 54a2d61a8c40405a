/*
 * Session of the running security-level upgrade.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

interface UpgradeSecurityLevelInMemoryCache {
    var sessionId: String?
}
