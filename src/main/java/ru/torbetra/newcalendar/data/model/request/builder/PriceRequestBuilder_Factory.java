/*
 * Builds PriceRequestBuilder for Dagger: each get() resolves the providers given to create(), in the
 * constructor's order, and constructs a new instance from their results.
 */
package ru.torbetra.newcalendar.data.model.request.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.newcalendar.CalendarConfig;

public final class PriceRequestBuilder_Factory implements Factory<PriceRequestBuilder> {
  private final Provider<CalendarConfig> configProvider;

  public PriceRequestBuilder_Factory(
      Provider<CalendarConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public PriceRequestBuilder get() {
    return newInstance(configProvider.get());
  }

  public static PriceRequestBuilder_Factory create(
      Provider<CalendarConfig> configProvider) {
    return new PriceRequestBuilder_Factory(configProvider);
  }

  public static PriceRequestBuilder newInstance(
      CalendarConfig config) {
    return new PriceRequestBuilder(config);
  }
}
