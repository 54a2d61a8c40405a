/*
 * Deep link into a product's FAQ; null category or question leaves nothing expanded.
 */
package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.Product

data class FaqDeepLink(
    val product: Product,
    val expandedCategory: String? = null,
    val expandedQuestion: String? = null,
) : DeepLink
