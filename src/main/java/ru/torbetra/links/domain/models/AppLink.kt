/*
 * Sealed hierarchy of app link destinations, so a when over AppLink must cover the feed, order
 * details, unsupported and shortcut cases. Order details vary by transport, but all of them carry
 * optional UTM fields that default to null.
 */
package ru.torbetra.links.domain.models

import android.net.Uri
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.Product

sealed interface AppLink : Link {

    data class Feed(val rawUri: Uri, val transport: Product.Transport) : AppLink

    sealed interface OrderDetails : AppLink {
        val utmSource: String?
        val utmCampaign: String?

        data class Train(
            val orderHash: NonEmptyString,
            val isPreorder: Boolean,
            override val utmSource: String? = null,
            override val utmCampaign: String? = null,
        ) : OrderDetails

        data class Avia(
            val orderNumber: NonEmptyString,
            val orderHash: NonEmptyString?,
            override val utmSource: String? = null,
            override val utmCampaign: String? = null,
        ) : OrderDetails

        data class Bus(
            val orderNumber: NonEmptyString,
            override val utmSource: String? = null,
            override val utmCampaign: String? = null,
        ) : OrderDetails
    }

    /**
     * Keeps the raw link text, and isTrustedLink stays false unless the creator passes true.
     */
    data class Unsupported(
        val rawLink: String,
        val isTrustedLink: Boolean = false,
    ) : AppLink

    @JvmInline
    value class Shortcut(val rawLink: String) : AppLink
}
