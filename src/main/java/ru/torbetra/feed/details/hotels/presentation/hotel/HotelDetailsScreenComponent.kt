/*
 * The hotel details screen's Dagger component: built from the screen's config and the flow's
 * dependencies, it gives the screen its view model.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel

import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import ru.torbetra.feed.details.hotels.domain.hotel.interactor.HotelDetailsInteractor
import ru.torbetra.feed.details.hotels.domain.hotel.interactor.HotelDetailsInteractorImpl
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDescriptionStateBuilderNew
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDescriptionStateBuilderNewImpl
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@ScreenScope
@Component(
    modules = [HotelDetailsScreenModule::class],
    dependencies = [HotelDetailsScreenDependencies::class],
)
internal interface HotelDetailsScreenComponent {

    val viewModel: HotelDetailsViewModel

    @Component.Factory
    interface Builder {
        /**
         * The config is bound as an instance, so anything in this graph can inject
         * HotelDetailsScreenConfig. The dependencies argument contributes its exposed provision
         * methods to the graph.
         */
        fun build(
            @BindsInstance config: HotelDetailsScreenConfig,
            hotelDetailsScreenDependencies: HotelDetailsScreenDependencies,
        ): HotelDetailsScreenComponent
    }
}

@Module
internal interface HotelDetailsScreenModule {

    /**
     * Screen-scoped, so one HotelDescriptionStateBuilderNewImpl is built per component and shared
     * by every user of HotelDescriptionStateBuilderNew in it.
     */
    @Binds
    @ScreenScope
    fun bindHotelDescriptionStateBuilderNew(impl: HotelDescriptionStateBuilderNewImpl): HotelDescriptionStateBuilderNew

    /**
     * Likewise, one HotelDetailsInteractorImpl per component, so every class on this screen that
     * injects HotelDetailsInteractor sees the same instance.
     */
    @Binds
    @ScreenScope
    fun bindHotelDetailsInteractor(impl: HotelDetailsInteractorImpl): HotelDetailsInteractor

    companion object {

        /**
         * Provides one AnalyticsCoroutineScope per component, built from the graph's
         * DispatchersProvider, just as GalleryScreenModule does for the gallery.
         */
        @Provides
        @ScreenScope
        fun provideAnalyticsCoroutineScope(dispatchersProvider: DispatchersProvider): AnalyticsCoroutineScope {
            return AnalyticsCoroutineScope(dispatchersProvider)
        }
    }
}
