/*
 * The code to confirm an added contact was sent.
 */
package ru.torbetra.tutu_id_core.domain.model

data class EmailPhoneAddGetCodeSuccess(
    val contact: Contact,
    val timeToReRequestCode: Long,
)
