/*
 * Binds the feed wizards router to its implementation for a screen-scoped Dagger graph, together
 * with the avia, train and bus mappers, a user-way request mapper, a tariff text mapper and a
 * travel-date formatter. Each @Binds method only aliases an interface to its Impl class, so Dagger
 * must already be able to build that Impl, for example through an @Inject constructor. With
 * @ScreenScope on every binding, all injections of one interface within the same screen component
 * share a single instance.
 */
package ru.torbetra.feed.integration.di.wizard

import dagger.Binds
import dagger.Module

import ru.torbetra.feed.integration.domain.mappers.AviaSearchDataMapper
import ru.torbetra.feed.integration.domain.mappers.AviaSearchDataMapperImpl
import ru.torbetra.feed.integration.domain.mappers.AviaTariffTextMapper
import ru.torbetra.feed.integration.domain.mappers.AviaTariffTextMapperImpl
import ru.torbetra.feed.integration.domain.mappers.AviaWizardParamsMapper
import ru.torbetra.feed.integration.domain.mappers.AviaWizardParamsMapperImpl
import ru.torbetra.feed.integration.domain.mappers.BusWizardParamsMapper
import ru.torbetra.feed.integration.domain.mappers.BusWizardParamsMapperImpl
import ru.torbetra.feed.integration.domain.mappers.FeedSolutionUserWaySearchRequestMapper
import ru.torbetra.feed.integration.domain.mappers.FeedSolutionUserWaySearchRequestMapperImpl
import ru.torbetra.feed.integration.domain.mappers.TrainWizardParamsMapper
import ru.torbetra.feed.integration.domain.mappers.TrainWizardParamsMapperImpl
import ru.torbetra.feed.integration.presentation.wizard.FeedSolutionWizardsRouter
import ru.torbetra.feed.integration.presentation.wizard.FeedSolutionWizardsRouterImpl
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter
import ru.torbetra.foundation.mappers.TravelDateRequestFormatterImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface FeedSolutionWizardsRouterModule {

    @Binds
    @ScreenScope
    fun bindWizardsRouter(impl: FeedSolutionWizardsRouterImpl): FeedSolutionWizardsRouter

    @Binds
    @ScreenScope
    fun bindAviaSearchDataMapper(impl: AviaSearchDataMapperImpl): AviaSearchDataMapper

    @Binds
    @ScreenScope
    fun bindAviaWizardParamsMapper(impl: AviaWizardParamsMapperImpl): AviaWizardParamsMapper

    @Binds
    @ScreenScope
    fun bindTrainWizardParamsMapper(impl: TrainWizardParamsMapperImpl): TrainWizardParamsMapper

    @Binds
    @ScreenScope
    fun bindBusWizardParamsMapper(impl: BusWizardParamsMapperImpl): BusWizardParamsMapper

    @Binds
    @ScreenScope
    fun bindUserWaySearchRequestMapper(
        impl: FeedSolutionUserWaySearchRequestMapperImpl,
    ): FeedSolutionUserWaySearchRequestMapper

    /**
     * The formatter comes from a shared foundation package but is scoped here to the screen, so
     * each screen component gets its own instance.
     */
    @Binds
    @ScreenScope
    fun bindTravelDateRequestFormatter(impl: TravelDateRequestFormatterImpl): TravelDateRequestFormatter

    @Binds
    @ScreenScope
    fun bindAviaTariffTextMapper(impl: AviaTariffTextMapperImpl): AviaTariffTextMapper
}
