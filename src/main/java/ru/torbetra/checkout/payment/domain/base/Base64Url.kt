/*
 * Carries a url string as URL-safe Base64 text, in a single value that can be parcelled and
 * serialized. The invoke operator encodes the string's UTF-8 bytes, and decoded reverses the
 * encoding into a NonEmptyString.
 */
package ru.torbetra.checkout.payment.domain.base

import android.os.Parcelable
import kotlin.io.encoding.Base64
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmpty

@Parcelize
@JvmInline
@Serializable
value class Base64Url private constructor(
    private val encodedValue: String,
) : Parcelable {
    val decoded: NonEmptyString
        get() = Base64.UrlSafe.decode(encodedValue)
            .decodeToString()
            .getNonEmpty()

    companion object {
        // For example, "a?b" is stored as "YT9i".
        operator fun invoke(url: String): Base64Url = Base64Url(
            encodedValue = Base64.UrlSafe.encode(url.encodeToByteArray()),
        )
    }
}
