/*
 * Dagger bindings for the map flow. All of them are solution-scoped, so one component shares a
 * single instance of each. The flow is assembled from the fragment factory, the coordinator and
 * the host's output handler. The module also creates one supervisor coroutine scope on the main
 * thread and one input/output channel per screen. The map and street view coordinator delegates
 * each receive that shared scope and their own screen's channel, and the map delegate also gets
 * the close handler. The @Named qualifiers tie each consumer to its matching binding.
 */
package ru.torbetra.feed.details.hotels.solution.map

import kotlinx.coroutines.channels.Channel
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.torbetra.feed.details.hotels.coordinator.HotelDetailsMapFlowCoordinator
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsMapFlowMapScreenCloseOutputHandler
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsMapScreenCoordinatorDelegate
import ru.torbetra.feed.details.hotels.coordinator.delegate.StreetViewScreenCoordinatorDelegate
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenInput
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenOutput
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenInput
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@Module
internal class HotelDetailsMapFlowModule {

    /**
     * The third Flow argument is passed as null. outputHandler is resolved from
     * HotelDetailsMapFlowDependencies, which the component declares as a dependency.
     */
    @Provides
    @SolutionScope
    fun provideFlow(
        fragmentFactory: HotelDetailsMapFlowFragmentFactory,
        coordinator: HotelDetailsMapFlowCoordinator,
        outputHandler: (HotelDetailsMapFlowOutput) -> Unit
    ): Solution.Flow<Nothing, HotelDetailsMapFlowOutput> = Solution.Flow(
        fragmentFactory,
        coordinator,
        null,
        outputHandler
    )

    @Provides
    @Named("HotelDetailsCoroutineScope")
    @SolutionScope
    fun provideCoroutineScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Being scoped, the named coroutine scope injected here is the same instance the street view
     * delegate receives.
     */
    @Provides
    @SolutionScope
    fun provideHotelDetailsMapScreenCoordinatorDelegate(
        @Named("HotelDetailsCoroutineScope") coroutineScope: CoroutineScope,
        @Named("HotelDetailsMapScreenIO")
        inputOutput: SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>,
        closeOutputHandler: HotelDetailsMapFlowMapScreenCloseOutputHandler
    ): HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsMapFlowOutput> =
        HotelDetailsMapScreenCoordinatorDelegate(
            coroutineScope = coroutineScope,
            inputOutput = inputOutput,
            closeOutputHandler = closeOutputHandler
        )

    @Provides
    @SolutionScope
    fun provideStreetViewScreenCoordinatorDelegate(
        @Named("HotelDetailsCoroutineScope") coroutineScope: CoroutineScope,
        @Named("StreetViewScreenIO")
        inputOutput: SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>
    ): StreetViewScreenCoordinatorDelegate<HotelDetailsMapFlowOutput> =
        StreetViewScreenCoordinatorDelegate(
            coroutineScope = coroutineScope,
            inputOutput = inputOutput
        )

    /**
     * Scoped, so this delegate and any other injection of this named channel within the component
     * get one shared instance.
     */
    @Provides
    @Named("HotelDetailsMapScreenIO")
    @SolutionScope
    fun provideHotelDetailsMapScreenInputOutput():
            SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput> =
        SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))

    @Provides
    @Named("StreetViewScreenIO")
    @SolutionScope
    fun provideStreetViewInputOutput():
            SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput> =
        SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))
}
