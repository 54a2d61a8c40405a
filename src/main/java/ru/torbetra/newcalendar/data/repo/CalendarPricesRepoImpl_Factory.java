/*
 * Builds CalendarPricesRepoImpl for Dagger: each get() resolves the providers given to create(), in the
 * constructor's order, and constructs a new instance from their results.
 */
package ru.torbetra.newcalendar.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.newcalendar.data.model.mappers.DatePriceMapper;
import ru.torbetra.newcalendar.data.model.request.builder.PriceRequestBuilder;

/**
 * Each get() resolves all three providers and builds a new CalendarPricesRepoImpl from them; this
 * factory keeps no instance of its own.
 */
public final class CalendarPricesRepoImpl_Factory implements Factory<CalendarPricesRepoImpl> {
  /**
   * The shared prices-calendar repository, which becomes the first constructor argument.
   */
  private final Provider<PricesCalendarRepo> pricesRepoProvider;

  /**
   * The request builder, passed second; its own factory builds it from the calendar config.
   */
  private final Provider<PriceRequestBuilder> priceRequestBuilderProvider;

  /**
   * The mapper, passed third, that turns the fetched prices into the calendar's date-to-price map.
   */
  private final Provider<DatePriceMapper> datePriceMapperProvider;

  public CalendarPricesRepoImpl_Factory(
      Provider<PricesCalendarRepo> pricesRepoProvider,
      Provider<PriceRequestBuilder> priceRequestBuilderProvider,
      Provider<DatePriceMapper> datePriceMapperProvider) {
    this.pricesRepoProvider = pricesRepoProvider;
    this.priceRequestBuilderProvider = priceRequestBuilderProvider;
    this.datePriceMapperProvider = datePriceMapperProvider;
  }

  @Override
  public CalendarPricesRepoImpl get() {
    // The three providers are resolved in constructor order on every call, so a new request
    // builder and mapper are obtained each time unless their bindings are scoped.
    return newInstance(pricesRepoProvider.get(), priceRequestBuilderProvider.get(), datePriceMapperProvider.get());
  }

  /**
   * Only stores the three providers; none of them is called until get() runs.
   */
  public static CalendarPricesRepoImpl_Factory create(
      Provider<PricesCalendarRepo> pricesRepoProvider,
      Provider<PriceRequestBuilder> priceRequestBuilderProvider,
      Provider<DatePriceMapper> datePriceMapperProvider) {
    return new CalendarPricesRepoImpl_Factory(pricesRepoProvider, priceRequestBuilderProvider, datePriceMapperProvider);
  }

  /**
   * Static entry point that builds the repo from values already resolved.
   */
  public static CalendarPricesRepoImpl newInstance(
      PricesCalendarRepo pricesRepo,
      PriceRequestBuilder priceRequestBuilder,
      DatePriceMapper datePriceMapper) {
    return new CalendarPricesRepoImpl(pricesRepo, priceRequestBuilder, datePriceMapper);
  }
}
