/*
 * The added contact is confirmed and the user is signed in with it.
 */
package ru.torbetra.tutu_id_core.domain.model

data class EmailPhoneAddCompleteSuccess(
    val accessToken: String,
    val accountId: String,
    val contact: Contact,
    val firstName: String,
    val lastName: String,
    val needUpgradeSecurityLevel: Boolean,
)
