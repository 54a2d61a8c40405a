/*
 * Dagger factory for FeedInitialViewStateBuilder, built from the search params holder and the
 * toolbar view state builder. get asks both providers for a value on each call and passes them to
 * newInstance. create wraps a pair of providers in a new factory, and newInstance builds straight
 * from ready values.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedInitialViewStateBuilder_Factory implements Factory<FeedInitialViewStateBuilder> {
  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<FeedToolbarViewStateBuilder> toolbarStateBuilderProvider;

  public FeedInitialViewStateBuilder_Factory(
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<FeedToolbarViewStateBuilder> toolbarStateBuilderProvider) {
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.toolbarStateBuilderProvider = toolbarStateBuilderProvider;
  }

  @Override
  public FeedInitialViewStateBuilder get() {
    // A new builder is made on each call, taking both values in constructor order: first the
    // search params holder, then the toolbar builder.
    return newInstance(searchParamsHolderProvider.get(), toolbarStateBuilderProvider.get());
  }

  public static FeedInitialViewStateBuilder_Factory create(
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<FeedToolbarViewStateBuilder> toolbarStateBuilderProvider) {
    return new FeedInitialViewStateBuilder_Factory(searchParamsHolderProvider, toolbarStateBuilderProvider);
  }

  public static FeedInitialViewStateBuilder newInstance(FeedSearchParamsHolder searchParamsHolder,
      FeedToolbarViewStateBuilder toolbarStateBuilder) {
    return new FeedInitialViewStateBuilder(searchParamsHolder, toolbarStateBuilder);
  }
}
