/*
 * Supplies the CommonErrorMapper from the module's companion. It needs no inputs, so one factory
 * instance, created by the holder class on first create, serves every caller.
 */
package ru.torbetra.feed.hotel_stories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;

public final class HotelStoriesModule_Companion_ProvideCommonErrorMapperFactory implements Factory<CommonErrorMapper> {
  @Override
  public CommonErrorMapper get() {
    return provideCommonErrorMapper();
  }

  public static HotelStoriesModule_Companion_ProvideCommonErrorMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonErrorMapper provideCommonErrorMapper() {
    // Throws if the companion returns null; each get calls the companion again, and keeping one
    // mapper is left to the component's DoubleCheck.
    return Preconditions.checkNotNullFromProvides(HotelStoriesModule.Companion.provideCommonErrorMapper());
  }

  private static final class InstanceHolder {
    private static final HotelStoriesModule_Companion_ProvideCommonErrorMapperFactory INSTANCE = new HotelStoriesModule_Companion_ProvideCommonErrorMapperFactory();
  }
}
