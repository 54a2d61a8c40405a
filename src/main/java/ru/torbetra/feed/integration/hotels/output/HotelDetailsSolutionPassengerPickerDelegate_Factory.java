/*
 * Builds HotelDetailsSolutionPassengerPickerDelegate instances from a single provider of the
 * MutableSharedFlow of HotelDetailsFlowInput. get() resolves that provider on each call and passes
 * the flow to newInstance, which always constructs a new delegate.
 */
package ru.torbetra.feed.integration.hotels.output;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowInput;

public final class HotelDetailsSolutionPassengerPickerDelegate_Factory implements Factory<HotelDetailsSolutionPassengerPickerDelegate> {
  private final Provider<MutableSharedFlow<HotelDetailsFlowInput>> inputProvider;

  public HotelDetailsSolutionPassengerPickerDelegate_Factory(
      Provider<MutableSharedFlow<HotelDetailsFlowInput>> inputProvider) {
    this.inputProvider = inputProvider;
  }

  @Override
  public HotelDetailsSolutionPassengerPickerDelegate get() {
    // The flow is fetched here rather than in the constructor, so the factory can exist before the
    // provider is ever queried.
    return newInstance(inputProvider.get());
  }

  public static HotelDetailsSolutionPassengerPickerDelegate_Factory create(
      Provider<MutableSharedFlow<HotelDetailsFlowInput>> inputProvider) {
    return new HotelDetailsSolutionPassengerPickerDelegate_Factory(inputProvider);
  }

  public static HotelDetailsSolutionPassengerPickerDelegate newInstance(
      MutableSharedFlow<HotelDetailsFlowInput> input) {
    return new HotelDetailsSolutionPassengerPickerDelegate(input);
  }
}
