/*
 * Produces FeedHotelsOffersSummaryBuilder objects with no dependencies; one stateless factory is
 * shared and each get() calls the no-argument constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedHotelsOffersSummaryBuilder_Factory implements Factory<FeedHotelsOffersSummaryBuilder> {
  @Override
  public FeedHotelsOffersSummaryBuilder get() {
    return newInstance();
  }

  public static FeedHotelsOffersSummaryBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedHotelsOffersSummaryBuilder newInstance() {
    return new FeedHotelsOffersSummaryBuilder();
  }

  // Created lazily on first create() call; JVM class initialization ensures one instance.
  private static final class InstanceHolder {
    private static final FeedHotelsOffersSummaryBuilder_Factory INSTANCE = new FeedHotelsOffersSummaryBuilder_Factory();
  }
}
