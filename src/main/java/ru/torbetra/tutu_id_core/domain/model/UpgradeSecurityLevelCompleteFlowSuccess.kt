/*
 * The security-level upgrade is confirmed and the user info reloaded.
 */
package ru.torbetra.tutu_id_core.domain.model

data object UpgradeSecurityLevelCompleteFlowSuccess
