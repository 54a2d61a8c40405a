/*
 * Produces FeedToolbarHotelsLocationTextBuilder objects with no dependencies, sharing one
 * stateless factory while each get() returns a new builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.toolbar;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedToolbarHotelsLocationTextBuilder_Factory implements Factory<FeedToolbarHotelsLocationTextBuilder> {
  @Override
  public FeedToolbarHotelsLocationTextBuilder get() {
    return newInstance();
  }

  public static FeedToolbarHotelsLocationTextBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedToolbarHotelsLocationTextBuilder newInstance() {
    return new FeedToolbarHotelsLocationTextBuilder();
  }

  // The holder class delays building INSTANCE until create() is first called, and the JVM runs
  // that once.
  private static final class InstanceHolder {
    private static final FeedToolbarHotelsLocationTextBuilder_Factory INSTANCE = new FeedToolbarHotelsLocationTextBuilder_Factory();
  }
}
