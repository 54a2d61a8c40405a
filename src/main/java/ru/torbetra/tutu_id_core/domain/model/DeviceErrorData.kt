/*
 * Failure that happened on the device while preparing a request (keys, signing, PKCE data), not on the server.
 */
package ru.torbetra.tutu_id_core.domain.model

data class DeviceErrorData(
    val message: String,
    val throwable: Throwable? = null,
)
