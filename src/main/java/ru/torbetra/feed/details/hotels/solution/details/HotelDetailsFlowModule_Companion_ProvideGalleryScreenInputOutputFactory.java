/*
 * Supplies the gallery screen's SolutionScreenInputOutput from HotelDetailsFlowModule.Companion
 * and null-checks the module's result. Having no inputs, the factory itself is one shared object,
 * created lazily and reached through create().
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDetailsFlowModule_Companion_ProvideGalleryScreenInputOutputFactory implements Factory<SolutionScreenInputOutput> {
  @Override
  public SolutionScreenInputOutput get() {
    return provideGalleryScreenInputOutput();
  }

  public static HotelDetailsFlowModule_Companion_ProvideGalleryScreenInputOutputFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput provideGalleryScreenInputOutput() {
    // Called on every get(), so each request receives whatever the module method returns on that
    // call, whether that is a new object or a shared one.
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideGalleryScreenInputOutput());
  }

  private static final class InstanceHolder {
    private static final HotelDetailsFlowModule_Companion_ProvideGalleryScreenInputOutputFactory INSTANCE = new HotelDetailsFlowModule_Companion_ProvideGalleryScreenInputOutputFactory();
  }
}
