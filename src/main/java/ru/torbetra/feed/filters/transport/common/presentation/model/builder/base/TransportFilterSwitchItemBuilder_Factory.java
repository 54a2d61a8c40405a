/*
 * Dagger factory for TransportFilterSwitchItemBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.builder.base;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Caches nothing, so each get() returns a separate TransportFilterSwitchItemBuilder even when the
 * provider behind it returns a shared dependency.
 */
public final class TransportFilterSwitchItemBuilder_Factory implements Factory<TransportFilterSwitchItemBuilder> {
  /**
   * The switch builder's only input, resolved lazily: nothing is fetched from it before the first
   * get().
   */
  private final Provider<SelectableFilterItemBuilder> selectableFilterItemBuilderProvider;

  public TransportFilterSwitchItemBuilder_Factory(
      Provider<SelectableFilterItemBuilder> selectableFilterItemBuilderProvider) {
    this.selectableFilterItemBuilderProvider = selectableFilterItemBuilderProvider;
  }

  @Override
  public TransportFilterSwitchItemBuilder get() {
    // The provider is asked again on each call, not once when the factory is made.
    return newInstance(selectableFilterItemBuilderProvider.get());
  }

  /**
   * Wrapping is all that happens here; the provider is stored untouched for later get() calls.
   */
  public static TransportFilterSwitchItemBuilder_Factory create(
      Provider<SelectableFilterItemBuilder> selectableFilterItemBuilderProvider) {
    return new TransportFilterSwitchItemBuilder_Factory(selectableFilterItemBuilderProvider);
  }

  /**
   * Builds the switch builder straight from a ready SelectableFilterItemBuilder, skipping the
   * provider.
   */
  public static TransportFilterSwitchItemBuilder newInstance(
      SelectableFilterItemBuilder selectableFilterItemBuilder) {
    return new TransportFilterSwitchItemBuilder(selectableFilterItemBuilder);
  }
}
