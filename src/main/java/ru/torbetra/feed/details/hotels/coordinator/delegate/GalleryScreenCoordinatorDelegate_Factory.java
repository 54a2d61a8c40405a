/*
 * Supplies GalleryScreenCoordinatorDelegate instances from three providers: a coroutine scope, an
 * input/output channel with no type arguments, and the hotel details screen's typed input/output.
 * create() wraps the providers once. get() resolves them and constructs a delegate on each call,
 * and newInstance() does the construction directly.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenInput;
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class GalleryScreenCoordinatorDelegate_Factory implements Factory<GalleryScreenCoordinatorDelegate> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Raw SolutionScreenInputOutput, so a provider of any parameterization fits here. For that
   * reason the compiler would not flag the hotel details channel being wired into this slot, and
   * the two providers must be kept in this order.
   */
  private final Provider<SolutionScreenInputOutput> inputOutputProvider;

  private final Provider<SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>> hotelDetailsScreenInputOutputProvider;

  public GalleryScreenCoordinatorDelegate_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput> inputOutputProvider,
      Provider<SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>> hotelDetailsScreenInputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.hotelDetailsScreenInputOutputProvider = hotelDetailsScreenInputOutputProvider;
  }

  @Override
  public GalleryScreenCoordinatorDelegate get() {
    // Providers are resolved left to right in constructor order. Nothing is cached, so every get()
    // yields a separate delegate.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get(), hotelDetailsScreenInputOutputProvider.get());
  }

  public static GalleryScreenCoordinatorDelegate_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput> inputOutputProvider,
      Provider<SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>> hotelDetailsScreenInputOutputProvider) {
    return new GalleryScreenCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider, hotelDetailsScreenInputOutputProvider);
  }

  public static GalleryScreenCoordinatorDelegate newInstance(CoroutineScope coroutineScope,
      SolutionScreenInputOutput inputOutput,
      SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput> hotelDetailsScreenInputOutput) {
    return new GalleryScreenCoordinatorDelegate(coroutineScope, inputOutput, hotelDetailsScreenInputOutput);
  }
}
