/*
 * Wraps a ProductStateUserWay into its element_state analytics parameter.
 */
@file:JvmName("ProductStateUserWayParamKt")

package ru.torbetra.new_search.analytics.user_way.params

fun ProductStateUserWay.asUserWayElementState(): ProductStateUserWayParam = ProductStateUserWayParam(this)
