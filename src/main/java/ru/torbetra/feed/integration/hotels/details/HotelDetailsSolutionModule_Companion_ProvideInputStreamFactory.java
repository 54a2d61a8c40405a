/*
 * Supplies the MutableSharedFlow of HotelDetailsFlowInput from the module companion's
 * provideInputStream. That method takes no inputs, so one stateless factory object serves every
 * caller.
 */
package ru.torbetra.feed.integration.hotels.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowInput;

public final class HotelDetailsSolutionModule_Companion_ProvideInputStreamFactory implements Factory<MutableSharedFlow<HotelDetailsFlowInput>> {
  @Override
  public MutableSharedFlow<HotelDetailsFlowInput> get() {
    // The factory keeps no flow, so each get() calls provideInputStream again. Sharing one flow
    // between writers and readers needs the caller to hold on to the result.
    return provideInputStream();
  }

  public static HotelDetailsSolutionModule_Companion_ProvideInputStreamFactory create() {
    // InstanceHolder is initialized on first access, which the JVM does once and thread-safely, so
    // every create() returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static MutableSharedFlow<HotelDetailsFlowInput> provideInputStream() {
    return Preconditions.checkNotNullFromProvides(HotelDetailsSolutionModule.Companion.provideInputStream());
  }

  private static final class InstanceHolder {
    private static final HotelDetailsSolutionModule_Companion_ProvideInputStreamFactory INSTANCE = new HotelDetailsSolutionModule_Companion_ProvideInputStreamFactory();
  }
}
