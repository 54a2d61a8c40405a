/*
 * Analytics action event "offers_info_tab_change", raised when the route block switches between
 * list and map view, with product, search id, train number and the chosen mode as parameters.
 */
package ru.torbetra.train.wizard.ui.main.search.route.analytics.userway.event

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType

/**
 * Произошло переключение режима с карты на список или обратно просмотра блока с маршрутом
 */
class TrainRouteDisplayingModeChangeUserWayEvent(
    mode: Mode,
    trainNumber: String,
    searchId: String
) : BaseUserWayEvent("offers_info_tab_change", EventType.ACTION) {

    enum class Mode {
        LIST,
        MAP
    }

    /**
     * Mode becomes a lowercase string sent under "block"; for example, Mode.MAP gives "block" to
     * "map". The when is exhaustive, so a new Mode value won't compile until it is mapped.
     */
    init {
        val mode =
            when (mode) {
                Mode.LIST -> "list"
                Mode.MAP -> "map"
            }
        addParametersMapDeprecated(
            mapOf(
                "product" to "train",
                "search_id" to searchId,
                "train_number" to trainNumber,
                "block" to mode
            )
        )
    }
}
