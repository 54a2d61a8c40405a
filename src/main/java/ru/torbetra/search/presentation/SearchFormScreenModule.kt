/*
 * Dagger module that builds the search form screen's object graph from two constructor values: the
 * screen config and the host dependencies. Config supplies the UI and data settings used by the
 * interactor, the validator and the product binding. Dependencies supplies the raw analytics, the
 * input subject, the output callback and the A/B manager. Other provider parameters are resolved
 * by the component from its other bindings, and every binding carries SearchFormScope, so one
 * component builds each at most once and shares it.
 */
package ru.torbetra.search.presentation

import dagger.Module
import dagger.Provides
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.analytics.api.event.param.AnalyticsCalendarPage
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.search.analytics.SearchFormAnalytics
import ru.torbetra.search.analytics.SearchFormAnalyticsImpl
import ru.torbetra.search.data.SearchFormRepo
import ru.torbetra.search.data.mapper.DateTravelConverter
import ru.torbetra.search.data.mapper.NewCalendarConfigBuilder
import ru.torbetra.search.data.mapper.NewCalendarProductConfigBuilder
import ru.torbetra.search.data.mapper.PassengerPickerConfigConverter
import ru.torbetra.search.data.mapper.ProductTypeConverter
import ru.torbetra.search.data.mapper.SuggestConfigConverter
import ru.torbetra.search.data.mapper.SuggestedRouteToGeoPointConverter
import ru.torbetra.search.domain.CalendarConfigProvider
import ru.torbetra.search.domain.SearchFormInteractor
import ru.torbetra.search.domain.SearchFormInteractorImpl
import ru.torbetra.search.domain.SearchFormValidator
import ru.torbetra.search.domain.SearchFormValidatorImpl
import ru.torbetra.search.domain.model.SearchFormDataConfig
import ru.torbetra.search.presentation.formatters.DateTitleFormatter
import ru.torbetra.search.presentation.formatters.PassengersTitleFormatter

/**
 * Because the module has constructor parameters, Dagger cannot create it itself, so the component
 * must be given an instance when it is built.
 */
@Module
internal class SearchFormScreenModule(
    private val config: SearchFormScreenConfig,
    private val dependencies: SearchFormScreenDependencies,
) {

    @SearchFormScope
    @Provides
    fun provideViewModelFactory(
        searchFormInteractor: SearchFormInteractor,
        productTypeConverter: ProductTypeConverter,
        suggestedRouteConverter: SuggestedRouteToGeoPointConverter,
        dateTravelConverter: DateTravelConverter,
        suggestConfigConverter: SuggestConfigConverter,
        passengerPickerConfigConverter: PassengerPickerConfigConverter,
        passengersTitleFormatter: PassengersTitleFormatter,
        dateTitleFormatter: DateTitleFormatter,
        calendarConfigProvider: CalendarConfigProvider,
        analytics: SearchFormAnalytics,
    ): SearchFormViewModelFactory {
        // The factory gets the host's input subject and output callback directly, so events pass
        // between the host and the screen with no binding in between.
        return SearchFormViewModelFactory(
            searchFormInteractor = searchFormInteractor,
            productTypeConverter = productTypeConverter,
            suggestedRouteConverter = suggestedRouteConverter,
            dateTravelConverter = dateTravelConverter,
            suggestConfigConverter = suggestConfigConverter,
            passengerPickerConfigConverter = passengerPickerConfigConverter,
            passengersTitleFormatter = passengersTitleFormatter,
            calendarConfigProvider = calendarConfigProvider,
            dateTitleFormatter = dateTitleFormatter,
            analytics = analytics,
            input = dependencies.input,
            output = dependencies.output,
        )
    }

    @SearchFormScope
    @Provides
    fun provideAnalytics(
        dateTravelConverter: DateTravelConverter,
        applicationInfoProvider: ApplicationInfoProvider,
    ): SearchFormAnalytics {
        // Wraps the host's generic analytics with date conversion and app info;
        // provideViewModelFactory receives this wrapper, not the raw analytics.
        return SearchFormAnalyticsImpl(
            analytics = dependencies.analytics,
            dateTravelConverter = dateTravelConverter,
            applicationInfoProvider = applicationInfoProvider
        )
    }

    @SearchFormScope
    @Provides
    fun provideInteractor(
        searchFormRepo: SearchFormRepo,
        searchFormValidator: SearchFormValidator,
    ): SearchFormInteractor {
        // The interactor and the validator from provideValidator both read the same
        // config.uiConfig, so they work from one set of UI settings.
        return SearchFormInteractorImpl(
            searchFormRepo = searchFormRepo,
            searchFormConfig = config.uiConfig,
            searchFormDataConfig = config.dataConfig,
            searchFormValidator = searchFormValidator,
        )
    }

    @SearchFormScope
    @Provides
    fun provideNewCalendarConfigConverter(productConfigBuilder: NewCalendarProductConfigBuilder): NewCalendarConfigBuilder {
        // Fixes the calendar to the main page analytics code and the main-screen client type; only
        // the product-specific part comes from the injected builder.
        return NewCalendarConfigBuilder(
            clientPageName = AnalyticsCalendarPage.MAIN.value,
            clientType = CalendarClientType.MAIN_SCREEN,
            productConfigBuilder = productConfigBuilder,
        )
    }

    @SearchFormScope
    @Provides
    fun provideValidator(): SearchFormValidator {
        return SearchFormValidatorImpl(uiConfig = config.uiConfig)
    }

    @SearchFormScope
    @Provides
    fun provideProduct(): SearchFormDataConfig.Product {
        // Exposes the configured product as its own binding, so classes can inject it without
        // taking the whole data config.
        return config.dataConfig.product
    }

    @SearchFormScope
    @Provides
    fun provideAbInteractor(): AbCampaignsManager {
        // Passes the host's A/B manager through unchanged, so classes in this graph can inject it.
        return dependencies.abCampaignsManager
    }

}
