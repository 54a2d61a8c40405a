/*
 * Seat scheme display options, serializable so they can be stored or passed as one object.
 */
package ru.torbetra.train.car_scheme.ui.config

import java.io.Serializable

import ru.torbetra.train.car_scheme.ui.model.SeatLevel

/**
 * Scroll, selection and editability have no defaults and must always be given.
 */
class SeatsSchemeConfig(
    val preselectedLevelType: SeatLevel? = null,
    val showNonRefundable: Boolean = false,
    val smoothScrollToSelected: Boolean,
    val selectedSeats: List<String>,
    val isSchemeEditable: Boolean,
) : Serializable
