/*
 * Maps an offer source to an analytics product. The flags are checked in order and the first true
 * one wins; when none is true, EMP is returned.
 */
@file:JvmName("CheckoutSavedVoyagersDIKt")

package ru.torbetra.checkout.integration.di

import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams

internal val OfferPackParams.Source.analyticProduct: AnalyticProduct
    get() = when {
        isHotels() -> AnalyticProduct.HOTELS
        isAvia() -> AnalyticProduct.AVIA
        isBus() -> AnalyticProduct.BUS
        isTrain() -> AnalyticProduct.TRAIN
        else -> AnalyticProduct.EMP
    }
