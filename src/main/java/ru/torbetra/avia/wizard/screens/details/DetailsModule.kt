/*
 * Dagger wiring for the flight details screen that binds the config factory and provides the
 * interactor, repository, locale, price formatter, server type provider and the informers feature
 * APIs. Every binding is screen-scoped, so one screen component shares a single instance of each,
 * and the interactor and its tariff state builder reuse the same scoped PriceFormatter. The
 * informers core API is built from the default HTTP client and the bound ServerTypeProvider, while
 * its UI API needs analytics and an output handler lambda that the graph itself must supply.
 */
package ru.torbetra.avia.wizard.screens.details

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.Locale

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.avia.core.data.network.ApiService
import ru.torbetra.avia.core.di.ScreenScope
import ru.torbetra.avia.core.logic.model.states.TicketDetailsState
import ru.torbetra.avia.wizard.screens.details.informer.InformerInteractor
import ru.torbetra.avia.wizard.screens.details.tariffs.domain.ChangeTariffInteractor
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.model.AviaTariffInputModel
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.state.DetailsTariffStateBuilder
import ru.torbetra.common_app_stores.config.AppStoreConfig
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.feature.informers.InformersFeatureOutput
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider

@Module
internal interface DetailsModule {

    /**
     * Requests for DetailsConfigFactory are served by DetailsConfigFactoryImpl, which Dagger has
     * to be able to construct.
     */
    @Binds
    @ScreenScope
    fun bindDetailsConfigFactory(configFactory: DetailsConfigFactoryImpl): DetailsConfigFactory

    @Module
    companion object {

        /**
         * The tariff state builder is not injected but created here around the scoped price
         * formatter, so it lives exactly as long as the interactor.
         */
        @ScreenScope
        @Provides
        fun provideInteractor(
            context: Context,
            state: TicketDetailsState,
            repo: DetailsRepo,
            locale: Locale,
            priceFormatter: PriceFormatter,
            aviaTariffInputModel: AviaTariffInputModel,
            changeTariffInteractor: ChangeTariffInteractor,
            informerInteractor: InformerInteractor,
            abCampaignsManager: AbCampaignsManager
        ): DetailsInteractor = DetailsInteractorImpl(
            context = context,
            state = state,
            repo = repo,
            locale = locale,
            informerInteractor = informerInteractor,
            changeTariffInteractor = changeTariffInteractor,
            tariffStateBuilder = DetailsTariffStateBuilder(priceFormatter = priceFormatter),
            tariffInputModel = aviaTariffInputModel,
            abCampaignsManager = abCampaignsManager
        )

        @ScreenScope
        @Provides
        fun provideLocale(localeProvider: LocaleProvider): Locale = localeProvider.locale

        /**
         * The repository receives the app store configuration along with the API service, so
         * store-specific settings reach it at construction.
         */
        @ScreenScope
        @Provides
        fun provideRepo(
            context: Context,
            api: ApiService,
            appStoreConfigProvider: AppStoreConfig
        ): DetailsRepo = DetailsRepoImpl(context, api, appStoreConfigProvider)

        /**
         * The core informers API takes its HTTP client from the factory's default client and its
         * server choice from the provider bound below.
         */
        @ScreenScope
        @Provides
        fun provideInformersFeatureApi(
            serverTypeProvider: ServerTypeProvider,
            okHttpClientFactory: OkHttpClientFactory
        ): InformersFeature.CoreApi =
            InformersFeature.coreApi(
                deps = InformersFeature.CoreDependencies(
                    httpClient = okHttpClientFactory.defaultClient(),
                    serverTypeProvider = serverTypeProvider
                )
            )

        /**
         * The output handler is a plain function type, so the component needs a binding for
         * (InformersFeatureOutput) -> Unit to build this.
         */
        @ScreenScope
        @Provides
        fun provideInformersFeatureUi(
            analytics: Analytics,
            outputHandler: (InformersFeatureOutput) -> Unit
        ): InformersFeature.UiApi =
            InformersFeature.uiApi(
                deps = InformersFeature.UiDependencies(
                    analytics = analytics,
                    outputHandler = outputHandler
                )
            )


        /**
         * Whoever asks for a ServerTypeProvider on this screen receives the foundation network
         * implementation.
         */
        @ScreenScope
        @Provides
        fun provideServerTypeProvider(
            foundationServerTypeProvider: FoundationServerTypeProvider
        ): ServerTypeProvider = foundationServerTypeProvider

        @ScreenScope
        @Provides
        fun providePriceFormatter(
            localeProvider: LocaleProvider
        ): PriceFormatter = PriceFormatter(localeProvider = localeProvider)
    }
}
