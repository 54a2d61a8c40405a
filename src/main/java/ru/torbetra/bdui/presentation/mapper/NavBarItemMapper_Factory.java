/*
 * Dagger factory for NavBarItemMapper.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a NavBarItemMapper for Dagger from a ColoredTextMapper fetched at each get().
 * NavBarMapper_Factory takes a provider of NavBarItemMapper, so this factory sits one step below
 * it in the nav bar mapping chain.
 */
public final class NavBarItemMapper_Factory implements Factory<NavBarItemMapper> {
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  public NavBarItemMapper_Factory(Provider<ColoredTextMapper> coloredTextMapperProvider) {
    this.coloredTextMapperProvider = coloredTextMapperProvider;
  }

  @Override
  public NavBarItemMapper get() {
    return newInstance(coloredTextMapperProvider.get());
  }

  public static NavBarItemMapper_Factory create(Provider<ColoredTextMapper> coloredTextMapperProvider) {
    return new NavBarItemMapper_Factory(coloredTextMapperProvider);
  }

  public static NavBarItemMapper newInstance(ColoredTextMapper coloredTextMapper) {
    return new NavBarItemMapper(coloredTextMapper);
  }
}
