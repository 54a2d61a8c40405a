/*
 * Wires MarketingCardMapper into Dagger. The constructor stores three providers, and each get()
 * call asks them for an ActionMapper, a ButtonMapper and a ColoredTextMapper, then hands all three
 * to newInstance. Nothing is cached here, so whether those mappers are shared across cards depends
 * entirely on how the supplied providers are scoped.
 */
package ru.torbetra.bdui.data.mapper.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.data.mapper.ButtonMapper;
import ru.torbetra.bdui.data.mapper.ColoredTextMapper;
import ru.torbetra.bdui.data.mapper.action.ActionMapper;

public final class MarketingCardMapper_Factory implements Factory<MarketingCardMapper> {
  private final Provider<ActionMapper> actionMapperProvider;

  private final Provider<ButtonMapper> buttonMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  public MarketingCardMapper_Factory(Provider<ActionMapper> actionMapperProvider,
      Provider<ButtonMapper> buttonMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
  }

  @Override
  public MarketingCardMapper get() {
    // Every call asks all three providers again and builds a new MarketingCardMapper, so two get()
    // calls never return the same object from this factory alone.
    return newInstance(actionMapperProvider.get(), buttonMapperProvider.get(), coloredTextMapperProvider.get());
  }

  public static MarketingCardMapper_Factory create(
      Provider<ActionMapper> actionMapperProvider,
      Provider<ButtonMapper> buttonMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider) {
    return new MarketingCardMapper_Factory(actionMapperProvider, buttonMapperProvider, coloredTextMapperProvider);
  }

  /**
   * Static route that skips the providers, letting callers pass already-built mappers straight to
   * the MarketingCardMapper constructor.
   */
  public static MarketingCardMapper newInstance(ActionMapper actionMapper,
      ButtonMapper buttonMapper, ColoredTextMapper coloredTextMapper) {
    return new MarketingCardMapper(actionMapper, buttonMapper, coloredTextMapper);
  }
}
