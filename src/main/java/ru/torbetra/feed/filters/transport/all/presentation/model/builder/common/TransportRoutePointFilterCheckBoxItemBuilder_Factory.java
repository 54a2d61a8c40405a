/*
 * Dagger factory for TransportRoutePointFilterCheckBoxItemBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.common;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterCheckBoxItemBuilder;

/**
 * Produces route point check-box builders on demand, each built around the check-box item builder
 * that the stored provider returns at that call.
 */
public final class TransportRoutePointFilterCheckBoxItemBuilder_Factory implements Factory<TransportRoutePointFilterCheckBoxItemBuilder> {
  private final Provider<TransportFilterCheckBoxItemBuilder> checkBoxItemBuilderProvider;

  public TransportRoutePointFilterCheckBoxItemBuilder_Factory(
      Provider<TransportFilterCheckBoxItemBuilder> checkBoxItemBuilderProvider) {
    this.checkBoxItemBuilderProvider = checkBoxItemBuilderProvider;
  }

  @Override
  public TransportRoutePointFilterCheckBoxItemBuilder get() {
    // No caching: each call resolves the provider and constructs a new builder.
    return newInstance(checkBoxItemBuilderProvider.get());
  }

  /**
   * The returned object is itself a Provider of route point check-box builders, so it can be
   * passed to the bus or train station group factories.
   */
  public static TransportRoutePointFilterCheckBoxItemBuilder_Factory create(
      Provider<TransportFilterCheckBoxItemBuilder> checkBoxItemBuilderProvider) {
    return new TransportRoutePointFilterCheckBoxItemBuilder_Factory(checkBoxItemBuilderProvider);
  }

  public static TransportRoutePointFilterCheckBoxItemBuilder newInstance(
      TransportFilterCheckBoxItemBuilder checkBoxItemBuilder) {
    // Single-argument constructor call for callers that already hold the check-box builder.
    return new TransportRoutePointFilterCheckBoxItemBuilder(checkBoxItemBuilder);
  }
}
