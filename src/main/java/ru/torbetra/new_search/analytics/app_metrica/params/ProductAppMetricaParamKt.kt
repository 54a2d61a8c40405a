/*
 * Lets a product type build its parameter fluently, e.g. TRAIN.asAppMetricaProduct().
 */
@file:JvmName("ProductAppMetricaParamKt")

package ru.torbetra.new_search.analytics.app_metrica.params

import ru.torbetra.new_search.domain.model.NewSearchProductType

fun NewSearchProductType.asAppMetricaProduct() = ProductAppMetricaParam(this)
