/*
 * Supplies NotLoadedHotelsFeedViewStateBuilder objects, each wired with a
 * HotelsFeedSummaryViewStateBuilder and a HotelsFeedProductSelectorItemBuilder. Both providers are
 * stored on construction, and each get() queries them in turn and passes the results to
 * newInstance. The summary builder itself has a factory that depends on the product offers summary
 * builder, so requesting this object pulls in that whole chain of builders.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedProductSelectorItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary.HotelsFeedSummaryViewStateBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotLoadedHotelsFeedViewStateBuilder_Factory implements Factory<NotLoadedHotelsFeedViewStateBuilder> {
  // Queried on every get(), so a new summary builder per call is possible if the binding is
  // unscoped.
  private final Provider<HotelsFeedSummaryViewStateBuilder> summaryStateBuilderProvider;

  private final Provider<HotelsFeedProductSelectorItemBuilder> selectorItemBuilderProvider;

  public NotLoadedHotelsFeedViewStateBuilder_Factory(
      Provider<HotelsFeedSummaryViewStateBuilder> summaryStateBuilderProvider,
      Provider<HotelsFeedProductSelectorItemBuilder> selectorItemBuilderProvider) {
    this.summaryStateBuilderProvider = summaryStateBuilderProvider;
    this.selectorItemBuilderProvider = selectorItemBuilderProvider;
  }

  @Override
  public NotLoadedHotelsFeedViewStateBuilder get() {
    // Summary builder is resolved before the selector item builder; the result is a new not-loaded
    // state builder each time.
    return newInstance(summaryStateBuilderProvider.get(), selectorItemBuilderProvider.get());
  }

  public static NotLoadedHotelsFeedViewStateBuilder_Factory create(
      Provider<HotelsFeedSummaryViewStateBuilder> summaryStateBuilderProvider,
      Provider<HotelsFeedProductSelectorItemBuilder> selectorItemBuilderProvider) {
    return new NotLoadedHotelsFeedViewStateBuilder_Factory(summaryStateBuilderProvider, selectorItemBuilderProvider);
  }

  public static NotLoadedHotelsFeedViewStateBuilder newInstance(HotelsFeedSummaryViewStateBuilder summaryStateBuilder,
      HotelsFeedProductSelectorItemBuilder selectorItemBuilder) {
    return new NotLoadedHotelsFeedViewStateBuilder(summaryStateBuilder, selectorItemBuilder);
  }
}
