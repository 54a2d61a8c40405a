/*
 * Generated Dagger factory of SearchFormScreenModule.provideViewModelFactory.
 */
package ru.torbetra.search.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.search.analytics.SearchFormAnalytics;
import ru.torbetra.search.data.mapper.DateTravelConverter;
import ru.torbetra.search.data.mapper.PassengerPickerConfigConverter;
import ru.torbetra.search.data.mapper.ProductTypeConverter;
import ru.torbetra.search.data.mapper.SuggestConfigConverter;
import ru.torbetra.search.data.mapper.SuggestedRouteToGeoPointConverter;
import ru.torbetra.search.domain.CalendarConfigProvider;
import ru.torbetra.search.domain.SearchFormInteractor;
import ru.torbetra.search.presentation.formatters.DateTitleFormatter;
import ru.torbetra.search.presentation.formatters.PassengersTitleFormatter;

/**
 * Holds the module and ten Providers. Each get builds a SearchFormViewModelFactory from their
 * current values. SearchFormViewModelFactory's constructor also takes input and output, which are
 * not among these arguments, so provideViewModelFactory must supply them from the module itself.
 */
public final class SearchFormScreenModule_ProvideViewModelFactoryFactory implements Factory<SearchFormViewModelFactory> {
  private final SearchFormScreenModule module;

  /**
   * This and the other Provider fields are resolved only inside get, so building this factory
   * creates none of the dependencies.
   */
  private final Provider<SearchFormInteractor> searchFormInteractorProvider;

  private final Provider<ProductTypeConverter> productTypeConverterProvider;

  private final Provider<SuggestedRouteToGeoPointConverter> suggestedRouteConverterProvider;

  private final Provider<DateTravelConverter> dateTravelConverterProvider;

  private final Provider<SuggestConfigConverter> suggestConfigConverterProvider;

  private final Provider<PassengerPickerConfigConverter> passengerPickerConfigConverterProvider;

  private final Provider<PassengersTitleFormatter> passengersTitleFormatterProvider;

  private final Provider<DateTitleFormatter> dateTitleFormatterProvider;

  /**
   * The doubled Provider follows the pattern of type name plus Provider, applied to a type whose
   * name already ends in Provider.
   */
  private final Provider<CalendarConfigProvider> calendarConfigProviderProvider;

  private final Provider<SearchFormAnalytics> analyticsProvider;

  /**
   * The parameter order matches provideViewModelFactory's. Here dateTitleFormatter comes before
   * calendarConfigProvider, while SearchFormViewModelFactory's constructor lists
   * calendarConfigProvider first. The module's call, not this class, decides how the values reach
   * the constructor.
   */
  public SearchFormScreenModule_ProvideViewModelFactoryFactory(SearchFormScreenModule module,
      Provider<SearchFormInteractor> searchFormInteractorProvider,
      Provider<ProductTypeConverter> productTypeConverterProvider,
      Provider<SuggestedRouteToGeoPointConverter> suggestedRouteConverterProvider,
      Provider<DateTravelConverter> dateTravelConverterProvider,
      Provider<SuggestConfigConverter> suggestConfigConverterProvider,
      Provider<PassengerPickerConfigConverter> passengerPickerConfigConverterProvider,
      Provider<PassengersTitleFormatter> passengersTitleFormatterProvider,
      Provider<DateTitleFormatter> dateTitleFormatterProvider,
      Provider<CalendarConfigProvider> calendarConfigProviderProvider,
      Provider<SearchFormAnalytics> analyticsProvider) {
    this.module = module;
    this.searchFormInteractorProvider = searchFormInteractorProvider;
    this.productTypeConverterProvider = productTypeConverterProvider;
    this.suggestedRouteConverterProvider = suggestedRouteConverterProvider;
    this.dateTravelConverterProvider = dateTravelConverterProvider;
    this.suggestConfigConverterProvider = suggestConfigConverterProvider;
    this.passengerPickerConfigConverterProvider = passengerPickerConfigConverterProvider;
    this.passengersTitleFormatterProvider = passengersTitleFormatterProvider;
    this.dateTitleFormatterProvider = dateTitleFormatterProvider;
    this.calendarConfigProviderProvider = calendarConfigProviderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchFormViewModelFactory get() {
    // Every get calls get on all ten Providers in parameter order. Unscoped dependencies are
    // therefore created anew for each call. Scoped ones, such as the converters and formatters
    // bound with @SearchFormScope, return the component's single instance.
    return provideViewModelFactory(module, searchFormInteractorProvider.get(), productTypeConverterProvider.get(), suggestedRouteConverterProvider.get(), dateTravelConverterProvider.get(), suggestConfigConverterProvider.get(), passengerPickerConfigConverterProvider.get(), passengersTitleFormatterProvider.get(), dateTitleFormatterProvider.get(), calendarConfigProviderProvider.get(), analyticsProvider.get());
  }

  /**
   * create only wraps the arguments. The component decides whether to keep one factory or wrap it
   * further.
   */
  public static SearchFormScreenModule_ProvideViewModelFactoryFactory create(SearchFormScreenModule module,
      Provider<SearchFormInteractor> searchFormInteractorProvider,
      Provider<ProductTypeConverter> productTypeConverterProvider,
      Provider<SuggestedRouteToGeoPointConverter> suggestedRouteConverterProvider,
      Provider<DateTravelConverter> dateTravelConverterProvider,
      Provider<SuggestConfigConverter> suggestConfigConverterProvider,
      Provider<PassengerPickerConfigConverter> passengerPickerConfigConverterProvider,
      Provider<PassengersTitleFormatter> passengersTitleFormatterProvider,
      Provider<DateTitleFormatter> dateTitleFormatterProvider,
      Provider<CalendarConfigProvider> calendarConfigProviderProvider,
      Provider<SearchFormAnalytics> analyticsProvider) {
    return new SearchFormScreenModule_ProvideViewModelFactoryFactory(module, searchFormInteractorProvider, productTypeConverterProvider, suggestedRouteConverterProvider, dateTravelConverterProvider, suggestConfigConverterProvider, passengerPickerConfigConverterProvider, passengersTitleFormatterProvider, dateTitleFormatterProvider, calendarConfigProviderProvider, analyticsProvider);
  }

  /**
   * The static form lets the component pass instances it has already resolved.
   * checkNotNullFromProvides throws a NullPointerException if the module returns a null view model
   * factory.
   */
  public static SearchFormViewModelFactory provideViewModelFactory(SearchFormScreenModule instance, SearchFormInteractor searchFormInteractor, ProductTypeConverter productTypeConverter, SuggestedRouteToGeoPointConverter suggestedRouteConverter, DateTravelConverter dateTravelConverter, SuggestConfigConverter suggestConfigConverter, PassengerPickerConfigConverter passengerPickerConfigConverter, PassengersTitleFormatter passengersTitleFormatter, DateTitleFormatter dateTitleFormatter, CalendarConfigProvider calendarConfigProvider, SearchFormAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(searchFormInteractor, productTypeConverter, suggestedRouteConverter, dateTravelConverter, suggestConfigConverter, passengerPickerConfigConverter, passengersTitleFormatter, dateTitleFormatter, calendarConfigProvider, analytics));
  }
}
