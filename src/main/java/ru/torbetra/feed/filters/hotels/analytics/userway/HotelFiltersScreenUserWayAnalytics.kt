/*
 * Turns user actions on the hotel filters screen into user-way analytics events and sends each one
 * through sendUserWayEvent, which comes from UserWayAnalyticsWithSearchId. Each public method
 * takes the state the screen already holds, such as a slider update, a selected option item, an
 * offers count or the presentation mode. It wraps that state in one event class, and every event
 * carries the same hotels product parameter. Filter-change events share one mapping from a Boolean
 * to an ENABLE or DISABLE action. Screen-opening events pick their event class from the
 * presentation mode.
 */
package ru.torbetra.feed.filters.hotels.analytics.userway

import javax.inject.Inject

import ru.torbetra.feed.filters.common.analytics.FilterActionAnalyticEventParam
import ru.torbetra.feed.filters.common.analytics.userway.event.ApplyFiltersUserWayEvent
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenConfig
import ru.torbetra.feed.filters.hotels.all.presentation.model.item.HotelFilterCheckBoxItem
import ru.torbetra.feed.filters.hotels.all.presentation.model.item.HotelFilterRadioItem
import ru.torbetra.feed.filters.hotels.analytics.userway.events.ChangeHotelFiltersUserWayEvent
import ru.torbetra.feed.filters.hotels.analytics.userway.events.HotelAllFiltersModalOpenedUserWayEvent
import ru.torbetra.feed.filters.hotels.analytics.userway.events.HotelFilterChangedSourceTypeUserWayParam
import ru.torbetra.feed.filters.hotels.analytics.userway.events.HotelSpecificFilterModalOpenedUserWayEvent
import ru.torbetra.feed.filters.hotels.analytics.userway.events.params.AvailableHotelFiltersUserWayParam
import ru.torbetra.feed.filters.hotels.analytics.userway.events.params.HotelFilterFieldUserWayParam
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

/**
 * The instance lives in the screen scope and is injected with the analytics sink and the search id
 * provider. The UserWayAnalyticsWithSearchId interface asks for both as overridden properties.
 */
@ScreenScope
internal class HotelFiltersScreenUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider
) : UserWayAnalyticsWithSearchId {

    /**
     * The product parameter is built once, when the object is constructed, and is reused by every
     * event below. That way all events from this screen report the Hotels product.
     */
    private val productParam = Product.Hotels.asUserWayProduct()

    /**
     * Unlike the other change senders, this one negates isApplied before the mapping. A range
     * filter that is already applied therefore reports ENABLE, and one that is not applied reports
     * DISABLE.
     */
    fun sendSliderChangedEvent(sliderUpdate: FilterSliderItem.Update<*, HotelRangeFilter<*>>) {
        sendUserWayEvent(
            ChangeHotelFiltersUserWayEvent(
                sourceType = HotelFilterChangedSourceTypeUserWayParam.FILTERS_SCREEN,
                filterUnit = sliderUpdate.item.filter,
                filterAction = buildActionParam(!sliderUpdate.item.filter.isApplied),
                product = productParam
            )
        )
    }

    /**
     * The caller passes the offers count that results after the filters are applied. It is sent as
     * is, without any check.
     */
    fun sendApplyFiltersEvent(offersCountAfter: Int) {
        sendUserWayEvent(
            ApplyFiltersUserWayEvent(
                product = productParam,
                offersCountAfter = offersCountAfter
            )
        )
    }

    /**
     * The item's isSelected goes straight to buildActionParam, so a selected checkbox reports
     * DISABLE and an unselected one reports ENABLE.
     */
    fun sendChangeCheckBoxFilterEvent(filterItem: HotelFilterCheckBoxItem<HotelFilter.Options.Option>) {
        sendUserWayEvent(
            ChangeHotelFiltersUserWayEvent(
                sourceType = HotelFilterChangedSourceTypeUserWayParam.FILTERS_SCREEN,
                filterUnit = filterItem.filter,
                filterAction = buildActionParam(filterItem.isSelected),
                product = productParam
            )
        )
    }

    /**
     * Uses the same isSelected mapping as the checkbox sender, but for button-type options.
     */
    fun sendChangeButtonFilterEvent(filterItem: FilterOptionItem<HotelFilter.Buttons.Button>) {
        sendUserWayEvent(
            ChangeHotelFiltersUserWayEvent(
                sourceType = HotelFilterChangedSourceTypeUserWayParam.FILTERS_SCREEN,
                filterUnit = filterItem.filter,
                filterAction = buildActionParam(filterItem.isSelected),
                product = productParam
            )
        )
    }

    /**
     * Uses the same isSelected mapping, here for radio options.
     */
    fun sendChangeRadioButtonFilterEvent(filterItem: HotelFilterRadioItem<HotelFilter.Options.Option>) {
        sendUserWayEvent(
            ChangeHotelFiltersUserWayEvent(
                sourceType = HotelFilterChangedSourceTypeUserWayParam.FILTERS_SCREEN,
                filterUnit = filterItem.filter,
                filterAction = buildActionParam(filterItem.isSelected),
                product = productParam
            )
        )
    }

    fun sendScreenOpeningEvent(
        filteredOffersCount: Int,
        filters: HotelFilters,
        mode: HotelFiltersScreenConfig.PresentationMode
    ) {
        // The when is an expression with no else branch, so every PresentationMode subtype must be
        // handled here. A new mode would not compile until it gets a branch.
        val event: AbsUserWayEvent = when (mode) {
            is HotelFiltersScreenConfig.PresentationMode.AllFiltersGroups -> {
                HotelAllFiltersModalOpenedUserWayEvent(
                    filteredOffersCount = filteredOffersCount,
                    product = productParam,
                    filters = AvailableHotelFiltersUserWayParam(filters)
                )
            }

            is HotelFiltersScreenConfig.PresentationMode.SpecifiedFilterGroups -> {
                // In this mode filteredOffersCount is not used. Only the product and the field
                // derived from the filters are reported.
                HotelSpecificFilterModalOpenedUserWayEvent(
                    product = productParam,
                    fieldNameParam = HotelFilterFieldUserWayParam(filters)
                )
            }
        }

        sendUserWayEvent(event)
    }

    /**
     * Maps true to DISABLE and false to ENABLE. For example, buildActionParam(true) gives DISABLE.
     */
    private fun buildActionParam(isApplied: Boolean): FilterActionAnalyticEventParam {
        return if (isApplied) FilterActionAnalyticEventParam.DISABLE else FilterActionAnalyticEventParam.ENABLE
    }
}
