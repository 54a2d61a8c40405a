/*
 * Creates TrainTicketsHopeSeatTypeNameFormatter objects, which take no dependencies. The factory
 * keeps no state, so create() always returns the single instance held in InstanceHolder, while
 * get() and newInstance build a new formatter on every call.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.formatter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTicketsHopeSeatTypeNameFormatter_Factory implements Factory<TrainTicketsHopeSeatTypeNameFormatter> {
  @Override
  public TrainTicketsHopeSeatTypeNameFormatter get() {
    return newInstance();
  }

  public static TrainTicketsHopeSeatTypeNameFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainTicketsHopeSeatTypeNameFormatter newInstance() {
    return new TrainTicketsHopeSeatTypeNameFormatter();
  }

  private static final class InstanceHolder {
    private static final TrainTicketsHopeSeatTypeNameFormatter_Factory INSTANCE = new TrainTicketsHopeSeatTypeNameFormatter_Factory();
  }
}
