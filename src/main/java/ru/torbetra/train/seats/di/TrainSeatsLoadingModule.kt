/*
 * Maps the loading screen's repository interfaces to their implementations, each cached once per
 * LoadingComponent. Dagger must be able to build both implementations through injectable
 * constructors.
 */
package ru.torbetra.train.seats.di

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.data.repo.SeatsConfigRepoImpl
import ru.torbetra.train.seats.data.repo.TripDetailsRepoImpl
import ru.torbetra.train.seats.domain.repo.SeatsConfigRepo
import ru.torbetra.train.seats.domain.repo.TripDetailsRepo

@Module
internal interface TrainSeatsLoadingModule {

    @Binds
    @ScreenScope
    fun bindTripDetailsRepo(impl: TripDetailsRepoImpl): TripDetailsRepo

    @Binds
    @ScreenScope
    fun bindSeatsConfigRepo(impl: SeatsConfigRepoImpl): SeatsConfigRepo
}
