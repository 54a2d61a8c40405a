/*
 * The upgrade code was sent; a new one may be asked after timeToReRequestCode.
 */
package ru.torbetra.tutu_id_core.domain.model

data class UpgradeSecurityLevelGetCodeSuccess(val timeToReRequestCode: Long)
