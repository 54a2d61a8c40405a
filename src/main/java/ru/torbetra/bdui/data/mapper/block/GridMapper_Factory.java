/*
 * Dagger factory for GridMapper.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.bdui.data.mapper.CardMapper;

/**
 * Builds GridMapper around a CardMapper taken from its provider. Nothing is cached, so each get()
 * creates a new grid mapper.
 */
public final class GridMapper_Factory implements Factory<GridMapper> {
  private final Provider<CardMapper> cardMapperProvider;

  public GridMapper_Factory(Provider<CardMapper> cardMapperProvider) {
    this.cardMapperProvider = cardMapperProvider;
  }

  @Override
  public GridMapper get() {
    // The CardMapper is looked up at call time, once per get().
    return newInstance(cardMapperProvider.get());
  }

  public static GridMapper_Factory create(Provider<CardMapper> cardMapperProvider) {
    return new GridMapper_Factory(cardMapperProvider);
  }

  /**
   * Builds the mapper from a CardMapper the caller already has.
   */
  public static GridMapper newInstance(CardMapper cardMapper) {
    return new GridMapper(cardMapper);
  }
}
