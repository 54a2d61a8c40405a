/*
 * A started code session.
 */
package ru.torbetra.tutu_id_core.domain.model

data class Start(val sessionId: String)
