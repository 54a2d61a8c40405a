/*
 * Provides GridMapper to Dagger. It stores one CardMapper provider and resolves it each time get()
 * runs, then passes the CardMapper to the GridMapper constructor.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.presentation.mapper.card.CardMapper;

public final class GridMapper_Factory implements Factory<GridMapper> {
  private final Provider<CardMapper> cardMapperProvider;

  public GridMapper_Factory(Provider<CardMapper> cardMapperProvider) {
    this.cardMapperProvider = cardMapperProvider;
  }

  @Override
  public GridMapper get() {
    // Each call builds a new GridMapper around whatever CardMapper the provider returns.
    return newInstance(cardMapperProvider.get());
  }

  public static GridMapper_Factory create(Provider<CardMapper> cardMapperProvider) {
    return new GridMapper_Factory(cardMapperProvider);
  }

  public static GridMapper newInstance(CardMapper cardMapper) {
    return new GridMapper(cardMapper);
  }
}
