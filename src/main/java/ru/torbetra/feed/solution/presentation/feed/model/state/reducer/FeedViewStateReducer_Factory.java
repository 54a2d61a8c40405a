/*
 * Builds FeedViewStateReducer for Dagger out of three collaborators: the product selectors
 * reducer, the toolbar view state builder and the summary items reducer. Each comes as a provider
 * from create or the constructor and is resolved inside get, then handed to newInstance in
 * constructor order.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state.reducer;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.builder.FeedToolbarViewStateBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedViewStateReducer_Factory implements Factory<FeedViewStateReducer> {
  // Resolved on each get and passed as the reducer's first argument.
  private final Provider<FeedProductSelectorsReducer> productSelectorsReducerProvider;

  // Supplies the toolbar view state builder, the second constructor argument.
  private final Provider<FeedToolbarViewStateBuilder> toolbarStateBuilderProvider;

  // Supplies the summary items reducer. Its own factory is dependency-free, but here it is still
  // reached through a provider.
  private final Provider<FeedSummaryItemsReducer> summaryItemsReducerProvider;

  public FeedViewStateReducer_Factory(
      Provider<FeedProductSelectorsReducer> productSelectorsReducerProvider,
      Provider<FeedToolbarViewStateBuilder> toolbarStateBuilderProvider,
      Provider<FeedSummaryItemsReducer> summaryItemsReducerProvider) {
    this.productSelectorsReducerProvider = productSelectorsReducerProvider;
    this.toolbarStateBuilderProvider = toolbarStateBuilderProvider;
    this.summaryItemsReducerProvider = summaryItemsReducerProvider;
  }

  @Override
  public FeedViewStateReducer get() {
    // All three providers are resolved at every call, in field order, and a new
    // FeedViewStateReducer is returned each time.
    return newInstance(productSelectorsReducerProvider.get(), toolbarStateBuilderProvider.get(), summaryItemsReducerProvider.get());
  }

  public static FeedViewStateReducer_Factory create(
      Provider<FeedProductSelectorsReducer> productSelectorsReducerProvider,
      Provider<FeedToolbarViewStateBuilder> toolbarStateBuilderProvider,
      Provider<FeedSummaryItemsReducer> summaryItemsReducerProvider) {
    return new FeedViewStateReducer_Factory(productSelectorsReducerProvider, toolbarStateBuilderProvider, summaryItemsReducerProvider);
  }

  // Constructs the reducer directly from ready collaborators. The parameter order must match the
  // FeedViewStateReducer constructor.
  public static FeedViewStateReducer newInstance(FeedProductSelectorsReducer productSelectorsReducer,
      FeedToolbarViewStateBuilder toolbarStateBuilder,
      FeedSummaryItemsReducer summaryItemsReducer) {
    return new FeedViewStateReducer(productSelectorsReducer, toolbarStateBuilder, summaryItemsReducer);
  }
}
