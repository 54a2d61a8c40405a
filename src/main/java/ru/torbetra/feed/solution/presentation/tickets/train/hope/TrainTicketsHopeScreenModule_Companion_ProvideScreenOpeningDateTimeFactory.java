/*
 * Supplies a ZonedDateTime from the companion provideScreenOpeningDateTime function of
 * TrainTicketsHopeScreenModule. The factory needs no inputs, so create() hands out one shared
 * instance held in InstanceHolder.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.threeten.bp.ZonedDateTime;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTicketsHopeScreenModule_Companion_ProvideScreenOpeningDateTimeFactory implements Factory<ZonedDateTime> {
  @Override
  public ZonedDateTime get() {
    // Runs the module function again on every get(), so each call returns whatever that call
    // produces; a null result is rejected with an exception.
    return provideScreenOpeningDateTime();
  }

  public static TrainTicketsHopeScreenModule_Companion_ProvideScreenOpeningDateTimeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZonedDateTime provideScreenOpeningDateTime() {
    return Preconditions.checkNotNullFromProvides(TrainTicketsHopeScreenModule.Companion.provideScreenOpeningDateTime());
  }

  private static final class InstanceHolder {
    private static final TrainTicketsHopeScreenModule_Companion_ProvideScreenOpeningDateTimeFactory INSTANCE = new TrainTicketsHopeScreenModule_Companion_ProvideScreenOpeningDateTimeFactory();
  }
}
