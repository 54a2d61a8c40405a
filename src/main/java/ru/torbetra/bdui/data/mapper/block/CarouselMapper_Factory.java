/*
 * Dagger factory for CarouselMapper.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.bdui.data.mapper.CardMapper;

/**
 * Builds CarouselMapper from a CardMapper provider. No instance is kept, so each get() constructs
 * a new carousel mapper.
 */
public final class CarouselMapper_Factory implements Factory<CarouselMapper> {
  private final Provider<CardMapper> cardMapperProvider;

  public CarouselMapper_Factory(Provider<CardMapper> cardMapperProvider) {
    this.cardMapperProvider = cardMapperProvider;
  }

  @Override
  public CarouselMapper get() {
    // The CardMapper is resolved only now, once per call, and passed straight to the constructor.
    return newInstance(cardMapperProvider.get());
  }

  public static CarouselMapper_Factory create(Provider<CardMapper> cardMapperProvider) {
    return new CarouselMapper_Factory(cardMapperProvider);
  }

  /**
   * Builds the mapper from an existing CardMapper without a provider.
   */
  public static CarouselMapper newInstance(CardMapper cardMapper) {
    return new CarouselMapper(cardMapper);
  }
}
