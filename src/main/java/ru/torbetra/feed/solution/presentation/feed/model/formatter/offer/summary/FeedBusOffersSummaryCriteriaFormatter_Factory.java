/*
 * Provides FeedBusOffersSummaryCriteriaFormatter to Dagger with no dependencies. create hands out
 * one shared factory, and get builds a new formatter per call.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedBusOffersSummaryCriteriaFormatter_Factory implements Factory<FeedBusOffersSummaryCriteriaFormatter> {
  @Override
  public FeedBusOffersSummaryCriteriaFormatter get() {
    return newInstance();
  }

  public static FeedBusOffersSummaryCriteriaFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedBusOffersSummaryCriteriaFormatter newInstance() {
    return new FeedBusOffersSummaryCriteriaFormatter();
  }

  // The JVM initialises this holder, and so the factory, only when create first needs it.
  private static final class InstanceHolder {
    private static final FeedBusOffersSummaryCriteriaFormatter_Factory INSTANCE = new FeedBusOffersSummaryCriteriaFormatter_Factory();
  }
}
