/*
 * Dagger factory for ProductFeedInfoItemBuilder, built around the info item button builder. get
 * asks the provider for a button builder on each call and passes it to newInstance, and create
 * wraps a provider in a new factory.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.common.info;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductFeedInfoItemBuilder_Factory implements Factory<ProductFeedInfoItemBuilder> {
  private final Provider<FeedInfoItemButtonBuilder> itemButtonBuilderProvider;

  public ProductFeedInfoItemBuilder_Factory(
      Provider<FeedInfoItemButtonBuilder> itemButtonBuilderProvider) {
    this.itemButtonBuilderProvider = itemButtonBuilderProvider;
  }

  @Override
  public ProductFeedInfoItemBuilder get() {
    // A new info item builder is made per call, holding whatever button builder the provider
    // returns at that moment.
    return newInstance(itemButtonBuilderProvider.get());
  }

  public static ProductFeedInfoItemBuilder_Factory create(
      Provider<FeedInfoItemButtonBuilder> itemButtonBuilderProvider) {
    return new ProductFeedInfoItemBuilder_Factory(itemButtonBuilderProvider);
  }

  public static ProductFeedInfoItemBuilder newInstance(FeedInfoItemButtonBuilder itemButtonBuilder) {
    return new ProductFeedInfoItemBuilder(itemButtonBuilder);
  }
}
