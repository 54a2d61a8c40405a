/*
 * Answer to the authorize request of the native sign-in: the request to solve.
 */
package ru.torbetra.tutu_id_core.domain.model

data class Authorization(val requestId: String)
