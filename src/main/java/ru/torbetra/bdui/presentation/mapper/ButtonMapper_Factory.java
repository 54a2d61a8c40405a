/*
 * Dagger factory for ButtonMapper.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ButtonMapper for Dagger, fetching a ColoredTextMapper from its provider on each get().
 * Unlike ColoredTextMapper_Factory, which hands back one shared instance, create returns a new
 * factory on every call.
 */
public final class ButtonMapper_Factory implements Factory<ButtonMapper> {
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  public ButtonMapper_Factory(Provider<ColoredTextMapper> coloredTextMapperProvider) {
    this.coloredTextMapperProvider = coloredTextMapperProvider;
  }

  @Override
  public ButtonMapper get() {
    return newInstance(coloredTextMapperProvider.get());
  }

  public static ButtonMapper_Factory create(Provider<ColoredTextMapper> coloredTextMapperProvider) {
    return new ButtonMapper_Factory(coloredTextMapperProvider);
  }

  public static ButtonMapper newInstance(ColoredTextMapper coloredTextMapper) {
    return new ButtonMapper(coloredTextMapper);
  }
}
