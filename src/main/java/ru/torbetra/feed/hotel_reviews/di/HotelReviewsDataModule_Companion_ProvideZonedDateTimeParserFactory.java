/*
 * Supplies the ZonedDateTimeParser from the provider on HotelReviewsDataModule's companion and
 * throws if that provider returns null. get and the static provideZonedDateTimeParser share this
 * path. With no fields to vary, create always returns the single instance kept in the holder.
 */
package ru.torbetra.feed.hotel_reviews.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class HotelReviewsDataModule_Companion_ProvideZonedDateTimeParserFactory implements Factory<ZonedDateTimeParser> {
  @Override
  public ZonedDateTimeParser get() {
    return provideZonedDateTimeParser();
  }

  public static HotelReviewsDataModule_Companion_ProvideZonedDateTimeParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZonedDateTimeParser provideZonedDateTimeParser() {
    return Preconditions.checkNotNullFromProvides(HotelReviewsDataModule.Companion.provideZonedDateTimeParser());
  }

  /**
   * Java creates this instance lazily, on the first read of INSTANCE from create.
   */
  private static final class InstanceHolder {
    private static final HotelReviewsDataModule_Companion_ProvideZonedDateTimeParserFactory INSTANCE = new HotelReviewsDataModule_Companion_ProvideZonedDateTimeParserFactory();
  }
}
