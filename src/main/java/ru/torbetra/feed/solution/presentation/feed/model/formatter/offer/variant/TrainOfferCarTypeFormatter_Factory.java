/*
 * Gives Dagger fresh TrainOfferCarTypeFormatter objects, which need no inputs. create always
 * returns the same factory instance.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.variant;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainOfferCarTypeFormatter_Factory implements Factory<TrainOfferCarTypeFormatter> {
  @Override
  public TrainOfferCarTypeFormatter get() {
    return newInstance();
  }

  public static TrainOfferCarTypeFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainOfferCarTypeFormatter newInstance() {
    return new TrainOfferCarTypeFormatter();
  }

  // Initialised on the first create call and reused afterwards.
  private static final class InstanceHolder {
    private static final TrainOfferCarTypeFormatter_Factory INSTANCE = new TrainOfferCarTypeFormatter_Factory();
  }
}
