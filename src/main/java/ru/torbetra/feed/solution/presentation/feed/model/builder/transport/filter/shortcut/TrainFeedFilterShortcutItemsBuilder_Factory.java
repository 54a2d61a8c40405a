/*
 * Supplies TrainFeedFilterShortcutItemsBuilder objects, each wired with a
 * FeedTrainFilterShortcutNameFormatter and a FeedFilterButtonItemBuilder. Two providers are stored
 * on construction, and get() asks each for a value in turn and passes both to newInstance, which
 * calls the constructor. Its shape matches the avia and bus factories, with only the name
 * formatter type differing, so all three depend on the same filter button builder type.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.filter.FeedFilterButtonItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.filter.FeedTrainFilterShortcutNameFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainFeedFilterShortcutItemsBuilder_Factory implements Factory<TrainFeedFilterShortcutItemsBuilder> {
  // A null provider is accepted here and fails with a NullPointerException only when get() is
  // first called.
  private final Provider<FeedTrainFilterShortcutNameFormatter> formatterProvider;

  private final Provider<FeedFilterButtonItemBuilder> filtersButtonBuilderProvider;

  public TrainFeedFilterShortcutItemsBuilder_Factory(
      Provider<FeedTrainFilterShortcutNameFormatter> formatterProvider,
      Provider<FeedFilterButtonItemBuilder> filtersButtonBuilderProvider) {
    this.formatterProvider = formatterProvider;
    this.filtersButtonBuilderProvider = filtersButtonBuilderProvider;
  }

  @Override
  public TrainFeedFilterShortcutItemsBuilder get() {
    // Formatter first, then button builder, because Java evaluates arguments left to right; each
    // call returns a new train shortcut items builder.
    return newInstance(formatterProvider.get(), filtersButtonBuilderProvider.get());
  }

  public static TrainFeedFilterShortcutItemsBuilder_Factory create(
      Provider<FeedTrainFilterShortcutNameFormatter> formatterProvider,
      Provider<FeedFilterButtonItemBuilder> filtersButtonBuilderProvider) {
    return new TrainFeedFilterShortcutItemsBuilder_Factory(formatterProvider, filtersButtonBuilderProvider);
  }

  public static TrainFeedFilterShortcutItemsBuilder newInstance(FeedTrainFilterShortcutNameFormatter formatter,
      FeedFilterButtonItemBuilder filtersButtonBuilder) {
    return new TrainFeedFilterShortcutItemsBuilder(formatter, filtersButtonBuilder);
  }
}
