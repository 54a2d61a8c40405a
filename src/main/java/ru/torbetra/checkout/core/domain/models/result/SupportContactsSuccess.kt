/*
 * Support phone numbers: the ordinary one and the toll-free one, each optional.
 */
package ru.torbetra.checkout.core.domain.models.result

data class SupportContactsSuccess(
    val phone: String?,
    val phoneFree: String?,
)
