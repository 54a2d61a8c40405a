/*
 * Per-screen Dagger component of the partner details screen: it is given the screen's config and
 * dependencies and gives its view model.
 */
package ru.torbetra.feed.details.hotels.presentation.partner

import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import ru.torbetra.feed.details.hotels.presentation.partner.analytics.HotelPartnerDetailsScreenAnalytics
import ru.torbetra.feed.details.hotels.presentation.partner.analytics.HotelPartnerDetailsScreenAnalyticsImpl
import ru.torbetra.feed.details.hotels.presentation.partner.model.HotelPartnerDetailsScreenViewModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * ScreenScope lets bindings carrying the same scope live once per component instance.
 */
@ScreenScope
@Component(dependencies = [HotelPartnerDetailsScreenDependencies::class], modules = [HotelPartnerDetailsScreenModule::class])
internal interface HotelPartnerDetailsScreenComponent {
    val viewModel: HotelPartnerDetailsScreenViewModel

    /**
     * config is bound as an instance, so it can be injected directly. The dependencies object's
     * public getters, analytics and searchIdProvider, become bindings of the graph.
     */
    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance config: HotelPartnerDetailsScreenConfig,
            dependencies: HotelPartnerDetailsScreenDependencies,
        ): HotelPartnerDetailsScreenComponent
    }
}

@Module
internal interface HotelPartnerDetailsScreenModule {
    /**
     * Requests for the HotelPartnerDetailsScreenAnalytics interface receive
     * HotelPartnerDetailsScreenAnalyticsImpl, built through its own injected constructor.
     */
    @Binds
    fun bindAnalytics(impl: HotelPartnerDetailsScreenAnalyticsImpl): HotelPartnerDetailsScreenAnalytics
}
