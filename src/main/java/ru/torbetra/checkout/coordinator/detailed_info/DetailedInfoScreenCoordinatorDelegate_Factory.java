/*
 * Dagger factory for DetailedInfoScreenCoordinatorDelegate: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.coordinator.detailed_info;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Holds one provider per constructor argument and reads them only when an instance is requested;
 * each get() builds a new delegate.
 */
public final class DetailedInfoScreenCoordinatorDelegate_Factory implements Factory<DetailedInfoScreenCoordinatorDelegate> {
  /**
   * Typed with Object, Object, the Java view of the Any, Any parameters of the delegate's
   * constructor.
   */
  private final Provider<SolutionScreenInputOutput<Object, Object>> inputOutputProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public DetailedInfoScreenCoordinatorDelegate_Factory(Provider<SolutionScreenInputOutput<Object, Object>> inputOutputProvider, Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public DetailedInfoScreenCoordinatorDelegate get() {
    // Values are pulled in the constructor's order, input/output first, then the dispatchers
    // provider; swapping them would not compile because the types differ.
    return newInstance(inputOutputProvider.get(), dispatchersProviderProvider.get());
  }

  public static DetailedInfoScreenCoordinatorDelegate_Factory create(Provider<SolutionScreenInputOutput<Object, Object>> inputOutputProvider, Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new DetailedInfoScreenCoordinatorDelegate_Factory(inputOutputProvider, dispatchersProviderProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold both values and need no
   * providers.
   */
  public static DetailedInfoScreenCoordinatorDelegate newInstance(SolutionScreenInputOutput<Object, Object> inputOutput, DispatchersProvider dispatchersProvider) {
    return new DetailedInfoScreenCoordinatorDelegate(inputOutput, dispatchersProvider);
  }
}
