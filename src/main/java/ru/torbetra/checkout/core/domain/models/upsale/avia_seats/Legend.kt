/*
 * A legend entry with styling, labels, visibility, a price-display flag and a sort key.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

import java.io.Serializable

data class Legend(
    val aliasType: String,
    val displayProps: DisplayProps,
    val isVisible: Boolean,
    val labels: Labels,
    val showPrice: Boolean,
    val sort: Int
) : Serializable {

    /**
     * The entry's display name and price description text.
     */
    data class Labels(
        val name: String,
        val priceDescription: String
    ) : Serializable
}
