/*
 * Challenge that the device signs with its key to prove itself.
 */
package ru.torbetra.tutu_id_core.domain.model

data class Challenge(val value: String)
