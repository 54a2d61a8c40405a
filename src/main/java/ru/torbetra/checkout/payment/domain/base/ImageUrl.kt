/*
 * Wraps a url string behind a private constructor, so every ImageUrl passes through the
 * getNonEmptyOrNull check in invoke.
 */
package ru.torbetra.checkout.payment.domain.base

import ru.torbetra.foundation.models.getNonEmptyOrNull

@JvmInline
value class ImageUrl private constructor(val value: String) {
    companion object {
        // Returns null for an empty url
        operator fun invoke(url: String): ImageUrl? = url.getNonEmptyOrNull()?.let { ImageUrl(it.value) }
    }
}
