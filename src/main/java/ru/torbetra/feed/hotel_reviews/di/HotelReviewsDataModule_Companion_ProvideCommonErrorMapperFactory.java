/*
 * Supplies the CommonErrorMapper by calling the provider on HotelReviewsDataModule's companion and
 * throwing if it returns null. Both get and the static provideCommonErrorMapper take that same
 * path. The factory keeps no state, so create hands out one shared instance.
 */
package ru.torbetra.feed.hotel_reviews.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;

public final class HotelReviewsDataModule_Companion_ProvideCommonErrorMapperFactory implements Factory<CommonErrorMapper> {
  @Override
  public CommonErrorMapper get() {
    return provideCommonErrorMapper();
  }

  public static HotelReviewsDataModule_Companion_ProvideCommonErrorMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonErrorMapper provideCommonErrorMapper() {
    return Preconditions.checkNotNullFromProvides(HotelReviewsDataModule.Companion.provideCommonErrorMapper());
  }

  /**
   * Holds that one instance; Java initializes it the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final HotelReviewsDataModule_Companion_ProvideCommonErrorMapperFactory INSTANCE = new HotelReviewsDataModule_Companion_ProvideCommonErrorMapperFactory();
  }
}
