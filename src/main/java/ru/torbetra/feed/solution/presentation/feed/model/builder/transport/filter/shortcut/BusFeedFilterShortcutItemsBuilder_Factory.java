/*
 * Supplies BusFeedFilterShortcutItemsBuilder objects, each wired with a
 * FeedBusFilterShortcutNameFormatter and a FeedFilterButtonItemBuilder. Both providers are held as
 * fields and queried on every get(), and the values pass through newInstance to the constructor.
 * It matches the avia and train shortcut factories except for the name formatter type, so the
 * filter button builder dependency type is the same across all three.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.filter.FeedFilterButtonItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.filter.FeedBusFilterShortcutNameFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusFeedFilterShortcutItemsBuilder_Factory implements Factory<BusFeedFilterShortcutItemsBuilder> {
  // Queried on each get(), so whether the bus name formatter is shared across builders depends on
  // how its provider is bound.
  private final Provider<FeedBusFilterShortcutNameFormatter> nameFormatterProvider;

  private final Provider<FeedFilterButtonItemBuilder> filtersButtonBuilderProvider;

  public BusFeedFilterShortcutItemsBuilder_Factory(
      Provider<FeedBusFilterShortcutNameFormatter> nameFormatterProvider,
      Provider<FeedFilterButtonItemBuilder> filtersButtonBuilderProvider) {
    this.nameFormatterProvider = nameFormatterProvider;
    this.filtersButtonBuilderProvider = filtersButtonBuilderProvider;
  }

  @Override
  public BusFeedFilterShortcutItemsBuilder get() {
    // Name formatter is fetched first, then the button builder, matching constructor order; a new
    // builder results per call.
    return newInstance(nameFormatterProvider.get(), filtersButtonBuilderProvider.get());
  }

  public static BusFeedFilterShortcutItemsBuilder_Factory create(
      Provider<FeedBusFilterShortcutNameFormatter> nameFormatterProvider,
      Provider<FeedFilterButtonItemBuilder> filtersButtonBuilderProvider) {
    return new BusFeedFilterShortcutItemsBuilder_Factory(nameFormatterProvider, filtersButtonBuilderProvider);
  }

  public static BusFeedFilterShortcutItemsBuilder newInstance(FeedBusFilterShortcutNameFormatter nameFormatter,
      FeedFilterButtonItemBuilder filtersButtonBuilder) {
    return new BusFeedFilterShortcutItemsBuilder(nameFormatter, filtersButtonBuilder);
  }
}
