/*
 * Carries the loading screen's IO, the seats API and analytics. Each public val becomes a binding
 * in LoadingComponent.
 */
package ru.torbetra.train.seats.di

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.train.seats.data.SeatsApi
import ru.torbetra.train.seats.presentation.loading.TrainSeatsLoadingScreenIO

class TrainSeatsLoadingDependencies(
    val io: TrainSeatsLoadingScreenIO,
    val seatsApi: SeatsApi,
    val analytics: Analytics,
)
