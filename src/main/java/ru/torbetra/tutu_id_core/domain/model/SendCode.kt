/*
 * Successful answer to sending the password-reset code.
 */
package ru.torbetra.tutu_id_core.domain.model

data object SendCode
