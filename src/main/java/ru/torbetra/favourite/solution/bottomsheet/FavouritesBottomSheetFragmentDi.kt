/*
 * Wires the favourites flow into the bottom sheet by packing one scoped input stream and one
 * output handler with the host's services into the flow's dependencies. Outputs travel from the
 * flow through the handler to the view model, and from there to the router.
 */
package ru.torbetra.favourite.solution.bottomsheet

import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository
import ru.torbetra.favourite.solution.FavouritesSolutionDependencies
import ru.torbetra.favourite.solution.FavouritesSolutionInput
import ru.torbetra.favourite.solution.FavouritesSolutionOutput
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@Module
class FavouritesBottomSheetFragmentModule {

    @Provides
    @SolutionScope
    fun provideFavouritesSolutionDependencies(
        inputStream: MutableSharedFlow<FavouritesSolutionInput>,
        outputHandler: (FavouritesSolutionOutput) -> Unit,
        hotelFavouritesRepository: HotelFavouritesRepository,
        dispatchersProvider: DispatchersProvider,
        analytics: Analytics
    ): FavouritesSolutionDependencies {
        return FavouritesSolutionDependencies(
            dispatchersProvider,
            analytics,
            inputStream,
            outputHandler,
            hotelFavouritesRepository
        )
    }

    /**
     * With no replay and one extra slot that drops the oldest value, tryEmit never fails. An
     * unconsumed value is replaced by a newer one, and a value emitted while nothing collects is
     * lost.
     */
    @Provides
    @SolutionScope
    fun provideInputStream(): MutableSharedFlow<FavouritesSolutionInput> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    @Provides
    @SolutionScope
    fun provideSolutionOutputHandler(
        viewModelProvider: Provider<FavouritesSolutionViewModel>,
    ): (output: FavouritesSolutionOutput) -> Unit {
        // The view model class has no scope annotation, so each get() builds a new instance that
        // holds only the router.
        return viewModelProvider.handleOutput {
            handleOutput(it)
        }
    }
}

// Resolves the view model lazily on each output, so it is created only when first needed
private inline fun <T, O> Provider<FavouritesSolutionViewModel>.handleOutput(
    crossinline block: FavouritesSolutionViewModel.(O) -> T
): (O) -> T {
    return { output -> get().block(output) }
}
