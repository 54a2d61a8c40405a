/*
 * Declares the analytics callbacks for the offer details block: expand/collapse, route conditions
 * and badges, rate info parameters, and plain and long clicks on the hotel address. Each method
 * only reports a user action and returns nothing.
 */
package ru.torbetra.checkout.analytics.feature.offer_details

import ru.torbetra.checkout.core.domain.models.base.Badge
import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfoParameter
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * The forwarding implementation and both per-tracker source interfaces extend this contract, so a
 * new method here must be implemented in each of them.
 */
internal interface OfferDetailsFeatureAnalytics {

    /** Клик по кнопке разворота/сворачивания детальной информации. */
    fun onExpandCollapseClicked(isExpanded: Boolean)

    /**
     * Клик на параметр тарифа с названием [name].
     */
    fun onOfferRouteConditionClicked(name: String)

    /** Показаны бейджи [badgeTypes] */
    fun onOfferRouteBadgesShowed(badgeTypes: NonEmptyList<Badge.Type>)

    /**
     * Клик на значок [badgeType].
     */
    fun onOfferBadgeClicked(badgeType: Badge.Type)

    /**
     * Нажатие на параметр тарифа [type].
     */
    fun onRateInfoParameterClicked(type: RateInfoParameter.Type)

    /**
     * Клик по адресу отеля.
     */
    fun onAccommodationAddressClicked()

    /**
     * Долгий клик по адресу отеля.
     */
    fun onAccommodationAddressLongClicked()

}
