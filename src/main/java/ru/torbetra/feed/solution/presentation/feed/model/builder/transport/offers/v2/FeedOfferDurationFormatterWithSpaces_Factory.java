/*
 * Supplies FeedOfferDurationFormatterWithSpaces to Dagger without any dependencies. One factory
 * object is shared by all callers of create(), and every call to get() or newInstance() returns a
 * new formatter.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2;

import dagger.internal.Factory;

public final class FeedOfferDurationFormatterWithSpaces_Factory implements Factory<FeedOfferDurationFormatterWithSpaces> {
  @Override
  public FeedOfferDurationFormatterWithSpaces get() {
    return newInstance();
  }

  public static FeedOfferDurationFormatterWithSpaces_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedOfferDurationFormatterWithSpaces newInstance() {
    return new FeedOfferDurationFormatterWithSpaces();
  }

  private static final class InstanceHolder {
    private static final FeedOfferDurationFormatterWithSpaces_Factory INSTANCE = new FeedOfferDurationFormatterWithSpaces_Factory();
  }
}
