/*
 * Supplies FilterBarMapper to Dagger, feeding it a ColoredTextMapper taken from the stored
 * provider. Because it is unimported, ColoredTextMapper resolves to this presentation package's
 * class, not the data-layer one.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterBarMapper_Factory implements Factory<FilterBarMapper> {
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  public FilterBarMapper_Factory(Provider<ColoredTextMapper> coloredTextMapperProvider) {
    this.coloredTextMapperProvider = coloredTextMapperProvider;
  }

  @Override
  public FilterBarMapper get() {
    // A fresh FilterBarMapper is built on every call.
    return newInstance(coloredTextMapperProvider.get());
  }

  public static FilterBarMapper_Factory create(
      Provider<ColoredTextMapper> coloredTextMapperProvider) {
    return new FilterBarMapper_Factory(coloredTextMapperProvider);
  }

  public static FilterBarMapper newInstance(ColoredTextMapper coloredTextMapper) {
    return new FilterBarMapper(coloredTextMapper);
  }
}
