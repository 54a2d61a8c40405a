/*
 * Gathers Kotlin extension helpers for booking a train trip that may have a second leg held in a
 * TransferPair. Per-leg results are built with the pair's map, and then merge folds them into one
 * value: a union of form fields, a summed Price, or the strictest child and baby limits. The price
 * merges add amounts field by field. They return anonymous objects whose getters re-read both
 * sources on every call, so nothing is copied up front.
 */
@file:JvmName("UtilKt")

package ru.torbetra.train.core.utils

import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.book.order.BookOrderResult
import ru.torbetra.train.core.api.book.order.BookOrderUserChoice
import ru.torbetra.train.core.api.book.order.OderSaleOptionIncludeState
import ru.torbetra.train.core.api.book.order.OrderOptionsPriceData
import ru.torbetra.train.core.api.book.order.OrderPassengerPriceData
import ru.torbetra.train.core.api.book.order.OrderPriceData
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.common.references.DetailsReferencesData
import ru.torbetra.train.core.api.details.DetailsRequest
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.api.details.service.PackageItemData
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.core.api.validate.PassengerDataFieldType
import ru.torbetra.train.core.entity.PassengerWithTariffType
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.SelectedSeatsContainer
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.mvp.main.order.common.PriceCalculator
import ru.torbetra.train.core.mvp.main.order.passengers.FormsFactory

/**
 * Casts each selected leg's data to DetailsResponse and looks up the form type, using the
 * passenger's tariff type or FULL when passenger is null. It then unions the field sets, so leg
 * fields {A, B} and {B, C} give {A, B, C}.
 */
fun NewOrderParams.formFields(passenger: PassengerWithTariffType?): Set<PassengerDataFieldType> {
    return selectedTrainPair
        .map { (it.data as DetailsResponse).formTypes?.getFormType(passenger?.type ?: PassengerTariffType.FULL) }
        .map { FormsFactory.getFieldsForFormType(it) }
        .merge { a, b -> a.union(b) }
}

/**
 * Takes the first entry whose key excludes both insurance and money-back. Returns null for a null
 * list or when no entry matches.
 */
fun List<BookOrderResult.KeyValuePriceData>?.getDefaultPriceData(): OrderPriceData? {
    return this?.firstOrNull {
        it.key.insurance == OderSaleOptionIncludeState.EXCLUDED &&
            it.key.moneyBack == OderSaleOptionIncludeState.EXCLUDED
    }?.value
}

/**
 * A null other, or one with a null amount, adds 0.0. The result keeps this currency, so 1500.0
 * merged with null gives 1500.0.
 */
fun Price.merge(other: Price?): Price {
    other?.currency?.let { currency ->
        if (this.currency != currency) TODO("currency not equals")
    }
    return Price(
        this.amount + (other?.amount ?: 0.0),
        this.currency
    )
}

/**
 * Every getter merges the matching getters of both sources when it is called, so the result
 * follows later changes to either one.
 */
fun OrderPriceData.merge(other: OrderPriceData?): OrderPriceData {
    return object : OrderPriceData {
        override fun getOurCommission(): Price = this@merge.ourCommission.merge(other?.ourCommission)
        override fun getFullPrice(): Price = this@merge.fullPrice.merge(other?.fullPrice)
        override fun getPurePrice(): Price = this@merge.purePrice.merge(other?.purePrice)
        override fun getFeePrice(): Price = this@merge.feePrice.merge(other?.feePrice)
        override fun getOptionsPrice(): OrderOptionsPriceData = this@merge.optionsPrice.merge(other?.optionsPrice)
        /**
         * Only passenger keys present in this are kept. A key found only in other is dropped, and
         * a key missing from other keeps its own price through Price.merge(null).
         */
        override fun getPassengersPrice(): Map<String, OrderPassengerPriceData> = this@merge.passengersPrice.mapValues { (key, value) ->
            value.merge(other?.passengersPrice?.get(key))
        }.toMutableMap()
    }
}

/**
 * Sums two orders' prices, as merge does; used to add up the legs of a transfer.
 */
operator fun OrderPriceData.plus(other: OrderPriceData?): OrderPriceData = merge(other)

fun OrderPassengerPriceData.merge(other: OrderPassengerPriceData?): OrderPassengerPriceData {
    return object : OrderPassengerPriceData {
        override fun getOptionsPrice(): OrderOptionsPriceData = this@merge.optionsPrice.merge(other?.optionsPrice)
        override fun getOurCommission(): Price = this@merge.ourCommission.merge(other?.ourCommission)
        override fun getFullPrice(): Price = this@merge.fullPrice.merge(other?.fullPrice)
        override fun getPurePrice(): Price = this@merge.purePrice.merge(other?.purePrice)
        override fun getFeePrice(): Price = this@merge.feePrice.merge(other?.feePrice)
    }
}

/**
 * Adds insurance and money-back separately, with the same null handling as Price.merge.
 */
fun OrderOptionsPriceData.merge(other: OrderOptionsPriceData?): OrderOptionsPriceData {
    return object : OrderOptionsPriceData {
        override fun getInsurance(): Price = this@merge.insurance.merge(other?.insurance)
        override fun getMoneyBack(): Price = this@merge.moneyBack.merge(other?.moneyBack)
    }
}

/**
 * Passes the laundry flag from the seat choice and the laundry price and car list from the package
 * to PriceCalculator, and passes the nullable container through unchanged.
 */
fun SelectedSeatsContainer?.calcPrice(
    passengers: Map<String, PassengerWithTariffType>,
    seat: BookOrderUserChoice,
    pkg: PackageItemData,
    refundable: Boolean
): Price {
    return PriceCalculator.calculateFullPrice(
        seatsContainer = this,
        passengers = passengers,
        isSelectedLaundryOption = seat.isLaundryInclude,
        laundryPrice = pkg.laundryPrice,
        carList = pkg.carList,
        refundable = refundable
    )
}

fun NewOrderParams.calcPrice(
    seatsContainer: TransferPair<SelectedSeatsContainer>,
    refundable: Boolean
): Price {
    // Pairs each leg's seats with that leg's package choice by position. Through concat, a second
    // leg counts only when both pairs have one.
    return seatsContainer.concat(trainPackageSeatPair)
        .map { (seatsContainer, seatOptional) ->
            val seat = seatOptional.selectedSeatsParams
            val pkg = seatOptional.selectedPackage
            // A leg without a chosen seat or package adds a zero amount instead of a computed
            // price.
            if (seat != null && pkg != null)
                seatsContainer.calcPrice(passengers, seat, pkg, refundable)
            else
                null
        }
        .merge { a, b -> a?.merge(b) ?: b }
        ?: Price(0.0, "unknown")
}

/**
 * Within a leg, a baby ticket is needed if any package requires one, and each age limit is the
 * smallest one listed, or 0 when the leg has no packages. Across legs the same rules apply again,
 * so child limits of 10 and 12 give 10.
 */
fun TransferPair<InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData>>.strictPassengersCount(): ChildBabyParams {
    return this
        .map { pkg ->
            (pkg.data as DetailsResponse)
                .servicePackageList
                ?.map { it.passengersCount }
                .orEmpty()
                .let { listPassengerCount ->
                    ChildBabyParams(
                        needTicketForBaby = listPassengerCount.any { it.isNeedTicketForBaby },
                        childMaxAge = listPassengerCount.map { it.childMaxAge }.minOrNull() ?: 0,
                        babyMaxAge = listPassengerCount.map { it.babyMaxAge }.minOrNull() ?: 0
                    )
                }
        }
        .merge { a, b ->
            ChildBabyParams(
                needTicketForBaby = a.needTicketForBaby || b.needTicketForBaby,
                childMaxAge = minOf(a.childMaxAge, b.childMaxAge),
                babyMaxAge = minOf(a.babyMaxAge, b.babyMaxAge)
            )
        }
}

/**
 * Joins two pairs leg by leg, giving first with first and second with second.
 */
fun <T1, T2> TransferPair<out T1>.concat(other: TransferPair<out T2>): TransferPair<Concat<T1, T2>> {
    val second = this.second
    val otherSecond = other.second
    // The second leg exists only when both pairs have one
    return TransferPair(
        Concat(first, other.first),
        if (second != null && otherSecond != null) {
            Concat(second, otherSecond)
        } else null
    )
}

/**
 * Kotlin's sortedBy is stable, so the second sort groups items by ascending groupType and keeps
 * the newest departure first within each group.
 */
fun List<OrderHistoryItem>.sortHistory(): List<OrderHistoryItem> {
    return sortedByDescending { it.departureDatetime.timestamp }
        .sortedBy { it.groupType }
}
