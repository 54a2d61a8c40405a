/*
 * Turns user actions on the transport filters screen into user-way analytics events. Each send
 * method builds one event object from the screen's items or counts and hands it to
 * sendUserWayEvent from UserWayAnalyticsWithSearchId. The class supplies that interface's
 * analytics, searchIdProvider and additionalEventParams, the last built once from the injected
 * screen config. Option, checkbox, switch and radio changes all become the same click event and
 * differ only in which item they read.
 */
package ru.torbetra.feed.filters.transport.all.analytics.userway

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterRadioItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterSwitchItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.PlainFilterCheckBoxItem
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenConfig
import ru.torbetra.feed.filters.transport.all.analytics.TransportFiltersApplyingSourceAnalyticParam
import ru.torbetra.feed.filters.transport.all.analytics.userway.event.TransportFiltersScreenOpeningUserWayEvent
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterRange
import ru.torbetra.feed.filters.transport.analytics.userway.event.ApplyTransportFiltersUserWayEvent
import ru.torbetra.feed.filters.transport.analytics.userway.event.TransportFilterOptionClickUserWayEvent
import ru.torbetra.feed.filters.transport.analytics.userway.event.TransportFilterShowGroupClickUserWayEvent
import ru.torbetra.feed.filters.transport.analytics.userway.event.TransportRangeFilterChangedUserWayEvent
import ru.torbetra.feed.filters.transport.analytics.userway.event.param.TransportAvailableFiltersOnScreenUserWayParam
import ru.torbetra.feed.filters.transport.analytics.userway.event.param.interaction.TransportFilterOptionUserWayParam
import ru.torbetra.feed.filters.transport.analytics.userway.event.param.interaction.TransportFilterValuesRangeUserWayParam
import ru.torbetra.feed.filters.transport.common.presentation.model.items.TransportFilterExpansionItemAction
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Аналитика экрана фильтров.
 */
@ScreenScope
class TransportFiltersScreenUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
    private val config: TransportFiltersScreenConfig,
) : UserWayAnalyticsWithSearchId {

    /**
     * Built on first access and then cached, so it reflects config as read at that moment, and
     * later reads return the same map.
     */
    override val additionalEventParams: Map<String, AnalyticsParam> by lazy {
        // Holds two entries: the has_transfers flag and the key-value pair that the config's
        // transport yields through asUserWayProduct.
        mapOf(
            "has_transfers" to config.hasTransfers.analyticsParam,
            config.transport.asUserWayProduct().paramValuePair
        )
    }

    /** Отправить событие о клике по группе фильтров */
    fun sendClickOnShowGroupEvent(action: TransportFilterExpansionItemAction) {
        // The expand or collapse action is passed through unchanged, with no mapping here.
        sendUserWayEvent(TransportFilterShowGroupClickUserWayEvent(action))
    }

    /** Отправить событие о применении фильтров */
    fun sendApplyFiltersEvent(
        filteredOffersCount: Int,
        cheapestOfferPrice: Price.Present.Exact?,
        source: TransportFiltersApplyingSourceAnalyticParam,
    ) {
        // cheapestOfferPrice may be null and is forwarded as is, and source tells which of BUTTON,
        // DISMISS or OTHER led to applying.
        sendUserWayEvent(
            ApplyTransportFiltersUserWayEvent(
                filteredOffersCount,
                cheapestOfferPrice,
                source,
            )
        )
    }

    /**
     * Отправить событие об открытии экрана фильтров.
     */
    fun sendScreenOpeningEvent(filteredOffersCount: Int, filters: TransportFilters<*>) {
        // The filters are wrapped into the available-filters parameter, which the opening event
        // stores under filters_list_available next to offers_count in an
        // offers_modal_filter_open_click action event.
        sendUserWayEvent(
            TransportFiltersScreenOpeningUserWayEvent(
                filteredOffersCount,
                TransportAvailableFiltersOnScreenUserWayParam(filters),
            )
        )
    }

    /** Отправить событие об изменении option-фильтра */
    fun sendOptionChangedEvent(item: FilterOptionItem<TransportFilterOption<*, *>>) {
        // The item still holds its state from before the click, so the negation reports the state
        // the user is switching to: an unselected option (false) is sent as selected (true).
        val filterParam = TransportFilterOptionUserWayParam.from(
            item.filter,
            isSelected = !item.isSelected
        )
        sendUserWayEvent(TransportFilterOptionClickUserWayEvent(filterParam))
    }

    /** Отправить событие об изменении чекбокс-фильтра */
    fun sendCheckBoxChangedEvent(checkBoxItem: PlainFilterCheckBoxItem<TransportFilterOption<*, *>>) {
        // Same inversion as for options: a checkbox unchecked before the tap (false) is reported
        // as true.
        val filterParam = TransportFilterOptionUserWayParam.from(
            checkBoxItem.filter,
            isSelected = !checkBoxItem.isSelected
        )
        sendUserWayEvent(TransportFilterOptionClickUserWayEvent(filterParam))
    }

    /** Отправить событие об изменении range-фильтра */
    fun sendSliderChangedEvent(sliderUpdate: FilterSliderItem.Update<*, TransportFilterRange<*, *, *>>) {
        // The whole slider update is handed to TransportFilterValuesRangeUserWayParam.from for
        // conversion, and no selection flag is inverted here.
        sendUserWayEvent(
            TransportRangeFilterChangedUserWayEvent(
                TransportFilterValuesRangeUserWayParam.from(sliderUpdate)
            )
        )
    }

    /** Отправить событие об изменении switch-фильтра */
    fun sendSwitchChangedEvent(switchItem: FilterSwitchItem<TransportFilterOption<*, *>>) {
        // Negated like the other selectable items, so a switch that is on (true) is reported as
        // turned off (false).
        val filterParam = TransportFilterOptionUserWayParam.from(
            switchItem.filter,
            isSelected = !switchItem.isSelected
        )
        sendUserWayEvent(TransportFilterOptionClickUserWayEvent(filterParam))
    }

    /** Отправить событие об изменении radio-фильтра */
    fun sendRadioChangedEvent(radioItem: FilterRadioItem<TransportFilterOption<*, *>>) {
        // Negated like the other items, so the radio item's isSelected before the click becomes
        // the opposite flag in the event.
        val filterParam = TransportFilterOptionUserWayParam.from(
            radioItem.filter,
            isSelected = !radioItem.isSelected
        )
        // Sends the same click event type used for options, checkboxes and switches.
        sendUserWayEvent(TransportFilterOptionClickUserWayEvent(filterParam))
    }
}
