/*
 * Builds the Solution.Flow by passing the fragment factory, the coordinator and the output handler
 * to the module's provideFlow. The factory stores providers, not values, so nothing is resolved
 * when it is created; each get resolves all three anew and calls the module again, so one flow per
 * component relies on the caller's caching.
 */
package ru.torbetra.feed.details.hotels.solution.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.feed.details.hotels.coordinator.HotelDetailsMapFlowCoordinator;
import ru.torbetra.foundation.solution.Solution;

public final class HotelDetailsMapFlowModule_ProvideFlowFactory implements Factory<Solution.Flow> {

  private final HotelDetailsMapFlowModule module;

  private final Provider<HotelDetailsMapFlowFragmentFactory> fragmentFactoryProvider;

  private final Provider<HotelDetailsMapFlowCoordinator> coordinatorProvider;

  private final Provider<Function1<HotelDetailsMapFlowOutput, Unit>> outputHandlerProvider;

  public HotelDetailsMapFlowModule_ProvideFlowFactory(final HotelDetailsMapFlowModule module,
      final Provider<HotelDetailsMapFlowFragmentFactory> fragmentFactoryProvider,
      final Provider<HotelDetailsMapFlowCoordinator> coordinatorProvider,
      final Provider<Function1<HotelDetailsMapFlowOutput, Unit>> outputHandlerProvider) {
    this.module = module;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.outputHandlerProvider = outputHandlerProvider;
  }

  @Override
  public Solution.Flow get() {
    // Arguments are evaluated left to right: the fragment factory is resolved first, then the
    // coordinator with its delegates, then the output handler, so if the handler lookup throws,
    // the first two have already been created.
    return provideFlow(module, fragmentFactoryProvider.get(), coordinatorProvider.get(),
        outputHandlerProvider.get());
  }

  public static HotelDetailsMapFlowModule_ProvideFlowFactory create(
      final HotelDetailsMapFlowModule module,
      final Provider<HotelDetailsMapFlowFragmentFactory> fragmentFactoryProvider,
      final Provider<HotelDetailsMapFlowCoordinator> coordinatorProvider,
      final Provider<Function1<HotelDetailsMapFlowOutput, Unit>> outputHandlerProvider) {
    return new HotelDetailsMapFlowModule_ProvideFlowFactory(module, fragmentFactoryProvider,
        coordinatorProvider, outputHandlerProvider);
  }

  public static Solution.Flow provideFlow(final HotelDetailsMapFlowModule instance,
      final HotelDetailsMapFlowFragmentFactory fragmentFactory,
      final HotelDetailsMapFlowCoordinator coordinator,
      final Function1<HotelDetailsMapFlowOutput, Unit> outputHandler) {
    // Rejects a null Flow from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFlow(fragmentFactory, coordinator, outputHandler));
  }
}
