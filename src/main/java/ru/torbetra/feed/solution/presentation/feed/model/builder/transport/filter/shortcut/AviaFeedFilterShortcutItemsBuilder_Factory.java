/*
 * Supplies AviaFeedFilterShortcutItemsBuilder objects, each wired with a
 * FeedAviaFilterShortcutNameFormatter and a FeedFilterButtonItemBuilder. The two providers are
 * stored at construction, and get() asks each for a value and passes them to newInstance in
 * constructor order. The bus and train factories use the same shape, differing only in the name
 * formatter type, so all three share the FeedFilterButtonItemBuilder dependency type.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.filter.FeedFilterButtonItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.filter.FeedAviaFilterShortcutNameFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaFeedFilterShortcutItemsBuilder_Factory implements Factory<AviaFeedFilterShortcutItemsBuilder> {
  // Only the formatter differs by transport kind; the button builder dependency is common to all
  // three shortcut factories.
  private final Provider<FeedAviaFilterShortcutNameFormatter> formatterProvider;

  private final Provider<FeedFilterButtonItemBuilder> filtersButtonBuilderProvider;

  public AviaFeedFilterShortcutItemsBuilder_Factory(
      Provider<FeedAviaFilterShortcutNameFormatter> formatterProvider,
      Provider<FeedFilterButtonItemBuilder> filtersButtonBuilderProvider) {
    this.formatterProvider = formatterProvider;
    this.filtersButtonBuilderProvider = filtersButtonBuilderProvider;
  }

  @Override
  public AviaFeedFilterShortcutItemsBuilder get() {
    // The formatter is obtained before the button builder because arguments are evaluated left to
    // right; each call yields a new shortcut items builder.
    return newInstance(formatterProvider.get(), filtersButtonBuilderProvider.get());
  }

  public static AviaFeedFilterShortcutItemsBuilder_Factory create(
      Provider<FeedAviaFilterShortcutNameFormatter> formatterProvider,
      Provider<FeedFilterButtonItemBuilder> filtersButtonBuilderProvider) {
    return new AviaFeedFilterShortcutItemsBuilder_Factory(formatterProvider, filtersButtonBuilderProvider);
  }

  public static AviaFeedFilterShortcutItemsBuilder newInstance(FeedAviaFilterShortcutNameFormatter formatter,
      FeedFilterButtonItemBuilder filtersButtonBuilder) {
    return new AviaFeedFilterShortcutItemsBuilder(formatter, filtersButtonBuilder);
  }
}
