/*
 * Gives Dagger FeedAviaFilterShortcutNameFormatter instances, which need no dependencies. create
 * returns one shared factory, while every get constructs a fresh formatter.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.filter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedAviaFilterShortcutNameFormatter_Factory implements Factory<FeedAviaFilterShortcutNameFormatter> {
  @Override
  public FeedAviaFilterShortcutNameFormatter get() {
    return newInstance();
  }

  public static FeedAviaFilterShortcutNameFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedAviaFilterShortcutNameFormatter newInstance() {
    return new FeedAviaFilterShortcutNameFormatter();
  }

  // The nested holder class delays building INSTANCE until create first touches it, and the JVM's
  // class initialisation makes it a single object.
  private static final class InstanceHolder {
    private static final FeedAviaFilterShortcutNameFormatter_Factory INSTANCE = new FeedAviaFilterShortcutNameFormatter_Factory();
  }
}
