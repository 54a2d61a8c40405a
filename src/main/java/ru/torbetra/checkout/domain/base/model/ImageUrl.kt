/*
 * Wraps a string as an image address, created only through create.
 */
package ru.torbetra.checkout.domain.base.model

@JvmInline
internal value class ImageUrl private constructor(val value: String) {

    companion object {

        fun create(nonEmptyString: String) = ImageUrl(nonEmptyString)
    }
}
