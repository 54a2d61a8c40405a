/*
 * Supplies OfferCardMapper to Dagger. It keeps providers for an ActionMapper and a
 * ColoredTextMapper and resolves both each time get() runs, then passes them to newInstance.
 * Unlike the marketing-card factory, no ButtonMapper is needed.
 */
package ru.torbetra.bdui.data.mapper.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.data.mapper.ColoredTextMapper;
import ru.torbetra.bdui.data.mapper.action.ActionMapper;

public final class OfferCardMapper_Factory implements Factory<OfferCardMapper> {
  private final Provider<ActionMapper> actionMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  public OfferCardMapper_Factory(Provider<ActionMapper> actionMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
  }

  @Override
  public OfferCardMapper get() {
    // Both providers are resolved on every call, so each get() returns a new OfferCardMapper.
    return newInstance(actionMapperProvider.get(), coloredTextMapperProvider.get());
  }

  public static OfferCardMapper_Factory create(
      Provider<ActionMapper> actionMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider) {
    return new OfferCardMapper_Factory(actionMapperProvider, coloredTextMapperProvider);
  }

  /**
   * Lets callers construct the mapper directly from ready dependencies without going through
   * providers.
   */
  public static OfferCardMapper newInstance(ActionMapper actionMapper,
      ColoredTextMapper coloredTextMapper) {
    return new OfferCardMapper(actionMapper, coloredTextMapper);
  }
}
