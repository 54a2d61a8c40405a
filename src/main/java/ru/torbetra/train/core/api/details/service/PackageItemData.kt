/*
 * Describes one bookable package on a train: its wagon type and service class, its cars, seat
 * counts, prices and passenger counts, plus optional laundry and accommodation details. Three
 * flags are private constructor values that can only be read through the accessor methods below.
 * carList is the one property that can be replaced after construction.
 */
package ru.torbetra.train.core.api.details.service

import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.api.common.WagonType
import ru.torbetra.train.core.api.details.AvailableSeatsCount
import ru.torbetra.train.core.api.details.LaundryIncludeType
import ru.torbetra.train.core.api.details.car.CarInfo

data class PackageItemData(
	val key: String,
        val type: WagonType,
	val name: String,
	val shortName: String,
	val isWholeCoupe: Boolean,
	val serviceClass: String,
	val internationalServiceClass: String?,
	val carrier: String?,
	val mealsCount: Int?,
	val isTwoStorey: Boolean,
	val isWithPet: Boolean,
        val isGender: Boolean,
	val description: Description?,
	val shortDescription: String,
	private val canShowPhotos: Boolean,
	var carList: List<CarInfo>,
	val availableSeatsCount: AvailableSeatsCount,
	val prices: PackagePriceData,
	val passengersCount: PackagePassangerCount,
	val laundry: LaundryIncludeType? = null,
	val laundryPrice: Price?,
	val accommodations: PackageAccomodationParams? = null,
	private val hasPlacementRestrictions: Boolean,
	private val hasFeedback: Boolean,
	val carrierDetail: String?
) {
	fun canShowPhotos(): Boolean = canShowPhotos

	fun hasPlacementRestrictions(): Boolean = hasPlacementRestrictions

	fun hasFeedback(): Boolean = hasFeedback

	/**
	 * Takes no constructor arguments, and both fields are vals fixed to null, so any instance
	 * built from Kotlin code always has null paragraphs and a null title.
	 */
	class Description(
        ) {
		val paragraphs: List<String>? = null
		val title: String? = null
	}
}
