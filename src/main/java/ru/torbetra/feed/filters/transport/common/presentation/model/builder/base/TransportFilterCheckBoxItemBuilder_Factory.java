/*
 * Dagger factory for TransportFilterCheckBoxItemBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.builder.base;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Keeps a provider of the selectable item builder and reads it on each get() to build a new check
 * box item builder. Nothing is obtained from the provider until the first request.
 */
public final class TransportFilterCheckBoxItemBuilder_Factory implements Factory<TransportFilterCheckBoxItemBuilder> {
  private final Provider<SelectableFilterItemBuilder> selectableFilterItemBuilderProvider;

  public TransportFilterCheckBoxItemBuilder_Factory(
      Provider<SelectableFilterItemBuilder> selectableFilterItemBuilderProvider) {
    this.selectableFilterItemBuilderProvider = selectableFilterItemBuilderProvider;
  }

  @Override
  public TransportFilterCheckBoxItemBuilder get() {
    // Every call makes a new check box item builder. Whether they share one selectable item
    // builder depends on what the provider returns.
    return newInstance(selectableFilterItemBuilderProvider.get());
  }

  public static TransportFilterCheckBoxItemBuilder_Factory create(
      Provider<SelectableFilterItemBuilder> selectableFilterItemBuilderProvider) {
    // Wraps the provider in a new factory per call without calling it.
    return new TransportFilterCheckBoxItemBuilder_Factory(selectableFilterItemBuilderProvider);
  }

  public static TransportFilterCheckBoxItemBuilder newInstance(
      SelectableFilterItemBuilder selectableFilterItemBuilder) {
    return new TransportFilterCheckBoxItemBuilder(selectableFilterItemBuilder);
  }
}
