/*
 * Bundles a scheme's width and height with its seats and optional tables, flagged as mini or full.
 */
package ru.torbetra.train.wizard.domain.main.order.car.model

import ru.torbetra.train.core.api.common.car.scheme.CarSchemeSeat
import ru.torbetra.train.core.api.common.car.scheme.CarSchemeTable

data class SchemeParameters(
    val width: Int,
    val height: Int,
    val seats: List<CarSchemeSeat>,
    val tables: List<CarSchemeTable>?,
    val isMiniScheme: Boolean
)
