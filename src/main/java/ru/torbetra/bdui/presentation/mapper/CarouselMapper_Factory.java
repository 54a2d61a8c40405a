/*
 * Provides CarouselMapper to Dagger. It holds a single CardMapper provider, resolves it on each
 * get(), and passes the CardMapper to the CarouselMapper constructor.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.presentation.mapper.card.CardMapper;

public final class CarouselMapper_Factory implements Factory<CarouselMapper> {
  private final Provider<CardMapper> cardMapperProvider;

  public CarouselMapper_Factory(Provider<CardMapper> cardMapperProvider) {
    this.cardMapperProvider = cardMapperProvider;
  }

  @Override
  public CarouselMapper get() {
    // A new CarouselMapper is made per call; the CardMapper is shared only if its provider is
    // scoped.
    return newInstance(cardMapperProvider.get());
  }

  public static CarouselMapper_Factory create(
      Provider<CardMapper> cardMapperProvider) {
    return new CarouselMapper_Factory(cardMapperProvider);
  }

  public static CarouselMapper newInstance(CardMapper cardMapper) {
    return new CarouselMapper(cardMapper);
  }
}
