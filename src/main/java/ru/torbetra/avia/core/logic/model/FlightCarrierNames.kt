package ru.torbetra.avia.core.logic.model

/** Whether the flight's segments are operated by their marketing carrier or by others */
sealed class FlightCarrierNames {

    /** Sold by the main carrier but operated by other carriers */
    class Different(
        nameOfMarketingCarrier: String,
        nameOfOtherOperatingCarriers: String,
    ) : FlightCarrierNames() {
        val main: String = nameOfMarketingCarrier
        val operating: String = nameOfOtherOperatingCarriers
    }

    object Same : FlightCarrierNames()
}
