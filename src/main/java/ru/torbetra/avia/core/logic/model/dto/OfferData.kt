package ru.torbetra.avia.core.logic.model.dto

import ru.torbetra.avia.core.logic.api.model.Carrier

/** Top-level data of a flight taken from an offer */
data class OfferData(
    override val platingCarriers: List<Carrier>,
) : TopLevelFlightData
