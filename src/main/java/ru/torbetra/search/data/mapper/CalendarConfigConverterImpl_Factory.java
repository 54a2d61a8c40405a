/*
 * Generated Dagger factory of CalendarConfigConverterImpl: builds the calendar config converter
 * from the date converter and the form's product.
 */
package ru.torbetra.search.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.search.domain.model.SearchFormDataConfig;

/**
 * Holds the two providers unresolved; nothing is fetched from them until get is called.
 */
public final class CalendarConfigConverterImpl_Factory implements Factory<CalendarConfigConverterImpl> {
  private final Provider<DateTravelConverter> dateTravelConverterProvider;

  /**
   * The form's product is injected as a value, so the converter's behaviour is fixed when it is
   * built.
   */
  private final Provider<SearchFormDataConfig.Product> productProvider;

  public CalendarConfigConverterImpl_Factory(
      Provider<DateTravelConverter> dateTravelConverterProvider,
      Provider<SearchFormDataConfig.Product> productProvider) {
    this.dateTravelConverterProvider = dateTravelConverterProvider;
    this.productProvider = productProvider;
  }

  @Override
  public CalendarConfigConverterImpl get() {
    // Each call asks both providers again and builds a new CalendarConfigConverterImpl from what
    // they return at that moment.
    return newInstance(dateTravelConverterProvider.get(), productProvider.get());
  }

  /**
   * Only wraps the providers; it creates no converter itself.
   */
  public static CalendarConfigConverterImpl_Factory create(
      Provider<DateTravelConverter> dateTravelConverterProvider,
      Provider<SearchFormDataConfig.Product> productProvider) {
    return new CalendarConfigConverterImpl_Factory(dateTravelConverterProvider, productProvider);
  }

  /**
   * Skips the providers and builds directly, for callers that already hold both values.
   */
  public static CalendarConfigConverterImpl newInstance(DateTravelConverter dateTravelConverter,
      SearchFormDataConfig.Product product) {
    return new CalendarConfigConverterImpl(dateTravelConverter, product);
  }
}
