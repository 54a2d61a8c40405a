/*
 * Supplies MtpDetailsViewModel instances to Dagger by holding one Provider per constructor
 * dependency and resolving all four only when get() is called. Construction always passes through
 * the static newInstance, so get(), create() and any direct caller share one path into the view
 * model constructor. The factory keeps no state beyond the four providers, which are fixed once in
 * the constructor.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.presentation.details.contract.FeedMtpDetailsScreenInput;
import ru.torbetra.feed.mtp_details.presentation.details.contract.FeedMtpDetailsScreenOutput;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsViewStateBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.store.MtpDetailsStoreFactory;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class MtpDetailsViewModel_Factory implements Factory<MtpDetailsViewModel> {
  /**
   * Typed with this screen's input and output contracts, so only an input/output pair for the
   * details screen can be wired in here.
   */
  private final Provider<SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput>> inputOutputProvider;

  private final Provider<MtpDetailsViewStateBuilder> viewStateBuilderProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<MtpDetailsStoreFactory> storeFactoryProvider;

  public MtpDetailsViewModel_Factory(
      Provider<SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput>> inputOutputProvider,
      Provider<MtpDetailsViewStateBuilder> viewStateBuilderProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MtpDetailsStoreFactory> storeFactoryProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public MtpDetailsViewModel get() {
    // Each call resolves the four providers afresh, in constructor-argument order, and returns a
    // new view model; whether the dependencies themselves are shared depends on how their
    // providers are bound.
    return newInstance(inputOutputProvider.get(), viewStateBuilderProvider.get(), dispatchersProvider.get(), storeFactoryProvider.get());
  }

  public static MtpDetailsViewModel_Factory create(
      Provider<SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput>> inputOutputProvider,
      Provider<MtpDetailsViewStateBuilder> viewStateBuilderProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MtpDetailsStoreFactory> storeFactoryProvider) {
    return new MtpDetailsViewModel_Factory(inputOutputProvider, viewStateBuilderProvider, dispatchersProvider, storeFactoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the view model without any
   * Provider; the arguments are forwarded unchanged and in the same order.
   */
  public static MtpDetailsViewModel newInstance(
      SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput> inputOutput,
      MtpDetailsViewStateBuilder viewStateBuilder, DispatchersProvider dispatchersProvider,
      MtpDetailsStoreFactory storeFactory) {
    return new MtpDetailsViewModel(inputOutput, viewStateBuilder, dispatchersProvider, storeFactory);
  }
}
