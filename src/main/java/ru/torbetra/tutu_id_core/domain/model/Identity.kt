/*
 * Anonymous identity of this client.
 */
package ru.torbetra.tutu_id_core.domain.model

data class Identity(val identityId: String)
