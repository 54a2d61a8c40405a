/*
 * Wraps a NewSearchProductType into its product analytics parameter.
 */
@file:JvmName("ProductUserWayParamKt")

package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.new_search.domain.model.NewSearchProductType

fun NewSearchProductType.asUserWayProduct(): ProductUserWayParam = ProductUserWayParam(this)
