/*
 * Dagger factory for BannerMapper.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Constructs a BannerMapper from a ButtonMapper and a ColoredTextMapper, both taken from their
 * providers at each get() rather than when the factory is made, so the factory can exist before
 * those mappers do.
 */
public final class BannerMapper_Factory implements Factory<BannerMapper> {
  private final Provider<ButtonMapper> buttonMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  public BannerMapper_Factory(Provider<ButtonMapper> buttonMapperProvider, Provider<ColoredTextMapper> coloredTextMapperProvider) {
    this.buttonMapperProvider = buttonMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
  }

  @Override
  public BannerMapper get() {
    // Java evaluates the arguments left to right, so the button mapper's provider is read first,
    // then the coloured-text one, matching newInstance's parameter order.
    return newInstance(buttonMapperProvider.get(), coloredTextMapperProvider.get());
  }

  public static BannerMapper_Factory create(Provider<ButtonMapper> buttonMapperProvider, Provider<ColoredTextMapper> coloredTextMapperProvider) {
    return new BannerMapper_Factory(buttonMapperProvider, coloredTextMapperProvider);
  }

  public static BannerMapper newInstance(ButtonMapper buttonMapper, ColoredTextMapper coloredTextMapper) {
    return new BannerMapper(buttonMapper, coloredTextMapper);
  }
}
