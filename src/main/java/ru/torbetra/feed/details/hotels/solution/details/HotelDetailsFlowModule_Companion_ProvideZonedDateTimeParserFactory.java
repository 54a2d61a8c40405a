/*
 * Supplies a ZonedDateTimeParser from HotelDetailsFlowModule.Companion. It needs no inputs, so
 * create() hands out one shared factory instance, and each get() calls the module again behind a
 * non-null check.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class HotelDetailsFlowModule_Companion_ProvideZonedDateTimeParserFactory implements Factory<ZonedDateTimeParser> {
  @Override
  public ZonedDateTimeParser get() {
    return provideZonedDateTimeParser();
  }

  public static HotelDetailsFlowModule_Companion_ProvideZonedDateTimeParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZonedDateTimeParser provideZonedDateTimeParser() {
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideZonedDateTimeParser());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised, which happens on the first create() call.
     */
    private static final HotelDetailsFlowModule_Companion_ProvideZonedDateTimeParserFactory INSTANCE = new HotelDetailsFlowModule_Companion_ProvideZonedDateTimeParserFactory();
  }
}
