/*
 * Dagger factory for TransportFilterOptionItemBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.builder.base;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds a provider of the selectable item builder and calls it on each get() to make a new option
 * item builder. The provider is not used when the factory is made.
 */
public final class TransportFilterOptionItemBuilder_Factory implements Factory<TransportFilterOptionItemBuilder> {
  private final Provider<SelectableFilterItemBuilder> selectableFilterItemBuilderProvider;

  public TransportFilterOptionItemBuilder_Factory(
      Provider<SelectableFilterItemBuilder> selectableFilterItemBuilderProvider) {
    this.selectableFilterItemBuilderProvider = selectableFilterItemBuilderProvider;
  }

  @Override
  public TransportFilterOptionItemBuilder get() {
    // A new option item builder is made per call. Its selectable item builder is whatever the
    // provider returns at that moment.
    return newInstance(selectableFilterItemBuilderProvider.get());
  }

  public static TransportFilterOptionItemBuilder_Factory create(
      Provider<SelectableFilterItemBuilder> selectableFilterItemBuilderProvider) {
    // A new factory is created for every call, and the provider is left untouched.
    return new TransportFilterOptionItemBuilder_Factory(selectableFilterItemBuilderProvider);
  }

  public static TransportFilterOptionItemBuilder newInstance(
      SelectableFilterItemBuilder selectableFilterItemBuilder) {
    return new TransportFilterOptionItemBuilder(selectableFilterItemBuilder);
  }
}
