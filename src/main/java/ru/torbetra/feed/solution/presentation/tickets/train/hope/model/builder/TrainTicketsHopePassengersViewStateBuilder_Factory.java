/*
 * Creates TrainTicketsHopePassengersViewStateBuilder objects, which need no dependencies. The
 * factory holds no state, so create() returns one shared instance from InstanceHolder, while get()
 * and newInstance construct a new builder on every call.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTicketsHopePassengersViewStateBuilder_Factory implements Factory<TrainTicketsHopePassengersViewStateBuilder> {
  @Override
  public TrainTicketsHopePassengersViewStateBuilder get() {
    return newInstance();
  }

  public static TrainTicketsHopePassengersViewStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainTicketsHopePassengersViewStateBuilder newInstance() {
    return new TrainTicketsHopePassengersViewStateBuilder();
  }

  // By JVM class loading rules, this holder is initialized on the first create() call.
  private static final class InstanceHolder {
    private static final TrainTicketsHopePassengersViewStateBuilder_Factory INSTANCE = new TrainTicketsHopePassengersViewStateBuilder_Factory();
  }
}
