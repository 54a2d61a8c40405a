/*
 * Dagger factory for InfoDetailsScreenCoordinatorDelegate: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.coordinator.info_details;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.confirm.ConfirmScreenInput;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput;
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenInput;
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenOutput;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Supplies the info details delegate, which takes four arguments: its own screen's channel, the
 * dispatchers provider, and the channels of the voyagers and confirm screens. Each get() reads all
 * four providers and builds a new delegate.
 */
public final class InfoDetailsScreenCoordinatorDelegate_Factory implements Factory<InfoDetailsScreenCoordinatorDelegate> {
  /**
   * The three channel providers share the raw type SolutionScreenInputOutput and differ only in
   * their input and output type arguments, which is what lets each be bound to a different screen.
   */
  private final Provider<SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput>> inputOutputProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Channel of the voyagers screen, handed to the delegate alongside its own.
   */
  private final Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagersScreenInputOutputProvider;

  /**
   * Channel of the confirm screen, handed on the same way.
   */
  private final Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> confirmScreenInputOutputProvider;

  /**
   * Parameter order here is the order create() passes and the fields record; nothing is read from
   * the providers yet.
   */
  public InfoDetailsScreenCoordinatorDelegate_Factory(Provider<SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput>> inputOutputProvider, Provider<DispatchersProvider> dispatchersProviderProvider, Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagersScreenInputOutputProvider, Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> confirmScreenInputOutputProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.voyagersScreenInputOutputProvider = voyagersScreenInputOutputProvider;
    this.confirmScreenInputOutputProvider = confirmScreenInputOutputProvider;
  }

  @Override
  public InfoDetailsScreenCoordinatorDelegate get() {
    // Order matters for the delegate's constructor: own channel, dispatchers, voyagers channel,
    // confirm channel. The two other-screen channels have different generic types, so mixing them
    // up is rejected at compile time.
    return newInstance(inputOutputProvider.get(), dispatchersProviderProvider.get(), voyagersScreenInputOutputProvider.get(), confirmScreenInputOutputProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static InfoDetailsScreenCoordinatorDelegate_Factory create(Provider<SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput>> inputOutputProvider, Provider<DispatchersProvider> dispatchersProviderProvider, Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagersScreenInputOutputProvider, Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> confirmScreenInputOutputProvider) {
    return new InfoDetailsScreenCoordinatorDelegate_Factory(inputOutputProvider, dispatchersProviderProvider, voyagersScreenInputOutputProvider, confirmScreenInputOutputProvider);
  }

  /**
   * Builds the delegate from four ready values without going through any provider.
   */
  public static InfoDetailsScreenCoordinatorDelegate newInstance(SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput> inputOutput, DispatchersProvider dispatchersProvider, SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> voyagersScreenInputOutput, SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput> confirmScreenInputOutput) {
    return new InfoDetailsScreenCoordinatorDelegate(inputOutput, dispatchersProvider, voyagersScreenInputOutput, confirmScreenInputOutput);
  }
}
