/*
 * Builds the voyagers picker object graph and hands out its flow. The static factory() returns a
 * Builder whose create checks the config, the output callback and the outer dependencies for null
 * and then builds the component, which links every provider once in its constructor. Calling
 * getFlow pulls the graph on demand: the flow needs the fragment factory and the coordinator, and
 * these in turn need screen dependencies, repositories, analytics and the coordinator delegates.
 * Providers wrapped in DoubleCheck.provider keep their first instance, so one component holds one
 * of each repository, one input/output channel per screen, one coroutine scope and one
 * coordinator; unwrapped providers build a new object on every get.
 */
package ru.torbetra.new_voyagers_picker.solution;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.core.solution.SolutionCoroutineScope;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalytics;
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalyticsImpl;
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalyticsImpl_Factory;
import ru.torbetra.new_voyagers_picker.analytics.userway.VoyagersPickerUserWayAnalytics;
import ru.torbetra.new_voyagers_picker.analytics.userway.VoyagersPickerUserWayAnalytics_Factory;
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenInput;
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenOutput;
import ru.torbetra.new_voyagers_picker.contract.InfoScreenInput;
import ru.torbetra.new_voyagers_picker.contract.InfoScreenOutput;
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerInput;
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput;
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenInput;
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenOutput;
import ru.torbetra.new_voyagers_picker.coordinator.ChildrenScreenCoordinatorDelegate;
import ru.torbetra.new_voyagers_picker.coordinator.ChildrenScreenCoordinatorDelegate_Factory;
import ru.torbetra.new_voyagers_picker.coordinator.InfoScreenCoordinatorDelegate;
import ru.torbetra.new_voyagers_picker.coordinator.InfoScreenCoordinatorDelegate_Factory;
import ru.torbetra.new_voyagers_picker.coordinator.VoyagersPickerSolutionCoordinator;
import ru.torbetra.new_voyagers_picker.coordinator.VoyagersPickerSolutionCoordinator_Factory;
import ru.torbetra.new_voyagers_picker.coordinator.VoyagersScreenCoordinatorDelegate;
import ru.torbetra.new_voyagers_picker.coordinator.VoyagersScreenCoordinatorDelegate_Factory;
import ru.torbetra.new_voyagers_picker.data.repository.ChildrenAgesGroupsRepoImpl;
import ru.torbetra.new_voyagers_picker.data.repository.ChildrenAgesGroupsRepoImpl_Factory;
import ru.torbetra.new_voyagers_picker.data.repository.TravelClassRepoImpl;
import ru.torbetra.new_voyagers_picker.data.repository.TravelClassRepoImpl_Factory;
import ru.torbetra.new_voyagers_picker.data.repository.VoyagersRepoImpl;
import ru.torbetra.new_voyagers_picker.data.repository.VoyagersRepoImpl_Factory;
import ru.torbetra.new_voyagers_picker.domain.interactor.VoyagersInteractor;
import ru.torbetra.new_voyagers_picker.domain.interactor.VoyagersInteractor_Factory;
import ru.torbetra.new_voyagers_picker.domain.model.builder.ChildrenAgesGroupsWithAvailabilityBuilder_Factory;
import ru.torbetra.new_voyagers_picker.domain.model.builder.VoyagersBuilder_Factory;
import ru.torbetra.new_voyagers_picker.domain.repository.ChildrenAgesGroupsRepo;
import ru.torbetra.new_voyagers_picker.domain.repository.TravelClassRepo;
import ru.torbetra.new_voyagers_picker.domain.repository.VoyagersRepo;
import ru.torbetra.new_voyagers_picker.presentation.children.ChildrenScreenDependencies;
import ru.torbetra.new_voyagers_picker.presentation.children.ChildrenScreenDependencies_Factory;
import ru.torbetra.new_voyagers_picker.presentation.info.InfoScreenDependencies;
import ru.torbetra.new_voyagers_picker.presentation.info.InfoScreenDependencies_Factory;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.VoyagersScreenDependencies;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.VoyagersScreenDependencies_Factory;

/**
 * Has no instances; the only entry point is factory().
 */
public final class DaggerVoyagersPickerSolutionFlowComponent {
  private DaggerVoyagersPickerSolutionFlowComponent() {
  }

  /**
   * Returns a new Factory on each call, and each create on it yields a separate component with its
   * own cached instances.
   */
  public static VoyagersPickerSolutionFlowComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements VoyagersPickerSolutionFlowComponent.Builder {
    @Override
    public VoyagersPickerSolutionFlowComponent create(VoyagersPickerSolutionConfig config,
        Function1<VoyagersPickerSolutionOutput, Unit> output,
        VoyagersPickerDependencies voyagersPickerDependencies) {
      // These checks throw NullPointerException while the component is being created, rather than
      // later when a provider first reads the value.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(output);
      Preconditions.checkNotNull(voyagersPickerDependencies);
      // A new module is made for every component, so every module-provided binding of this
      // component comes from this module; callers cannot pass their own.
      return new VoyagersPickerSolutionFlowComponentImpl(new VoyagersPickerSolutionFlowModule(), voyagersPickerDependencies, config, output);
    }
  }

  private static final class VoyagersPickerSolutionFlowComponentImpl implements VoyagersPickerSolutionFlowComponent {
    private final VoyagersPickerSolutionFlowComponentImpl voyagersPickerSolutionFlowComponentImpl = this;

    /**
     * Wraps the config given to create; every get returns that same object.
     */
    private Provider<VoyagersPickerSolutionConfig> configProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> provideVoyagersScreenInputOutputProvider;

    private Provider<VoyagersRepoImpl> voyagersRepoImplProvider;

    private Provider<TravelClassRepoImpl> travelClassRepoImplProvider;

    private Provider<ChildrenAgesGroupsRepoImpl> childrenAgesGroupsRepoImplProvider;

    /**
     * Supplies the cached ChildrenAgesGroupsRepo built by childrenAgesGroupsRepoImplProvider,
     * whatever the field name says.
     */
    private Provider<ChildrenAgesGroupsRepo> bindSeatTypesRepoProvider;

    private Provider<TravelClassRepo> bindTravelClassRepoProvider;

    /**
     * Cached VoyagersRepo shared by ChildrenAgesGroupsRepoImpl, the voyagers screen dependencies
     * and VoyagersInteractor.
     */
    private Provider<VoyagersRepo> bindVoyagersRepoProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<VoyagersPickerUserWayAnalytics> voyagersPickerUserWayAnalyticsProvider;

    private Provider<VoyagersPickerAnalyticsImpl> voyagersPickerAnalyticsImplProvider;

    private Provider<VoyagersPickerAnalytics> bindVoyagersPickerAnalyticsProvider;

    private Provider<VoyagersScreenDependencies> voyagersScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput>> provideChildrenScreenInputOutputProvider;

    private Provider<VoyagersInteractor> voyagersInteractorProvider;

    private Provider<ChildrenScreenDependencies> childrenScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput>> provideInfoScreenInputOutputProvider;

    private Provider<InfoScreenDependencies> infoScreenDependenciesProvider;

    private Provider<VoyagersPickerSolutionFragmentFactory> voyagersPickerSolutionFragmentFactoryProvider;

    private Provider<SolutionCoroutineScope> provideSolutionCoroutineScopeProvider;

    private Provider<VoyagersScreenCoordinatorDelegate> voyagersScreenCoordinatorDelegateProvider;

    private Provider<ChildrenScreenCoordinatorDelegate> childrenScreenCoordinatorDelegateProvider;

    private Provider<InfoScreenCoordinatorDelegate> infoScreenCoordinatorDelegateProvider;

    private Provider<VoyagersPickerSolutionCoordinator> voyagersPickerSolutionCoordinatorProvider;

    private Provider<Function1<VoyagersPickerSolutionOutput, Unit>> outputProvider;

    /**
     * Last link of the chain; getFlow reads only this provider.
     */
    private Provider<Solution.Flow<VoyagersPickerInput, VoyagersPickerSolutionOutput>> provideFlowProvider;

    private VoyagersPickerSolutionFlowComponentImpl(VoyagersPickerSolutionFlowModule voyagersPickerSolutionFlowModuleParam, VoyagersPickerDependencies voyagersPickerDependenciesParam, VoyagersPickerSolutionConfig configParam, Function1<VoyagersPickerSolutionOutput, Unit> outputParam) {

      // Only providers are created here; no repository, screen or coordinator object exists until
      // getFlow is first called.
      initialize(voyagersPickerSolutionFlowModuleParam, voyagersPickerDependenciesParam, configParam, outputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VoyagersPickerSolutionFlowModule voyagersPickerSolutionFlowModuleParam, final VoyagersPickerDependencies voyagersPickerDependenciesParam, final VoyagersPickerSolutionConfig configParam, final Function1<VoyagersPickerSolutionOutput, Unit> outputParam) {
      // Set first because the repository factories, analytics and screen dependencies all take
      // configProvider.
      this.configProvider = InstanceFactory.create(configParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(voyagersPickerDependenciesParam);
      // Cached, so the voyagers screen dependencies and both coordinator delegates that take this
      // channel receive the same instance instead of one each.
      this.provideVoyagersScreenInputOutputProvider = DoubleCheck.provider(VoyagersPickerSolutionFlowModule_ProvideVoyagersScreenInputOutputFactory.create(voyagersPickerSolutionFlowModuleParam));
      this.voyagersRepoImplProvider = VoyagersRepoImpl_Factory.create(configProvider);
      this.bindVoyagersRepoProvider = DoubleCheck.provider((Provider) voyagersRepoImplProvider);
      this.travelClassRepoImplProvider = TravelClassRepoImpl_Factory.create(configProvider);
      this.bindTravelClassRepoProvider = DoubleCheck.provider((Provider) travelClassRepoImplProvider);
      // The children ages groups repository depends on the cached voyagers repository, which is
      // why the voyagers repository is wired first.
      this.childrenAgesGroupsRepoImplProvider = ChildrenAgesGroupsRepoImpl_Factory.create(configProvider, bindVoyagersRepoProvider);
      this.bindSeatTypesRepoProvider = DoubleCheck.provider((Provider) childrenAgesGroupsRepoImplProvider);
      // Not cached: every get asks the outer dependencies for analytics again.
      this.getAnalyticsProvider = new GetAnalyticsProvider(voyagersPickerDependenciesParam);
      this.voyagersPickerUserWayAnalyticsProvider = VoyagersPickerUserWayAnalytics_Factory.create(configProvider, getAnalyticsProvider);
      this.voyagersPickerAnalyticsImplProvider = VoyagersPickerAnalyticsImpl_Factory.create(voyagersPickerUserWayAnalyticsProvider);
      // The user way analytics and the impl are unscoped, but this cache means the first impl
      // built, with its user way analytics, serves every screen.
      this.bindVoyagersPickerAnalyticsProvider = DoubleCheck.provider((Provider) voyagersPickerAnalyticsImplProvider);
      // Unscoped: each get builds a new VoyagersScreenDependencies, though each one shares the
      // cached channel, repositories and analytics.
      this.voyagersScreenDependenciesProvider = VoyagersScreenDependencies_Factory.create(configProvider, getDispatchersProvider, provideVoyagersScreenInputOutputProvider, bindVoyagersRepoProvider, bindTravelClassRepoProvider, bindSeatTypesRepoProvider, bindVoyagersPickerAnalyticsProvider);
      this.provideChildrenScreenInputOutputProvider = DoubleCheck.provider(VoyagersPickerSolutionFlowModule_ProvideChildrenScreenInputOutputFactory.create(voyagersPickerSolutionFlowModuleParam));
      // The interactor is unscoped, so each children screen dependencies object gets its own,
      // built on the shared repositories; the two builder factories take no inputs.
      this.voyagersInteractorProvider = VoyagersInteractor_Factory.create(bindVoyagersRepoProvider, bindSeatTypesRepoProvider, ChildrenAgesGroupsWithAvailabilityBuilder_Factory.create(), VoyagersBuilder_Factory.create());
      // The children screen reaches the repositories only through the interactor, unlike the
      // voyagers screen, which takes them directly.
      this.childrenScreenDependenciesProvider = ChildrenScreenDependencies_Factory.create(configProvider, getDispatchersProvider, provideChildrenScreenInputOutputProvider, voyagersInteractorProvider, bindVoyagersPickerAnalyticsProvider);
      this.provideInfoScreenInputOutputProvider = DoubleCheck.provider(VoyagersPickerSolutionFlowModule_ProvideInfoScreenInputOutputFactory.create(voyagersPickerSolutionFlowModuleParam));
      // The info screen needs only the config and its own channel.
      this.infoScreenDependenciesProvider = InfoScreenDependencies_Factory.create(configProvider, provideInfoScreenInputOutputProvider);
      // Cached, so repeated requests return one fragment factory that holds the three screen
      // dependency providers.
      this.voyagersPickerSolutionFragmentFactoryProvider = DoubleCheck.provider(VoyagersPickerSolutionFragmentFactory_Factory.create(voyagersScreenDependenciesProvider, childrenScreenDependenciesProvider, infoScreenDependenciesProvider));
      // One coroutine scope per component, shared by the three delegates and the coordinator.
      this.provideSolutionCoroutineScopeProvider = DoubleCheck.provider(VoyagersPickerSolutionFlowModule_ProvideSolutionCoroutineScopeFactory.create(voyagersPickerSolutionFlowModuleParam));
      this.voyagersScreenCoordinatorDelegateProvider = DoubleCheck.provider(VoyagersScreenCoordinatorDelegate_Factory.create(provideSolutionCoroutineScopeProvider, provideVoyagersScreenInputOutputProvider));
      // The only delegate given two channels: the children channel and the voyagers channel, the
      // same cached instances the screens use.
      this.childrenScreenCoordinatorDelegateProvider = DoubleCheck.provider(ChildrenScreenCoordinatorDelegate_Factory.create(provideSolutionCoroutineScopeProvider, provideChildrenScreenInputOutputProvider, provideVoyagersScreenInputOutputProvider));
      this.infoScreenCoordinatorDelegateProvider = DoubleCheck.provider(InfoScreenCoordinatorDelegate_Factory.create(provideSolutionCoroutineScopeProvider, provideInfoScreenInputOutputProvider));
      // The coordinator takes the shared scope and the three cached delegates.
      this.voyagersPickerSolutionCoordinatorProvider = DoubleCheck.provider(VoyagersPickerSolutionCoordinator_Factory.create(provideSolutionCoroutineScopeProvider, voyagersScreenCoordinatorDelegateProvider, childrenScreenCoordinatorDelegateProvider, infoScreenCoordinatorDelegateProvider));
      // Wraps the output callback the same way configProvider wraps the config.
      this.outputProvider = InstanceFactory.create(outputParam);
      // Wired last because it depends on the fragment factory, the coordinator and the output
      // callback; caching makes the flow one per component.
      this.provideFlowProvider = DoubleCheck.provider(VoyagersPickerSolutionFlowModule_ProvideFlowFactory.create(voyagersPickerSolutionFlowModuleParam, voyagersPickerSolutionFragmentFactoryProvider, voyagersPickerSolutionCoordinatorProvider, outputProvider));
    }

    @Override
    public Solution.Flow<VoyagersPickerInput, VoyagersPickerSolutionOutput> getFlow() {
      // The first call builds the chain described above; later calls return the cached flow.
      return provideFlowProvider.get();
    }

    /**
     * Reads the dispatchers from the outer dependencies on every get; checkNotNullFromComponent
     * throws NullPointerException if that getter returns null.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final VoyagersPickerDependencies voyagersPickerDependencies;

      GetDispatchersProviderProvider(VoyagersPickerDependencies voyagersPickerDependencies) {
        this.voyagersPickerDependencies = voyagersPickerDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(voyagersPickerDependencies.getDispatchersProvider());
      }
    }

    /**
     * Same pattern for analytics: no caching, and a null from getAnalytics fails at the point of
     * use.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final VoyagersPickerDependencies voyagersPickerDependencies;

      GetAnalyticsProvider(VoyagersPickerDependencies voyagersPickerDependencies) {
        this.voyagersPickerDependencies = voyagersPickerDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(voyagersPickerDependencies.getAnalytics());
      }
    }
  }
}
