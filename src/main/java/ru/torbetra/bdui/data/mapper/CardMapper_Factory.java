/*
 * Supplies CardMapper instances to Dagger by pulling a MarketingCardMapper and an OfferCardMapper
 * from their providers and passing them to the CardMapper constructor. Holding providers rather
 * than mappers defers resolution until get() is called, and each call to get() builds a fresh
 * CardMapper.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.data.mapper.card.MarketingCardMapper;
import ru.torbetra.bdui.data.mapper.card.OfferCardMapper;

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
    // Java evaluates arguments left to right, so the marketing provider is always asked before the
    // offer provider.
    return newInstance(marketingCardMapperProvider.get(), offerCardMapperProvider.get());
  }

  public static CardMapper_Factory create(Provider<MarketingCardMapper> marketingCardMapperProvider,
      Provider<OfferCardMapper> offerCardMapperProvider) {
    return new CardMapper_Factory(marketingCardMapperProvider, offerCardMapperProvider);
  }

  public static CardMapper newInstance(MarketingCardMapper marketingCardMapper,
      OfferCardMapper offerCardMapper) {
    return new CardMapper(marketingCardMapper, offerCardMapper);
  }
}
