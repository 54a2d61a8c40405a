/*
 * Constructs CartScreenDependencies, the set of outside services from which
 * DaggerCartScreenComponent draws its telemetry tracker, repositories and input/output channel.
 * Six providers are stored at construction. get() asks each one for a value and passes them to
 * newInstance in the constructor's parameter order, producing a new object on every call. create
 * mirrors the constructor for callers that prefer a static method.
 */
package ru.torbetra.checkout.di.cart;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo;
import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.ui.cart.CartScreenInput;
import ru.torbetra.checkout.ui.cart.CartScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class CartScreenDependencies_Factory implements Factory<CartScreenDependencies> {
  /**
   * Providers are kept rather than values, so each get() reads what the providers supply at that
   * moment.
   */
  private final Provider<TelemetryTracker> telemetryTrackerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<CartRepo> cartRepoProvider;

  private final Provider<UpsalesRepo> upsalesRepoProvider;

  private final Provider<SolutionScreenInputOutput<CartScreenInput, CartScreenOutput>> inputOutputProvider;

  public CartScreenDependencies_Factory(Provider<TelemetryTracker> telemetryTrackerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<CartRepo> cartRepoProvider, Provider<UpsalesRepo> upsalesRepoProvider,
      Provider<SolutionScreenInputOutput<CartScreenInput, CartScreenOutput>> inputOutputProvider) {
    this.telemetryTrackerProvider = telemetryTrackerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.upsalesRepoProvider = upsalesRepoProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public CartScreenDependencies get() {
    // Each provider is queried on every call, in the listed order. Any work a provider does
    // therefore happens with telemetry first and input/output last.
    return newInstance(telemetryTrackerProvider.get(), dispatchersProvider.get(), abCampaignsManagerProvider.get(), cartRepoProvider.get(), upsalesRepoProvider.get(), inputOutputProvider.get());
  }

  public static CartScreenDependencies_Factory create(
      Provider<TelemetryTracker> telemetryTrackerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<CartRepo> cartRepoProvider, Provider<UpsalesRepo> upsalesRepoProvider,
      Provider<SolutionScreenInputOutput<CartScreenInput, CartScreenOutput>> inputOutputProvider) {
    return new CartScreenDependencies_Factory(telemetryTrackerProvider, dispatchersProvider, abCampaignsManagerProvider, cartRepoProvider, upsalesRepoProvider, inputOutputProvider);
  }

  /**
   * Lets callers build the object from values already in hand, without wrapping them in providers.
   * get() also goes through it, so both paths construct the object the same way.
   */
  public static CartScreenDependencies newInstance(TelemetryTracker telemetryTracker,
      DispatchersProvider dispatchersProvider, SolutionAbCampaignsManager abCampaignsManager,
      CartRepo cartRepo, UpsalesRepo upsalesRepo,
      SolutionScreenInputOutput<CartScreenInput, CartScreenOutput> inputOutput) {
    return new CartScreenDependencies(telemetryTracker, dispatchersProvider, abCampaignsManager, cartRepo, upsalesRepo, inputOutput);
  }
}
