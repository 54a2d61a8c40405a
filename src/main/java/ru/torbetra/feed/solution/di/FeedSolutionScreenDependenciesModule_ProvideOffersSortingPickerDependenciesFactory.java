/*
 * Assembles OffersSortingPickerScreenDependencies from sorting sources for avia, bus, train and
 * hotel offers. Six providers are held: a dispatchers provider, three TransportOffersSortingRepo
 * instances told apart only by their sorting type argument, the hotels sorting API and the
 * picker's input/output channel. get() resolves all six in declaration order and passes them
 * through the static provide method to FeedSolutionScreenDependenciesModule. That method rejects a
 * null result.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi;
import ru.torbetra.feed.sortings.OffersSortingPickerScreenDependencies;
import ru.torbetra.feed.sortings.OffersSortingPickerScreenInput;
import ru.torbetra.feed.sortings.OffersSortingPickerScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;

public final class FeedSolutionScreenDependenciesModule_ProvideOffersSortingPickerDependenciesFactory implements Factory<OffersSortingPickerScreenDependencies> {
  private final FeedSolutionScreenDependenciesModule module;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * The three repo providers share the raw type TransportOffersSortingRepo. Only the type
   * arguments AviaOffersSorting, BusOffersSorting and TrainOffersSorting keep them apart, so
   * Dagger binds each one to a distinct key.
   */
  private final Provider<TransportOffersSortingRepo<AviaOffersSorting>> aviaOffersSortingRepoProvider;

  private final Provider<TransportOffersSortingRepo<BusOffersSorting>> busOffersSortingRepoProvider;

  private final Provider<TransportOffersSortingRepo<TrainOffersSorting>> trainOffersSortingRepoProvider;

  private final Provider<HotelsFeedCoreSortingApi> hotelsSortingApiProvider;

  /**
   * The channel is bound to the picker's own input and output types. It comes last in every
   * argument list, after the hotels API.
   */
  private final Provider<SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput>> inputOutputProvider;

  public FeedSolutionScreenDependenciesModule_ProvideOffersSortingPickerDependenciesFactory(FeedSolutionScreenDependenciesModule module, Provider<DispatchersProvider> dispatchersProviderProvider, Provider<TransportOffersSortingRepo<AviaOffersSorting>> aviaOffersSortingRepoProvider, Provider<TransportOffersSortingRepo<BusOffersSorting>> busOffersSortingRepoProvider, Provider<TransportOffersSortingRepo<TrainOffersSorting>> trainOffersSortingRepoProvider, Provider<HotelsFeedCoreSortingApi> hotelsSortingApiProvider, Provider<SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput>> inputOutputProvider) {
    this.module = module;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.aviaOffersSortingRepoProvider = aviaOffersSortingRepoProvider;
    this.busOffersSortingRepoProvider = busOffersSortingRepoProvider;
    this.trainOffersSortingRepoProvider = trainOffersSortingRepoProvider;
    this.hotelsSortingApiProvider = hotelsSortingApiProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public OffersSortingPickerScreenDependencies get() {
    // Providers resolve in this order: dispatchers, avia, bus, train, hotels API, channel. A
    // provider that throws stops the rest from being resolved and keeps the module from running.
    // Each call resolves everything afresh.
    return provideOffersSortingPickerDependencies(module, dispatchersProviderProvider.get(), aviaOffersSortingRepoProvider.get(), busOffersSortingRepoProvider.get(), trainOffersSortingRepoProvider.get(), hotelsSortingApiProvider.get(), inputOutputProvider.get());
  }

  /**
   * The argument order must stay identical to the constructor's. Because the three repo providers
   * differ only in their generics, swapping two of them fails to compile rather than silently
   * exchanging repos.
   */
  public static FeedSolutionScreenDependenciesModule_ProvideOffersSortingPickerDependenciesFactory create(FeedSolutionScreenDependenciesModule module, Provider<DispatchersProvider> dispatchersProviderProvider, Provider<TransportOffersSortingRepo<AviaOffersSorting>> aviaOffersSortingRepoProvider, Provider<TransportOffersSortingRepo<BusOffersSorting>> busOffersSortingRepoProvider, Provider<TransportOffersSortingRepo<TrainOffersSorting>> trainOffersSortingRepoProvider, Provider<HotelsFeedCoreSortingApi> hotelsSortingApiProvider, Provider<SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput>> inputOutputProvider) {
    return new FeedSolutionScreenDependenciesModule_ProvideOffersSortingPickerDependenciesFactory(module, dispatchersProviderProvider, aviaOffersSortingRepoProvider, busOffersSortingRepoProvider, trainOffersSortingRepoProvider, hotelsSortingApiProvider, inputOutputProvider);
  }

  /**
   * Can be used directly with resolved instances. The result is the module's return value after a
   * non-null check, with nothing else applied.
   */
  public static OffersSortingPickerScreenDependencies provideOffersSortingPickerDependencies(FeedSolutionScreenDependenciesModule instance, DispatchersProvider dispatchersProvider, TransportOffersSortingRepo<AviaOffersSorting> aviaOffersSortingRepo, TransportOffersSortingRepo<BusOffersSorting> busOffersSortingRepo, TransportOffersSortingRepo<TrainOffersSorting> trainOffersSortingRepo, HotelsFeedCoreSortingApi hotelsSortingApi, SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput> inputOutput) {
    return Preconditions.checkNotNullFromProvides(instance.provideOffersSortingPickerDependencies(dispatchersProvider, aviaOffersSortingRepo, busOffersSortingRepo, trainOffersSortingRepo, hotelsSortingApi, inputOutput));
  }
}
