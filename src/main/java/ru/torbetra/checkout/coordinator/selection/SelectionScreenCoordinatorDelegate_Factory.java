/*
 * Dagger factory for SelectionScreenCoordinatorDelegate: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.coordinator.selection;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.selection.SelectionScreenInput;
import ru.torbetra.checkout.ui.selection.SelectionScreenOutput;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Supplies the selection delegate from three providers: its own screen's channel, the dispatchers
 * provider and the voyagers screen's channel. A new delegate is built on each get().
 */
public final class SelectionScreenCoordinatorDelegate_Factory implements Factory<SelectionScreenCoordinatorDelegate> {
  /**
   * Channel typed by the selection screen's input and output.
   */
  private final Provider<SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput>> inputOutputProvider;

  /**
   * Source of the dispatchers handed on to the base delegate.
   */
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Voyagers screen channel, the one the delegate writes picked items into.
   */
  private final Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagersScreenInputOutputProvider;

  /**
   * Only records the three providers; reading them waits for get().
   */
  public SelectionScreenCoordinatorDelegate_Factory(Provider<SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput>> inputOutputProvider, Provider<DispatchersProvider> dispatchersProviderProvider, Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagersScreenInputOutputProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.voyagersScreenInputOutputProvider = voyagersScreenInputOutputProvider;
  }

  @Override
  public SelectionScreenCoordinatorDelegate get() {
    // Reads the providers in constructor order: selection channel, dispatchers, voyagers channel.
    // The two channels have different type arguments, so exchanging them fails to compile.
    return newInstance(inputOutputProvider.get(), dispatchersProviderProvider.get(), voyagersScreenInputOutputProvider.get());
  }

  /**
   * Static entry point returning a new factory around the given providers.
   */
  public static SelectionScreenCoordinatorDelegate_Factory create(Provider<SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput>> inputOutputProvider, Provider<DispatchersProvider> dispatchersProviderProvider, Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagersScreenInputOutputProvider) {
    return new SelectionScreenCoordinatorDelegate_Factory(inputOutputProvider, dispatchersProviderProvider, voyagersScreenInputOutputProvider);
  }

  /**
   * Builds the delegate straight from three ready values, with no provider lookup.
   */
  public static SelectionScreenCoordinatorDelegate newInstance(SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput> inputOutput, DispatchersProvider dispatchersProvider, SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> voyagersScreenInputOutput) {
    return new SelectionScreenCoordinatorDelegate(inputOutput, dispatchersProvider, voyagersScreenInputOutput);
  }
}
