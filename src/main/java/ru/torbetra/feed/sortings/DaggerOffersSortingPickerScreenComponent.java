/*
 * Assembles the object graph for the offers sorting picker screen. factory() returns a builder
 * whose build() takes a screen config and an external dependencies object, rejects null for
 * either, and creates a component that wires every provider in its constructor. Repositories, the
 * hotels sorting API, dispatchers and the screen input/output come from the dependencies object
 * through small adapter providers that reject null. The avia, train, bus and hotel interactors and
 * item builders are created once per component and are handed, together with the config, to the
 * module, which yields the OffersSorting-typed interactor and item builder. The view model built
 * from these is cached, so getViewModel returns one instance per component.
 */
package ru.torbetra.feed.sortings;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting;
import ru.torbetra.feed.sortings.domain.interactor.AviaOffersSortingPickerInteractor;
import ru.torbetra.feed.sortings.domain.interactor.AviaOffersSortingPickerInteractor_Factory;
import ru.torbetra.feed.sortings.domain.interactor.BusOffersSortingPickerInteractor;
import ru.torbetra.feed.sortings.domain.interactor.BusOffersSortingPickerInteractor_Factory;
import ru.torbetra.feed.sortings.domain.interactor.HotelOffersSortingPickerInteractor;
import ru.torbetra.feed.sortings.domain.interactor.HotelOffersSortingPickerInteractor_Factory;
import ru.torbetra.feed.sortings.domain.interactor.OffersSortingPickerInteractor;
import ru.torbetra.feed.sortings.domain.interactor.TrainOffersSortingPickerInteractor;
import ru.torbetra.feed.sortings.domain.interactor.TrainOffersSortingPickerInteractor_Factory;
import ru.torbetra.feed.sortings.presentation.model.OffersSortingPickerViewModel;
import ru.torbetra.feed.sortings.presentation.model.OffersSortingPickerViewModel_Factory;
import ru.torbetra.feed.sortings.presentation.model.builder.AviaOffersSortingPickerItemsBuilder;
import ru.torbetra.feed.sortings.presentation.model.builder.AviaOffersSortingPickerItemsBuilder_Factory;
import ru.torbetra.feed.sortings.presentation.model.builder.BusOffersSortingPickerItemsBuilder;
import ru.torbetra.feed.sortings.presentation.model.builder.BusOffersSortingPickerItemsBuilder_Factory;
import ru.torbetra.feed.sortings.presentation.model.builder.HotelOffersSortingPickerItemsBuilder;
import ru.torbetra.feed.sortings.presentation.model.builder.HotelOffersSortingPickerItemsBuilder_Factory;
import ru.torbetra.feed.sortings.presentation.model.builder.OffersSortingPickerItemsBuilder;
import ru.torbetra.feed.sortings.presentation.model.builder.TrainOffersSortingPickerItemsBuilder;
import ru.torbetra.feed.sortings.presentation.model.builder.TrainOffersSortingPickerItemsBuilder_Factory;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Cannot be instantiated; the only entry point is the static factory() method.
 */
public final class DaggerOffersSortingPickerScreenComponent {
  private DaggerOffersSortingPickerScreenComponent() {
  }

  /**
   * Each call returns a new builder with no fields, so components built through separate calls
   * share nothing.
   */
  public static OffersSortingPickerScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements OffersSortingPickerScreenComponent.Builder {
    @Override
    public OffersSortingPickerScreenComponent build(OffersSortingPickerScreenConfig config,
        OffersSortingPickerScreenDependencies dependencies) {
      // Both arguments are required. A null config or dependencies object throws
      // NullPointerException here rather than on the first provider lookup.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependencies);
      // A new module instance is created for each component and is passed only to the module's
      // provide factories in initialize.
      return new OffersSortingPickerScreenComponentImpl(new OffersSortingPickerScreenModule(), dependencies, config);
    }
  }

  private static final class OffersSortingPickerScreenComponentImpl implements OffersSortingPickerScreenComponent {
    private final OffersSortingPickerScreenComponentImpl offersSortingPickerScreenComponentImpl =
        this;

    /**
     * Every provider field is assigned once in initialize and never reassigned afterwards.
     */
    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<OffersSortingPickerScreenConfig> configProvider;

    private Provider<AviaOffersSortingPickerInteractor> aviaOffersSortingPickerInteractorProvider;

    private Provider<TransportOffersSortingRepo<AviaOffersSorting>> getAviaOffersSortingRepoProvider;

    private Provider<TrainOffersSortingPickerInteractor> trainOffersSortingPickerInteractorProvider;

    private Provider<TransportOffersSortingRepo<TrainOffersSorting>> getTrainOffersSortingRepoProvider;

    private Provider<BusOffersSortingPickerInteractor> busOffersSortingPickerInteractorProvider;

    private Provider<TransportOffersSortingRepo<BusOffersSorting>> getBusOffersSortingRepoProvider;

    private Provider<HotelOffersSortingPickerInteractor> hotelOffersSortingPickerInteractorProvider;

    private Provider<HotelsFeedCoreSortingApi> getHotelsSortingApiProvider;

    private Provider<OffersSortingPickerInteractor<OffersSorting>> provideInteractorProvider;

    private Provider<AviaOffersSortingPickerItemsBuilder> aviaOffersSortingPickerItemsBuilderProvider;

    private Provider<BusOffersSortingPickerItemsBuilder> busOffersSortingPickerItemsBuilderProvider;

    private Provider<TrainOffersSortingPickerItemsBuilder> trainOffersSortingPickerItemsBuilderProvider;

    private Provider<HotelOffersSortingPickerItemsBuilder> hotelOffersSortingPickerItemsBuilderProvider;

    private Provider<OffersSortingPickerItemsBuilder<OffersSorting>> provideItemBuilderProvider;

    private Provider<OffersSortingPickerViewModel> offersSortingPickerViewModelProvider;

    private Provider<SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput>> getInputOutputProvider;

    private OffersSortingPickerScreenComponentImpl(OffersSortingPickerScreenModule offersSortingPickerScreenModuleParam,
        OffersSortingPickerScreenDependencies offersSortingPickerScreenDependenciesParam,
        OffersSortingPickerScreenConfig configParam) {

      // Providers are built eagerly here, but no dependency getter is called until getViewModel
      // starts the lookup chain.
      initialize(offersSortingPickerScreenModuleParam, offersSortingPickerScreenDependenciesParam, configParam);

    }

    /**
     * Order matters because each create call captures the current value of a field. For example,
     * moving the avia repo assignment below the avia interactor line would pass null to
     * AviaOffersSortingPickerInteractor_Factory.create.
     */
    private void initialize(
        final OffersSortingPickerScreenModule offersSortingPickerScreenModuleParam,
        final OffersSortingPickerScreenDependencies offersSortingPickerScreenDependenciesParam,
        final OffersSortingPickerScreenConfig configParam) {

      // The dispatchers and input/output adapters hold only the dependencies reference. Each of
      // their get() calls re-reads the dependency getter, with no caching at this level.
      this.getDispatchersProvider = new GetDispatchersProviderProvider(offersSortingPickerScreenDependenciesParam);
      this.getInputOutputProvider = new GetInputOutputProvider(offersSortingPickerScreenDependenciesParam);
      // InstanceFactory returns the same config object on every get(). build() has already
      // rejected a null config.
      this.configProvider = InstanceFactory.create(configParam);
      this.getAviaOffersSortingRepoProvider = new GetAviaOffersSortingRepoProvider(offersSortingPickerScreenDependenciesParam);
      // DoubleCheck makes the interactor a single instance per component: the first get() queries
      // the repo adapter once, and later calls reuse that interactor. The train, bus and hotel
      // interactors below follow the same pattern.
      this.aviaOffersSortingPickerInteractorProvider = DoubleCheck.provider(AviaOffersSortingPickerInteractor_Factory.create(getAviaOffersSortingRepoProvider));
      this.getTrainOffersSortingRepoProvider = new GetTrainOffersSortingRepoProvider(offersSortingPickerScreenDependenciesParam);
      this.trainOffersSortingPickerInteractorProvider = DoubleCheck.provider(TrainOffersSortingPickerInteractor_Factory.create(getTrainOffersSortingRepoProvider));
      this.getBusOffersSortingRepoProvider = new GetBusOffersSortingRepoProvider(offersSortingPickerScreenDependenciesParam);
      this.busOffersSortingPickerInteractorProvider = DoubleCheck.provider(BusOffersSortingPickerInteractor_Factory.create(getBusOffersSortingRepoProvider));
      this.getHotelsSortingApiProvider = new GetHotelsSortingApiProvider(offersSortingPickerScreenDependenciesParam);
      this.hotelOffersSortingPickerInteractorProvider = DoubleCheck.provider(HotelOffersSortingPickerInteractor_Factory.create(getHotelsSortingApiProvider));
      // All four interactors are passed as providers, along with the module and the config
      // provider. The module's provide method makes the choice based on the config, and the result
      // is cached, so the choice is made once per component.
      this.provideInteractorProvider = DoubleCheck.provider(OffersSortingPickerScreenModule_ProvideInteractorFactory.create(offersSortingPickerScreenModuleParam, configProvider, aviaOffersSortingPickerInteractorProvider, trainOffersSortingPickerInteractorProvider, busOffersSortingPickerInteractorProvider, hotelOffersSortingPickerInteractorProvider));
      // The item builders take no dependencies. DoubleCheck still gives each of them one shared
      // instance per component.
      this.aviaOffersSortingPickerItemsBuilderProvider = DoubleCheck.provider(AviaOffersSortingPickerItemsBuilder_Factory.create());
      this.busOffersSortingPickerItemsBuilderProvider = DoubleCheck.provider(BusOffersSortingPickerItemsBuilder_Factory.create());
      this.trainOffersSortingPickerItemsBuilderProvider = DoubleCheck.provider(TrainOffersSortingPickerItemsBuilder_Factory.create());
      this.hotelOffersSortingPickerItemsBuilderProvider = DoubleCheck.provider(HotelOffersSortingPickerItemsBuilder_Factory.create());
      // The builders are listed here as avia, bus, train, hotel, unlike the avia, train, bus,
      // hotel order used for the interactors. Each list must follow its own module factory's
      // create signature.
      this.provideItemBuilderProvider = DoubleCheck.provider(OffersSortingPickerScreenModule_ProvideItemBuilderFactory.create(offersSortingPickerScreenModuleParam, configProvider, aviaOffersSortingPickerItemsBuilderProvider, busOffersSortingPickerItemsBuilderProvider, trainOffersSortingPickerItemsBuilderProvider, hotelOffersSortingPickerItemsBuilderProvider));
      // The view model receives uncached dispatchers and input/output from the adapters, plus the
      // selected interactor and item builder. Because it is wrapped in DoubleCheck, it is
      // constructed on the first getViewModel call.
      this.offersSortingPickerViewModelProvider = DoubleCheck.provider(OffersSortingPickerViewModel_Factory.create(getDispatchersProvider, getInputOutputProvider, provideInteractorProvider, provideItemBuilderProvider));
    }

    @Override
    public OffersSortingPickerViewModel getViewModel() {
      // Repeated calls on one component return the same view model. A component from another build
      // call yields a different one.
      return offersSortingPickerViewModelProvider.get();
    }

    /**
     * This and the adapters below each forward get() to a single getter of the dependencies
     * object.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final OffersSortingPickerScreenDependencies offersSortingPickerScreenDependencies;

      GetDispatchersProviderProvider(
          OffersSortingPickerScreenDependencies offersSortingPickerScreenDependencies) {
        this.offersSortingPickerScreenDependencies = offersSortingPickerScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // If the dependency getter returns null, the result is rejected here with
        // NullPointerException instead of passing null into a constructor.
        return Preconditions.checkNotNullFromComponent(offersSortingPickerScreenDependencies.getDispatchersProvider());
      }
    }

    /**
     * Supplies the screen's input/output typed with OffersSortingPickerScreenInput and
     * OffersSortingPickerScreenOutput. It is uncached, so the view model gets whatever the
     * dependencies return when it is built.
     */
    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput>> {
      private final OffersSortingPickerScreenDependencies offersSortingPickerScreenDependencies;

      GetInputOutputProvider(
          OffersSortingPickerScreenDependencies offersSortingPickerScreenDependencies) {
        this.offersSortingPickerScreenDependencies = offersSortingPickerScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput> get() {
        return Preconditions.checkNotNullFromComponent(offersSortingPickerScreenDependencies.getInputOutput());
      }
    }

    /**
     * The avia, train and bus repo adapters differ only in their sorting type parameter and the
     * getter they call. Each one is used only by its matching cached interactor, so it is queried
     * at most once per component.
     */
    private static final class GetAviaOffersSortingRepoProvider implements Provider<TransportOffersSortingRepo<AviaOffersSorting>> {
      private final OffersSortingPickerScreenDependencies offersSortingPickerScreenDependencies;

      GetAviaOffersSortingRepoProvider(
          OffersSortingPickerScreenDependencies offersSortingPickerScreenDependencies) {
        this.offersSortingPickerScreenDependencies = offersSortingPickerScreenDependencies;
      }

      @Override
      public TransportOffersSortingRepo<AviaOffersSorting> get() {
        return Preconditions.checkNotNullFromComponent(offersSortingPickerScreenDependencies.getAviaOffersSortingRepo());
      }
    }

    private static final class GetTrainOffersSortingRepoProvider implements Provider<TransportOffersSortingRepo<TrainOffersSorting>> {
      private final OffersSortingPickerScreenDependencies offersSortingPickerScreenDependencies;

      GetTrainOffersSortingRepoProvider(
          OffersSortingPickerScreenDependencies offersSortingPickerScreenDependencies) {
        this.offersSortingPickerScreenDependencies = offersSortingPickerScreenDependencies;
      }

      @Override
      public TransportOffersSortingRepo<TrainOffersSorting> get() {
        return Preconditions.checkNotNullFromComponent(offersSortingPickerScreenDependencies.getTrainOffersSortingRepo());
      }
    }

    private static final class GetBusOffersSortingRepoProvider implements Provider<TransportOffersSortingRepo<BusOffersSorting>> {
      private final OffersSortingPickerScreenDependencies offersSortingPickerScreenDependencies;

      GetBusOffersSortingRepoProvider(
          OffersSortingPickerScreenDependencies offersSortingPickerScreenDependencies) {
        this.offersSortingPickerScreenDependencies = offersSortingPickerScreenDependencies;
      }

      @Override
      public TransportOffersSortingRepo<BusOffersSorting> get() {
        return Preconditions.checkNotNullFromComponent(offersSortingPickerScreenDependencies.getBusOffersSortingRepo());
      }
    }

    /**
     * The hotel path uses HotelsFeedCoreSortingApi rather than a TransportOffersSortingRepo, but
     * it is wired into HotelOffersSortingPickerInteractor in the same cached way.
     */
    private static final class GetHotelsSortingApiProvider implements Provider<HotelsFeedCoreSortingApi> {
      private final OffersSortingPickerScreenDependencies offersSortingPickerScreenDependencies;

      GetHotelsSortingApiProvider(
          OffersSortingPickerScreenDependencies offersSortingPickerScreenDependencies) {
        this.offersSortingPickerScreenDependencies = offersSortingPickerScreenDependencies;
      }

      @Override
      public HotelsFeedCoreSortingApi get() {
        return Preconditions.checkNotNullFromComponent(offersSortingPickerScreenDependencies.getHotelsSortingApi());
      }
    }
  }
}
