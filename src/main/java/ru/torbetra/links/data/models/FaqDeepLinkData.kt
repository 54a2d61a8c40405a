/*
 * Serializable FAQ deep link payload: the product and, optionally, what to expand.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.Serializable

@Serializable
class FaqDeepLinkData(
    val product: String,
    val expandedCategory: String? = null,
    val expandedQuestion: String? = null,
)
