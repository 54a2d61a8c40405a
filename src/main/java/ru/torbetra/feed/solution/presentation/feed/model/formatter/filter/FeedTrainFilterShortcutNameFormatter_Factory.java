/*
 * Provides FeedTrainFilterShortcutNameFormatter to Dagger with no inputs. A single factory from
 * create is reused, and each get builds a separate formatter.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.filter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedTrainFilterShortcutNameFormatter_Factory implements Factory<FeedTrainFilterShortcutNameFormatter> {
  @Override
  public FeedTrainFilterShortcutNameFormatter get() {
    return newInstance();
  }

  public static FeedTrainFilterShortcutNameFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedTrainFilterShortcutNameFormatter newInstance() {
    return new FeedTrainFilterShortcutNameFormatter();
  }

  // Because this class is loaded only on the first create call, the shared factory exists only
  // once it is asked for, and only once.
  private static final class InstanceHolder {
    private static final FeedTrainFilterShortcutNameFormatter_Factory INSTANCE = new FeedTrainFilterShortcutNameFormatter_Factory();
  }
}
