/*
 * Bundles what a completed contact-code flow yields: access token, account id, contact and the
 * user's name.
 */
package ru.torbetra.tutu_id_core.domain.model

public data class ContactCodeCompleteFlowSuccess(
    public val accessToken: String,
    public val accountId: String,
    public val contact: Contact,
    public val firstName: String,
    public val lastName: String,
)
