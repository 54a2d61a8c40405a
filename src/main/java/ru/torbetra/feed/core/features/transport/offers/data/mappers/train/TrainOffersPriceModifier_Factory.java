/*
 * Supplies TrainOffersPriceModifier to Dagger from a stored provider of
 * TransportPriceRecalculator. Each get() asks the provider for a recalculator and passes it
 * through newInstance to the constructor, so every call yields a new modifier. create() only wraps
 * the provider, and nothing is resolved before get() runs.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.offers.data.TransportPriceRecalculator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainOffersPriceModifier_Factory implements Factory<TrainOffersPriceModifier> {
  private final Provider<TransportPriceRecalculator> priceRecalculatorProvider;

  public TrainOffersPriceModifier_Factory(Provider<TransportPriceRecalculator> priceRecalculatorProvider) {
    this.priceRecalculatorProvider = priceRecalculatorProvider;
  }

  @Override
  public TrainOffersPriceModifier get() {
    return newInstance(priceRecalculatorProvider.get());
  }

  public static TrainOffersPriceModifier_Factory create(Provider<TransportPriceRecalculator> priceRecalculatorProvider) {
    return new TrainOffersPriceModifier_Factory(priceRecalculatorProvider);
  }

  // Builds a modifier straight from a ready recalculator, with no provider involved.
  public static TrainOffersPriceModifier newInstance(TransportPriceRecalculator priceRecalculator) {
    return new TrainOffersPriceModifier(priceRecalculator);
  }
}
