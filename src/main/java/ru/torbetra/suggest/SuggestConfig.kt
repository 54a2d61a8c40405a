/*
 * Immutable settings for one suggest screen. The product value decides which data repository
 * SuggestModule wires in, and Java serialization requires every SuggestedRoute in cachedRoutes to
 * be serializable too.
 */
package ru.torbetra.suggest

import java.io.Serializable
import ru.torbetra.suggest.domain.SuggestedRoute

data class SuggestConfig(
    val direction: Direction,
    val product: Product,
    val title: String,
    val lastQuery: String,
    val lastGeoIdOppositeDirection: String?,
    val selectedProductType: String,
    val cachedRoutes: List<SuggestedRoute>,
    val isFromAnywhereAvailable: Boolean = false,
    val isJuicyOffersAvailable: Boolean = false
) : Serializable {

    enum class Direction {
        FROM, TO
    }

    enum class Product {
        PTT, TRAIN, AVIA, BUS
    }
}
