/*
 * Supplies HotelsFeedInfoItemBuilder objects to the Dagger graph through the Factory interface.
 * The factory keeps two providers, one for the button builder and one for the product info
 * builder. On each get() it asks both providers for a value and passes the pair to newInstance,
 * which calls the constructor. create() is the static wiring entry point, and newInstance also
 * serves callers that already hold both dependencies.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.info;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.info.FeedInfoItemButtonBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.info.ProductFeedInfoItemBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsFeedInfoItemBuilder_Factory implements Factory<HotelsFeedInfoItemBuilder> {
  // Read on every get() call rather than once, so the binding behind it decides whether instances
  // are shared.
  private final Provider<FeedInfoItemButtonBuilder> itemButtonBuilderProvider;

  private final Provider<ProductFeedInfoItemBuilder> productInfoItemBuilderProvider;

  public HotelsFeedInfoItemBuilder_Factory(
      Provider<FeedInfoItemButtonBuilder> itemButtonBuilderProvider,
      Provider<ProductFeedInfoItemBuilder> productInfoItemBuilderProvider) {
    this.itemButtonBuilderProvider = itemButtonBuilderProvider;
    this.productInfoItemBuilderProvider = productInfoItemBuilderProvider;
  }

  @Override
  public HotelsFeedInfoItemBuilder get() {
    // Each call builds a new HotelsFeedInfoItemBuilder; the button builder provider is queried
    // first because Java evaluates arguments left to right.
    return newInstance(itemButtonBuilderProvider.get(), productInfoItemBuilderProvider.get());
  }

  public static HotelsFeedInfoItemBuilder_Factory create(
      Provider<FeedInfoItemButtonBuilder> itemButtonBuilderProvider,
      Provider<ProductFeedInfoItemBuilder> productInfoItemBuilderProvider) {
    return new HotelsFeedInfoItemBuilder_Factory(itemButtonBuilderProvider, productInfoItemBuilderProvider);
  }

  public static HotelsFeedInfoItemBuilder newInstance(FeedInfoItemButtonBuilder itemButtonBuilder,
      ProductFeedInfoItemBuilder productInfoItemBuilder) {
    return new HotelsFeedInfoItemBuilder(itemButtonBuilder, productInfoItemBuilder);
  }
}
