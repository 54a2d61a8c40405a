/*
 * Dagger factory for IconButtonMapper.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.bdui.data.mapper.action.ActionMapper;

/**
 * Builds IconButtonMapper instances for the dependency graph. It holds only the provider of its
 * one dependency and keeps no mapper, so each get() yields a new one.
 */
public final class IconButtonMapper_Factory implements Factory<IconButtonMapper> {
  private final Provider<ActionMapper> actionMapperProvider;

  public IconButtonMapper_Factory(Provider<ActionMapper> actionMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public IconButtonMapper get() {
    // The ActionMapper is fetched from its provider at this moment, not when the factory is built.
    return newInstance(actionMapperProvider.get());
  }

  public static IconButtonMapper_Factory create(Provider<ActionMapper> actionMapperProvider) {
    return new IconButtonMapper_Factory(actionMapperProvider);
  }

  /**
   * Builds the mapper straight from a ready ActionMapper, skipping the provider.
   */
  public static IconButtonMapper newInstance(ActionMapper actionMapper) {
    return new IconButtonMapper(actionMapper);
  }
}
