/*
 * Dagger factory for NavBarMapper.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a NavBarMapper for Dagger, taking its NavBarItemMapper from the provider at each get().
 * create makes a new factory each time, and newInstance lets callers build the mapper directly
 * with an item mapper already in hand.
 */
public final class NavBarMapper_Factory implements Factory<NavBarMapper> {
  private final Provider<NavBarItemMapper> navBarItemMapperProvider;

  public NavBarMapper_Factory(Provider<NavBarItemMapper> navBarItemMapperProvider) {
    this.navBarItemMapperProvider = navBarItemMapperProvider;
  }

  @Override
  public NavBarMapper get() {
    return newInstance(navBarItemMapperProvider.get());
  }

  public static NavBarMapper_Factory create(Provider<NavBarItemMapper> navBarItemMapperProvider) {
    return new NavBarMapper_Factory(navBarItemMapperProvider);
  }

  public static NavBarMapper newInstance(NavBarItemMapper navBarItemMapper) {
    return new NavBarMapper(navBarItemMapper);
  }
}
