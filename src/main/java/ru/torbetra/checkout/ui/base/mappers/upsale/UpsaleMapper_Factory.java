/*
 * Builds UpsaleMapper objects for Dagger from an UpsaleOptionMapper and an
 * UpsaleDetailsTextFormatter. Both are held as providers; get resolves the option mapper and then
 * the details formatter, and newInstance passes them to the UpsaleMapper constructor.
 * UpsaleOptionMapper also takes an UpsaleDetailsTextFormatter, so whether the two share one
 * formatter depends on the providers passed in, not on this factory.
 */
package ru.torbetra.checkout.ui.base.mappers.upsale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.upsale.UpsaleDetailsTextFormatter;

public final class UpsaleMapper_Factory implements Factory<UpsaleMapper> {
  private final Provider<UpsaleOptionMapper> optionMapperProvider;

  private final Provider<UpsaleDetailsTextFormatter> detailsFormatterProvider;

  public UpsaleMapper_Factory(Provider<UpsaleOptionMapper> optionMapperProvider,
      Provider<UpsaleDetailsTextFormatter> detailsFormatterProvider) {
    this.optionMapperProvider = optionMapperProvider;
    this.detailsFormatterProvider = detailsFormatterProvider;
  }

  @Override
  public UpsaleMapper get() {
    // Resolving happens per call, so each UpsaleMapper may receive a fresh option mapper if its
    // provider is unscoped.
    return newInstance(optionMapperProvider.get(), detailsFormatterProvider.get());
  }

  public static UpsaleMapper_Factory create(Provider<UpsaleOptionMapper> optionMapperProvider,
      Provider<UpsaleDetailsTextFormatter> detailsFormatterProvider) {
    return new UpsaleMapper_Factory(optionMapperProvider, detailsFormatterProvider);
  }

  public static UpsaleMapper newInstance(UpsaleOptionMapper optionMapper,
      UpsaleDetailsTextFormatter detailsFormatter) {
    return new UpsaleMapper(optionMapper, detailsFormatter);
  }
}
