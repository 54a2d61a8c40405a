/*
 * Supplies the CommonErrorMapper declared on HotelDetailsFlowModule.Companion and fails if that
 * method returns null. The factory needs no inputs, so one shared instance serves every caller.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;

public final class HotelDetailsFlowModule_Companion_ProvideCommonErrorMapperFactory implements Factory<CommonErrorMapper> {
  @Override
  public CommonErrorMapper get() {
    return provideCommonErrorMapper();
  }

  public static HotelDetailsFlowModule_Companion_ProvideCommonErrorMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonErrorMapper provideCommonErrorMapper() {
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideCommonErrorMapper());
  }

  /**
   * Holder class: INSTANCE is created the first time create() touches it, and JVM class
   * initialization makes that creation thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final HotelDetailsFlowModule_Companion_ProvideCommonErrorMapperFactory INSTANCE = new HotelDetailsFlowModule_Companion_ProvideCommonErrorMapperFactory();
  }
}
