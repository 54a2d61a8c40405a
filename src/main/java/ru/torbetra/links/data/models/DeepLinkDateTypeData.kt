/*
 * Serializable pair of a date type string and its string value.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.Serializable

@Serializable
class DeepLinkDateTypeData(
    val type: String,
    val value: String
)
