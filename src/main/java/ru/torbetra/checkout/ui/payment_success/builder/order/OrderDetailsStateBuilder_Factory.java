/*
 * Creates OrderDetailsStateBuilder instances for Dagger from three sub-builders: info, content
 * blocks and actions. Each of them has its own factory in this document. get resolves them in that
 * order, and newInstance passes them by position to the constructor. OrderItemsBuilder_Factory
 * consumes the result, so this factory sits between the order item list and the leaf builders of
 * the chain.
 */
package ru.torbetra.checkout.ui.payment_success.builder.order;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsStateBuilder_Factory implements Factory<OrderDetailsStateBuilder> {
  private final Provider<OrderDetailsStateInfoBuilder> infoBuilderProvider;

  private final Provider<OrderDetailsStateContentBlocksBuilder> contentBlocksBuilderProvider;

  private final Provider<OrderDetailsStateActionsBuilder> actionsBuilderProvider;

  public OrderDetailsStateBuilder_Factory(
      Provider<OrderDetailsStateInfoBuilder> infoBuilderProvider,
      Provider<OrderDetailsStateContentBlocksBuilder> contentBlocksBuilderProvider,
      Provider<OrderDetailsStateActionsBuilder> actionsBuilderProvider) {
    this.infoBuilderProvider = infoBuilderProvider;
    this.contentBlocksBuilderProvider = contentBlocksBuilderProvider;
    this.actionsBuilderProvider = actionsBuilderProvider;
  }

  @Override
  public OrderDetailsStateBuilder get() {
    // When the three providers are the factories from this document, one get call here builds
    // three new sub-builders. Through them it also requests a PriceFormatter, a
    // ValidatedFullNameFormatter, an availability mapper and a share-trip formatter.
    return newInstance(infoBuilderProvider.get(), contentBlocksBuilderProvider.get(), actionsBuilderProvider.get());
  }

  public static OrderDetailsStateBuilder_Factory create(
      Provider<OrderDetailsStateInfoBuilder> infoBuilderProvider,
      Provider<OrderDetailsStateContentBlocksBuilder> contentBlocksBuilderProvider,
      Provider<OrderDetailsStateActionsBuilder> actionsBuilderProvider) {
    return new OrderDetailsStateBuilder_Factory(infoBuilderProvider, contentBlocksBuilderProvider, actionsBuilderProvider);
  }

  public static OrderDetailsStateBuilder newInstance(OrderDetailsStateInfoBuilder infoBuilder,
      OrderDetailsStateContentBlocksBuilder contentBlocksBuilder,
      OrderDetailsStateActionsBuilder actionsBuilder) {
    return new OrderDetailsStateBuilder(infoBuilder, contentBlocksBuilder, actionsBuilder);
  }
}
