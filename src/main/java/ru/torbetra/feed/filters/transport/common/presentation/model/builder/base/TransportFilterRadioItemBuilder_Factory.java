/*
 * Dagger factory for TransportFilterRadioItemBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.builder.base;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Keeps no built instance between calls, so every get() hands out a new
 * TransportFilterRadioItemBuilder.
 */
public final class TransportFilterRadioItemBuilder_Factory implements Factory<TransportFilterRadioItemBuilder> {
  /**
   * Read once per get(), so each new builder takes whatever SelectableFilterItemBuilder the
   * provider returns at that moment.
   */
  private final Provider<SelectableFilterItemBuilder> selectableFilterItemBuilderProvider;

  public TransportFilterRadioItemBuilder_Factory(
      Provider<SelectableFilterItemBuilder> selectableFilterItemBuilderProvider) {
    this.selectableFilterItemBuilderProvider = selectableFilterItemBuilderProvider;
  }

  @Override
  public TransportFilterRadioItemBuilder get() {
    return newInstance(selectableFilterItemBuilderProvider.get());
  }

  /**
   * Only wraps the provider; no SelectableFilterItemBuilder is asked for until get() runs.
   */
  public static TransportFilterRadioItemBuilder_Factory create(
      Provider<SelectableFilterItemBuilder> selectableFilterItemBuilderProvider) {
    return new TransportFilterRadioItemBuilder_Factory(selectableFilterItemBuilderProvider);
  }

  /**
   * Lets a caller that already holds a SelectableFilterItemBuilder build the radio item builder
   * directly, with no provider involved.
   */
  public static TransportFilterRadioItemBuilder newInstance(
      SelectableFilterItemBuilder selectableFilterItemBuilder) {
    return new TransportFilterRadioItemBuilder(selectableFilterItemBuilder);
  }
}
