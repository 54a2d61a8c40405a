/*
 * Carries what the seat-selection screen needs from its parent: screen IO, server type, the seats
 * API, price formatting, locale and analytics. As a Dagger component dependency, each public val
 * becomes a binding in SeatsSelectionComponent.
 */
package ru.torbetra.train.seats.di

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.train.seats.data.SeatsApi
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionScreenIO

class SeatsSelectionDependencies(
    val io: SeatsSelectionScreenIO,
    val serverTypeProvider: ServerTypeProvider,
    val seatsApi: SeatsApi,
    val priceFormatter: PriceFormatter,
    val localeProvider: LocaleProvider,
    val analytics: Analytics,
)
