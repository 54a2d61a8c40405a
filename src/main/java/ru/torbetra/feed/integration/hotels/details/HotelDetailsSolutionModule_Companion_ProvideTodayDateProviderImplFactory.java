/*
 * Supplies a TodayDateProviderImpl to Dagger by calling HotelDetailsSolutionModule.Companion on
 * every get(). It takes no inputs and keeps no cached value, so create() can hand out one shared
 * stateless factory.
 */
package ru.torbetra.feed.integration.hotels.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.integration.core.TodayDateProviderImpl;

public final class HotelDetailsSolutionModule_Companion_ProvideTodayDateProviderImplFactory implements Factory<TodayDateProviderImpl> {
  @Override
  public TodayDateProviderImpl get() {
    return provideTodayDateProviderImpl();
  }

  public static HotelDetailsSolutionModule_Companion_ProvideTodayDateProviderImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TodayDateProviderImpl provideTodayDateProviderImpl() {
    // checkNotNullFromProvides throws if the module method returns null, so callers always receive
    // a non-null provider.
    return Preconditions.checkNotNullFromProvides(HotelDetailsSolutionModule.Companion.provideTodayDateProviderImpl());
  }

  private static final class InstanceHolder {
    private static final HotelDetailsSolutionModule_Companion_ProvideTodayDateProviderImplFactory INSTANCE = new HotelDetailsSolutionModule_Companion_ProvideTodayDateProviderImplFactory();
  }
}
