/*
 * Id of this device's client at the auth server.
 */
package ru.torbetra.tutu_id_core.domain.model

data class ClientId(val value: String)
