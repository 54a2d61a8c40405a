/*
 * Gives Dagger FeedAviaOffersSummaryCriteriaFormatter instances that need no inputs. One factory
 * object is shared through create, and every get returns a new formatter.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedAviaOffersSummaryCriteriaFormatter_Factory implements Factory<FeedAviaOffersSummaryCriteriaFormatter> {
  @Override
  public FeedAviaOffersSummaryCriteriaFormatter get() {
    return newInstance();
  }

  public static FeedAviaOffersSummaryCriteriaFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedAviaOffersSummaryCriteriaFormatter newInstance() {
    return new FeedAviaOffersSummaryCriteriaFormatter();
  }

  // Created on first access to create and never replaced.
  private static final class InstanceHolder {
    private static final FeedAviaOffersSummaryCriteriaFormatter_Factory INSTANCE = new FeedAviaOffersSummaryCriteriaFormatter_Factory();
  }
}
