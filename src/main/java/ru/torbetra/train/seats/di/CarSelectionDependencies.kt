/*
 * Carries the four objects the car-selection screen takes from its parent. As a Dagger component
 * dependency, each public val becomes a binding in CarSelectionComponent.
 */
package ru.torbetra.train.seats.di

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.train.seats.presentation.carselection.CarSelectionScreenIO

class CarSelectionDependencies(
    val io: CarSelectionScreenIO,
    val priceFormatter: PriceFormatter,
    val localeProvider: LocaleProvider,
    val analytics: Analytics,
)
