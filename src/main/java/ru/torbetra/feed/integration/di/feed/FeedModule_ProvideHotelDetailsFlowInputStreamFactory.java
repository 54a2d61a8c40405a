/*
 * Supplies a MutableSharedFlow of HotelDetailsFlowInput from FeedModule.INSTANCE, a stream that
 * producers can emit into and consumers can collect from. The factory has no inputs and is shared
 * through InstanceHolder, but it holds no stream of its own: each get asks the module again.
 */
package ru.torbetra.feed.integration.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowInput;

public final class FeedModule_ProvideHotelDetailsFlowInputStreamFactory implements Factory<MutableSharedFlow<HotelDetailsFlowInput>> {
  @Override
  public MutableSharedFlow<HotelDetailsFlowInput> get() {
    return provideHotelDetailsFlowInputStream();
  }

  public static FeedModule_ProvideHotelDetailsFlowInputStreamFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableSharedFlow<HotelDetailsFlowInput> provideHotelDetailsFlowInputStream() {
    // A null stream from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideHotelDetailsFlowInputStream());
  }

  private static final class InstanceHolder {
    private static final FeedModule_ProvideHotelDetailsFlowInputStreamFactory INSTANCE = new FeedModule_ProvideHotelDetailsFlowInputStreamFactory();
  }
}
