/*
 * Wraps one product or a list of products in the matching user-way parameter type.
 */
@file:JvmName("ProductUserWayParamKt")

package ru.torbetra.feed.solution.foundation.analytics.userway.event.params

import ru.torbetra.foundation.models.Product

public fun Product.asUserWayProduct(): ProductUserWayParam = ProductUserWayParam(this)

public fun List<Product>.asUserWayProduct(): ProductListUserWayParam = ProductListUserWayParam(this)
