/*
 * Builds MarketingCardMapper instances from a ButtonMapper provider and a ColoredTextMapper
 * provider. get() resolves both providers in constructor order and hands the results to
 * newInstance(), which calls the constructor. create() only stores the providers, so no dependency
 * is resolved until get() runs.
 */
package ru.torbetra.bdui.presentation.mapper.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.presentation.mapper.ButtonMapper;
import ru.torbetra.bdui.presentation.mapper.ColoredTextMapper;

public final class MarketingCardMapper_Factory implements Factory<MarketingCardMapper> {
  private final Provider<ButtonMapper> buttonMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  public MarketingCardMapper_Factory(Provider<ButtonMapper> buttonMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider) {
    this.buttonMapperProvider = buttonMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
  }

  @Override
  public MarketingCardMapper get() {
    // ButtonMapper is resolved before ColoredTextMapper because Java evaluates arguments left to
    // right. If the first provider throws, the second is never called and no mapper is built.
    return newInstance(buttonMapperProvider.get(), coloredTextMapperProvider.get());
  }

  public static MarketingCardMapper_Factory create(
      Provider<ButtonMapper> buttonMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider) {
    return new MarketingCardMapper_Factory(buttonMapperProvider, coloredTextMapperProvider);
  }

  /**
   * Used by code that already holds both mappers; it adds no null check of its own.
   */
  public static MarketingCardMapper newInstance(ButtonMapper buttonMapper,
      ColoredTextMapper coloredTextMapper) {
    return new MarketingCardMapper(buttonMapper, coloredTextMapper);
  }
}
