/*
 * Builds CardMapper instances for dependency injection. Each get() call pulls a
 * MarketingCardMapper and an OfferCardMapper from the two stored providers and passes them to
 * newInstance(), which calls the CardMapper constructor. create() wraps the providers without
 * calling them, and newInstance() lets code that already holds both mappers skip the providers.
 */
package ru.torbetra.bdui.presentation.mapper.card;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardMapper_Factory implements Factory<CardMapper> {
  private final Provider<MarketingCardMapper> marketingCardMapperProvider;

  private final Provider<OfferCardMapper> offerCardMapperProvider;

  public CardMapper_Factory(Provider<MarketingCardMapper> marketingCardMapperProvider,
      Provider<OfferCardMapper> offerCardMapperProvider) {
    this.marketingCardMapperProvider = marketingCardMapperProvider;
    this.offerCardMapperProvider = offerCardMapperProvider;
  }

  @Override
  public CardMapper get() {
    // Both providers are asked on every call and nothing is cached here, so whether the
    // sub-mappers are shared or fresh depends only on how those providers are scoped.
    return newInstance(marketingCardMapperProvider.get(), offerCardMapperProvider.get());
  }

  public static CardMapper_Factory create(
      Provider<MarketingCardMapper> marketingCardMapperProvider,
      Provider<OfferCardMapper> offerCardMapperProvider) {
    return new CardMapper_Factory(marketingCardMapperProvider, offerCardMapperProvider);
  }

  public static CardMapper newInstance(MarketingCardMapper marketingCardMapper,
      OfferCardMapper offerCardMapper) {
    return new CardMapper(marketingCardMapper, offerCardMapper);
  }
}
