/*
 * Settings of the data behind a search form: the product that it searches for, whether the
 * lookalike experiment applies and whether recent points are offered.
 */
package ru.torbetra.search.domain.model

import java.io.Serializable

data class SearchFormDataConfig(
    val isAbLookalikeEnabled: Boolean,
    val product: Product,
    val enableCachedGeoPoints: Boolean = false
) : Serializable {

    enum class Product {
        PTT, TRAIN, AVIA, BUS
    }
}
