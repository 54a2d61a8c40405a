/*
 * Holds one car's offer as an immutable value: seat counts, minimum and maximum price kept as
 * strings, optional scheme parameters per storey, package and passenger details, and Boolean
 * flags; nothing here computes or validates.
 */
package ru.torbetra.train.wizard.domain.main.order.car.model

import ru.torbetra.train.core.api.common.WagonType
import ru.torbetra.train.core.api.details.service.PackageItemData
import ru.torbetra.train.core.api.details.service.PackagePassangerCount

/**
 * As a data class, its equality, hashCode and copy cover every constructor field, including key
 * and resultId. No field has a default, so callers must pass even nullable ones.
 */
data class CarData(
    val trainNumber: String?,
    val packageName: String,
    val carrier: Carrier?,
    val number: String,
    val type: WagonType,
    val availableTopSeats: Int,
    val availableBottomSeats: Int,
    val availableAllSeats: Int,
    val priceMin: String,
    val priceMax: String,
    val firstStoreySchemeParams: SchemeParameters?,
    val secondStoreySchemeParams: SchemeParameters?,
    val commonSchemeParams: SchemeParameters?,
    val packageItemData: PackageItemData,
    val serviceClass: String?,
    val internationalServiceClass: String?,
    val isWholeCoupe: Boolean,
    val passengerCount: PackagePassangerCount,
    val withPet: Boolean,
    val withMeals: Boolean,
    val hasFeedback: Boolean,
    val canShowPhotos: Boolean,
    val description: String?,
    val resultId: String?,
    val key: String,
    val isNonRefundable: Boolean,
    val carShortName: String,
    val provider: String?,
    val schemeVersion: String?,
    val schemeStrategy: String?,
)
