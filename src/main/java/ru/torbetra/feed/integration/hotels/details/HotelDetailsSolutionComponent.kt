/*
 * Builds the hotel details solution's object graph from the core, promo code and feed BDUI
 * components plus the module's bindings. It exposes the entry points that hosting code reads.
 * Objects scoped with SolutionScope are shared only within one component instance.
 */
package ru.torbetra.feed.integration.hotels.details

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository
import ru.torbetra.favourite.solution.bottomsheet.FavouritesBottomSheetDependencies
import ru.torbetra.feed.integration.bdui.FeedBduiApi
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionOutputHandler
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionFactory
import ru.torbetra.promo_code.di.PromocodeApi

@Component(
    dependencies = [
        TutuCoreComponent::class,
        PromocodeApi::class,
        FeedBduiApi::class
    ],
    modules = [HotelDetailsSolutionModule::class]
)
@SolutionScope
internal interface HotelDetailsSolutionComponent {

    val fragmentFactory: HotelDetailsFragmentFactory
    val passengerPickerFactory: VoyagersPickerSolutionFactory
    val bduiSolutionIO: BduiSolutionIO
    val favouritesDependencies: FavouritesBottomSheetDependencies
    val outputHandler: HotelDetailsSolutionOutputHandler

    @Component.Factory
    interface Factory {

        /**
         * Component dependencies arrive as plain arguments and supply only what they expose.
         * BindsInstance parameters put the config, server type provider and favourites repository
         * into the graph directly. From there, the fragment factory and module bindings can inject
         * them.
         */
        fun create(
            tutuCoreComponent: TutuCoreComponent,
            @BindsInstance hotelDetailsConfig: HotelDetailsConfig,
            @BindsInstance serverTypeProvider: ServerTypeProvider,
            @BindsInstance hotelFavouritesRepository: HotelFavouritesRepository,
            promocodeApi: PromocodeApi,
            feedBduiApi: FeedBduiApi
        ): HotelDetailsSolutionComponent
    }
}
