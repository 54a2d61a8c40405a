/*
 * Feeds Dagger dependency-free FeedBusFilterShortcutNameFormatter instances. Every caller of
 * create gets the same factory object, but each get returns a new formatter.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.filter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedBusFilterShortcutNameFormatter_Factory implements Factory<FeedBusFilterShortcutNameFormatter> {
  @Override
  public FeedBusFilterShortcutNameFormatter get() {
    return newInstance();
  }

  public static FeedBusFilterShortcutNameFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedBusFilterShortcutNameFormatter newInstance() {
    return new FeedBusFilterShortcutNameFormatter();
  }

  // INSTANCE is created lazily, when create first loads this holder, and JVM class initialisation
  // keeps it to one object.
  private static final class InstanceHolder {
    private static final FeedBusFilterShortcutNameFormatter_Factory INSTANCE = new FeedBusFilterShortcutNameFormatter_Factory();
  }
}
