/*
 * Supplies TransportFeedInfoItemBuilder objects to Dagger from two providers: one for
 * ProductFeedInfoItemBuilder and one for FeedInfoItemButtonBuilder. Each get call pulls one object
 * from each provider and passes both to newInstance, which calls the builder's constructor, so
 * every call returns a new builder. create and the public constructor only store the providers,
 * and neither checks them for null.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.info;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.info.FeedInfoItemButtonBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.info.ProductFeedInfoItemBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportFeedInfoItemBuilder_Factory implements Factory<TransportFeedInfoItemBuilder> {
  // Read once per get call. Whether each builder gets its own product info builder depends on how
  // this provider is bound.
  private final Provider<ProductFeedInfoItemBuilder> productInfoItemBuilderProvider;

  private final Provider<FeedInfoItemButtonBuilder> buttonStateBuilderProvider;

  public TransportFeedInfoItemBuilder_Factory(
      Provider<ProductFeedInfoItemBuilder> productInfoItemBuilderProvider,
      Provider<FeedInfoItemButtonBuilder> buttonStateBuilderProvider) {
    this.productInfoItemBuilderProvider = productInfoItemBuilderProvider;
    this.buttonStateBuilderProvider = buttonStateBuilderProvider;
  }

  @Override
  public TransportFeedInfoItemBuilder get() {
    // Java evaluates arguments left to right, so the product info provider is asked before the
    // button provider. If the first provider throws, the second is never asked.
    return newInstance(productInfoItemBuilderProvider.get(), buttonStateBuilderProvider.get());
  }

  public static TransportFeedInfoItemBuilder_Factory create(
      Provider<ProductFeedInfoItemBuilder> productInfoItemBuilderProvider,
      Provider<FeedInfoItemButtonBuilder> buttonStateBuilderProvider) {
    return new TransportFeedInfoItemBuilder_Factory(productInfoItemBuilderProvider, buttonStateBuilderProvider);
  }

  // The parameter order matches the builder's constructor, with the product info builder first and
  // the button builder second. The two types differ, so passing them the other way round fails to
  // compile.
  public static TransportFeedInfoItemBuilder newInstance(ProductFeedInfoItemBuilder productInfoItemBuilder,
      FeedInfoItemButtonBuilder buttonStateBuilder) {
    return new TransportFeedInfoItemBuilder(productInfoItemBuilder, buttonStateBuilder);
  }
}
