/*
 * Supplies FeedTrainOffersSummaryCriteriaFormatter to Dagger with no dependencies. A single
 * factory is shared via create, and each get yields a new formatter.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedTrainOffersSummaryCriteriaFormatter_Factory implements Factory<FeedTrainOffersSummaryCriteriaFormatter> {
  @Override
  public FeedTrainOffersSummaryCriteriaFormatter get() {
    return newInstance();
  }

  public static FeedTrainOffersSummaryCriteriaFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedTrainOffersSummaryCriteriaFormatter newInstance() {
    return new FeedTrainOffersSummaryCriteriaFormatter();
  }

  // Built lazily, once, when create first loads this nested class.
  private static final class InstanceHolder {
    private static final FeedTrainOffersSummaryCriteriaFormatter_Factory INSTANCE = new FeedTrainOffersSummaryCriteriaFormatter_Factory();
  }
}
