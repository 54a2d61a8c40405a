/*
 * Supplies VoyagerFieldErrorsMapper to Dagger by reading a VoyagerFieldErrorFormatter from its
 * provider and passing it to the mapper's constructor.
 */
package ru.torbetra.checkout.ui.voyagers.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.voyagers.formatter.validation.voyager.passenger.VoyagerFieldErrorFormatter;

public final class VoyagerFieldErrorsMapper_Factory implements Factory<VoyagerFieldErrorsMapper> {
  private final Provider<VoyagerFieldErrorFormatter> fieldErrorFormatterProvider;

  public VoyagerFieldErrorsMapper_Factory(
      Provider<VoyagerFieldErrorFormatter> fieldErrorFormatterProvider) {
    this.fieldErrorFormatterProvider = fieldErrorFormatterProvider;
  }

  @Override
  public VoyagerFieldErrorsMapper get() {
    // The formatter is fetched again on every call. This factory keeps no instance, so whether
    // mappers share one formatter depends only on the binding behind the provider.
    return newInstance(fieldErrorFormatterProvider.get());
  }

  public static VoyagerFieldErrorsMapper_Factory create(
      Provider<VoyagerFieldErrorFormatter> fieldErrorFormatterProvider) {
    return new VoyagerFieldErrorsMapper_Factory(fieldErrorFormatterProvider);
  }

  /**
   * Direct construction path that skips providers, usable when a formatter is already at hand.
   */
  public static VoyagerFieldErrorsMapper newInstance(VoyagerFieldErrorFormatter fieldErrorFormatter) {
    return new VoyagerFieldErrorsMapper(fieldErrorFormatter);
  }
}
