/*
 * Successful answer to confirming a security-level upgrade.
 */
package ru.torbetra.tutu_id_core.domain.model

data object UpgradeSecurityLevelCompleteSuccess
