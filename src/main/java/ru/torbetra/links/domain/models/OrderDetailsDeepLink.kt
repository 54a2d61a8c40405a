/*
 * Models order-details deep links as a sealed set: one case per order kind with its identifiers,
 * plus Unsupported, and every case records its Source.
 */
package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.NonEmptyString

sealed interface OrderDetailsDeepLink : DeepLink {
    val source: Source

    enum class Source {
        BDUI,
        DEPPLINK
    }

    /**
     * Fallback case that keeps the link text as it arrived.
     */
    data class Unsupported(
        val rawDeepLink: String,
        override val source: Source
    ) : OrderDetailsDeepLink

    /**
     * Among the identifiers only orderHashId may be null.
     */
    data class Avia(
        val orderNumber: NonEmptyString,
        val orderHashId: NonEmptyString?,
        override val source: Source
    ) : OrderDetailsDeepLink

    data class Train(
        val orderHash: NonEmptyString,
        val isPreorder: Boolean,
        override val source: Source
    ) : OrderDetailsDeepLink

    data class Bus(
        val hash: NonEmptyString,
        val orderNumber: NonEmptyString,
        override val source: Source
    ) : OrderDetailsDeepLink

    data class Hotel(
        val orderNumber: NonEmptyString,
        override val source: Source
    ) : OrderDetailsDeepLink
}
