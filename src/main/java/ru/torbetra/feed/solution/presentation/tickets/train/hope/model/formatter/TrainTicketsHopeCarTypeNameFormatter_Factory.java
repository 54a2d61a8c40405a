/*
 * Creates TrainTicketsHopeCarTypeNameFormatter objects, which take no dependencies. The factory
 * keeps no state, so create() always returns the single instance held in InstanceHolder, while
 * get() and newInstance build a new formatter on every call.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.formatter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTicketsHopeCarTypeNameFormatter_Factory implements Factory<TrainTicketsHopeCarTypeNameFormatter> {
  @Override
  public TrainTicketsHopeCarTypeNameFormatter get() {
    return newInstance();
  }

  public static TrainTicketsHopeCarTypeNameFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainTicketsHopeCarTypeNameFormatter newInstance() {
    return new TrainTicketsHopeCarTypeNameFormatter();
  }

  private static final class InstanceHolder {
    private static final TrainTicketsHopeCarTypeNameFormatter_Factory INSTANCE = new TrainTicketsHopeCarTypeNameFormatter_Factory();
  }
}
