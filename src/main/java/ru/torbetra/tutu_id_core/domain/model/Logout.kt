/*
 * Successful logout answer; the server sends nothing else.
 */
package ru.torbetra.tutu_id_core.domain.model

data object Logout
