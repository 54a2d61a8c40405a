/*
 * Builds the view state for the calendar's row of filter shortcuts. The row appears only when the
 * calendar config supports filters, the stored app config enables shortcuts and the A/B variant is
 * on; otherwise the initial state is empty. When it is enabled, the initial state holds one
 * loading placeholder. That placeholder is meant to be replaced by the state from
 * buildFromCalendarFilters, which holds one enabled shortcut per main filter that has a label.
 */
package ru.torbetra.calendar.presentation.builder

import javax.inject.Inject
import ru.torbetra.ab.api.campaigns.CalendarShortcutsAbCampaign
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.calendar.CalendarScope
import ru.torbetra.calendar.R
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.calendar.presentation.model.CalendarFiltersItem
import ru.torbetra.calendar.presentation.model.FiltersViewState
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

@CalendarScope
internal class FiltersViewStateBuilder @Inject constructor(
    private val config: CalendarConfig,
    private val abCampaignsManager: AbCampaignsManager,
    private val configStorage: ConfigStorage
) {

    /**
     * Evaluated once on first access and then cached for this scoped builder's lifetime, so later
     * config or campaign changes are not picked up. The && chain short-circuits: the config
     * storage and the A/B manager are queried only when filters are supported.
     */
    private val isCalendarShortcutsEnabled: Boolean by lazy {
        config.areFiltersSupported && configStorage.get().isCalendarShortcutsEnabled
            && abCampaignsManager.checkVariantIsOn(CalendarShortcutsAbCampaign)
    }

    fun buildInitial(): FiltersViewState {
        return when {
            isCalendarShortcutsEnabled -> FiltersViewState(
                items = listOf(CalendarFiltersItem.Loading)
            )
            else -> FiltersViewState.empty()
        }
    }

    /**
     * Does not check the enabled flag itself. The map's iteration order sets the shortcut order.
     * For example, {Avia.DIRECT -> [Avia.ONE_TRANSFER], Unknown -> []} yields one Shortcut
     * labelled direct that carries [Avia.ONE_TRANSFER]. An empty map, or one with only Unknown
     * keys, yields an empty item list.
     */
    fun buildFromCalendarFilters(filters: Map<PricesCalendarFilter, List<PricesCalendarFilter>>): FiltersViewState {
        return FiltersViewState(
            items = filters.mapNotNull { filterEntry ->
                createFilterText(filterEntry.key)?.let { filterText ->
                    CalendarFiltersItem.Shortcut(
                        text = filterText,
                        state = CalendarFiltersItem.Shortcut.State.ENABLED,
                        mainFilter = filterEntry.key,
                        dependentFilters = filterEntry.value
                    )
                }
            }
        )
    }

    private fun createFilterText(filter: PricesCalendarFilter): TextUiModel? {
        // The when is used as a value, so it must cover every filter; adding a new filter variant
        // fails to compile until it gets a branch here. Unknown filters return null and are
        // dropped by the caller. Direct, one-transfer and evening filters share one label across
        // transport types.
        val text = when (filter) {
            PricesCalendarFilter.Avia.DIRECT,
            PricesCalendarFilter.Bus.DIRECT,
            PricesCalendarFilter.Train.DIRECT -> TextResource(R.string.calendar_filter_direct)
            PricesCalendarFilter.Avia.ONE_TRANSFER,
            PricesCalendarFilter.Train.ONE_TRANSFER,
            PricesCalendarFilter.Bus.ONE_TRANSFER -> TextResource(R.string.calendar_filter_one_transfer)
            PricesCalendarFilter.Avia.EVENING_DEPARTURE,
            PricesCalendarFilter.Train.EVENING_DEPARTURE,
            PricesCalendarFilter.Bus.EVENING_DEPARTURE -> TextResource(R.string.calendar_filter_evening)
            PricesCalendarFilter.Avia.WITH_BAGGAGE -> TextResource(R.string.calendar_filter_avia_with_baggage)
            PricesCalendarFilter.Avia.REFUNDABLE -> TextResource(R.string.calendar_filter_avia_refundable)
            PricesCalendarFilter.Bus.HIGH_RATING -> TextResource(R.string.calendar_filter_bus_high_rating)
            PricesCalendarFilter.Train.COUPE -> TextResource(R.string.calendar_filter_train_coupe)
            PricesCalendarFilter.Train.SEDENTARY -> TextResource(R.string.calendar_filter_train_sedentary)
            PricesCalendarFilter.Train.PLAZCART -> TextResource(R.string.calendar_filter_train_plazkart)
            PricesCalendarFilter.Train.SAPSAN -> TextResource(R.string.calendar_filter_train_sapsan)
            PricesCalendarFilter.Train.LASTOCHKA -> TextResource(R.string.calendar_filter_train_lastochka)
            PricesCalendarFilter.Train.LOW_SEAT -> TextResource(R.string.calendar_filter_train_lower_seat)
            is PricesCalendarFilter.Unknown -> null
        }

        return text
    }
}
