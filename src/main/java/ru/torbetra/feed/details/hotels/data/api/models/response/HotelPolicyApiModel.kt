/*
 * Decoded JSON shape of one hotel policy: a title, its text paragraphs and a policy type that
 * falls back to unknown when the key is absent.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

@Serializable
data class HotelPolicyApiModel(
    val paragraphs: List<String>,
    val title: String,
    val type: PolicyTypeApiModel = PolicyTypeApiModel.POLICY_TYPE_UNKNOWN,
)
