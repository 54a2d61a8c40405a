/*
 * Assembles the hotel details Solution.Flow, typed on HotelDetailsFlowInput and
 * HotelDetailsFlowOutput, from four parts: the fragment factory, the coordinator, a
 * MutableSharedFlow carrying inputs, and a function that receives outputs. Each get() resolves all
 * four from their providers and passes them to HotelDetailsFlowModule.Companion.provideFlow, which
 * does the actual combining.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.feed.details.hotels.coordinator.HotelDetailsFlowCoordinator;
import ru.torbetra.foundation.solution.Solution;

public final class HotelDetailsFlowModule_Companion_ProvideFlowFactory implements Factory<Solution.Flow<HotelDetailsFlowInput, HotelDetailsFlowOutput>> {
  private final Provider<HotelDetailsFlowFragmentFactory> fragmentFactoryProvider;

  private final Provider<HotelDetailsFlowCoordinator> coordinatorProvider;

  /**
   * A MutableSharedFlow lets several collectors observe the same emitted inputs; this provider
   * decides whether every flow built here receives the same stream instance.
   */
  private final Provider<MutableSharedFlow<HotelDetailsFlowInput>> inputStreamProvider;

  /**
   * Called with each output; its Unit return means only its side effect matters.
   */
  private final Provider<Function1<HotelDetailsFlowOutput, Unit>> outputHandlerProvider;

  public HotelDetailsFlowModule_Companion_ProvideFlowFactory(
      Provider<HotelDetailsFlowFragmentFactory> fragmentFactoryProvider,
      Provider<HotelDetailsFlowCoordinator> coordinatorProvider,
      Provider<MutableSharedFlow<HotelDetailsFlowInput>> inputStreamProvider,
      Provider<Function1<HotelDetailsFlowOutput, Unit>> outputHandlerProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.inputStreamProvider = inputStreamProvider;
    this.outputHandlerProvider = outputHandlerProvider;
  }

  @Override
  public Solution.Flow<HotelDetailsFlowInput, HotelDetailsFlowOutput> get() {
    // Providers are queried in parameter order (fragment factory, coordinator, input stream,
    // output handler), so any construction side effects happen in that sequence.
    return provideFlow(fragmentFactoryProvider.get(), coordinatorProvider.get(), inputStreamProvider.get(), outputHandlerProvider.get());
  }

  public static HotelDetailsFlowModule_Companion_ProvideFlowFactory create(
      Provider<HotelDetailsFlowFragmentFactory> fragmentFactoryProvider,
      Provider<HotelDetailsFlowCoordinator> coordinatorProvider,
      Provider<MutableSharedFlow<HotelDetailsFlowInput>> inputStreamProvider,
      Provider<Function1<HotelDetailsFlowOutput, Unit>> outputHandlerProvider) {
    return new HotelDetailsFlowModule_Companion_ProvideFlowFactory(fragmentFactoryProvider, coordinatorProvider, inputStreamProvider, outputHandlerProvider);
  }

  public static Solution.Flow<HotelDetailsFlowInput, HotelDetailsFlowOutput> provideFlow(
      HotelDetailsFlowFragmentFactory fragmentFactory, HotelDetailsFlowCoordinator coordinator,
      MutableSharedFlow<HotelDetailsFlowInput> inputStream,
      Function1<HotelDetailsFlowOutput, Unit> outputHandler) {
    // Throws NullPointerException if provideFlow returns null.
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideFlow(fragmentFactory, coordinator, inputStream, outputHandler));
  }
}
