/*
 * Builds OfferCardMapper instances that need only a ColoredTextMapper. get() resolves the single
 * provider and passes the result to newInstance(), which calls the constructor.
 */
package ru.torbetra.bdui.presentation.mapper.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.presentation.mapper.ColoredTextMapper;

public final class OfferCardMapper_Factory implements Factory<OfferCardMapper> {
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  public OfferCardMapper_Factory(Provider<ColoredTextMapper> coloredTextMapperProvider) {
    this.coloredTextMapperProvider = coloredTextMapperProvider;
  }

  @Override
  public OfferCardMapper get() {
    // The provider is asked again on every call and nothing is cached, so each call returns a new
    // OfferCardMapper.
    return newInstance(coloredTextMapperProvider.get());
  }

  public static OfferCardMapper_Factory create(
      Provider<ColoredTextMapper> coloredTextMapperProvider) {
    return new OfferCardMapper_Factory(coloredTextMapperProvider);
  }

  public static OfferCardMapper newInstance(ColoredTextMapper coloredTextMapper) {
    return new OfferCardMapper(coloredTextMapper);
  }
}
