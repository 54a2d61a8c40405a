/*
 * Dagger factory for PriceDetailsViewStateBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.price_details.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.di.price_details.PriceDetailsScreenConfig;
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;
import ru.torbetra.checkout.ui.base.formatters.VoyagersAndNightsCountFormatter;

/**
 * The builder takes a screen config and two formatters. The config comes through a provider just
 * like the formatters, so the builder gets whatever config the graph binds.
 */
public final class PriceDetailsViewStateBuilder_Factory implements Factory<PriceDetailsViewStateBuilder> {
  private final Provider<PriceDetailsScreenConfig> configProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  /**
   * Yields a VoyagersAndNightsCountFormatter, which the builder receives as its
   * accommodationFormatter parameter.
   */
  private final Provider<VoyagersAndNightsCountFormatter> accommodationFormatterProvider;

  public PriceDetailsViewStateBuilder_Factory(Provider<PriceDetailsScreenConfig> configProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<VoyagersAndNightsCountFormatter> accommodationFormatterProvider) {
    this.configProvider = configProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.accommodationFormatterProvider = accommodationFormatterProvider;
  }

  @Override
  public PriceDetailsViewStateBuilder get() {
    // Providers are called in constructor order: config, price formatter, then the
    // voyagers-and-nights formatter. Each get() calls all three again.
    return newInstance(configProvider.get(), priceFormatterProvider.get(), accommodationFormatterProvider.get());
  }

  public static PriceDetailsViewStateBuilder_Factory create(Provider<PriceDetailsScreenConfig> configProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<VoyagersAndNightsCountFormatter> accommodationFormatterProvider) {
    // A new factory on each call, holding the given providers without checking them.
    return new PriceDetailsViewStateBuilder_Factory(configProvider, priceFormatterProvider, accommodationFormatterProvider);
  }

  public static PriceDetailsViewStateBuilder newInstance(PriceDetailsScreenConfig config, PriceFormatter priceFormatter, VoyagersAndNightsCountFormatter accommodationFormatter) {
    // Lets callers build the view state builder from ready instances, with no provider involved.
    return new PriceDetailsViewStateBuilder(config, priceFormatter, accommodationFormatter);
  }
}
