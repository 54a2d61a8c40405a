/*
 * Wires the voyagers picker screen's object graph from one VoyagersScreenDependencies instance and
 * exposes the resulting VoyagersViewModel. build() creates a component whose constructor runs
 * initialize() once to link every provider. Outside values come through small providers that call
 * the matching getter on the dependencies object. Internal objects come from factory create()
 * calls, most wrapped in DoubleCheck so each is built once per component. Repositories feed the
 * interactor and command handler, which join the reducer and analytics handler in the store
 * factory; that factory and the view-state mapper feed the view model.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalytics;
import ru.torbetra.new_voyagers_picker.analytics.handlers.VoyagersScreenAnalyticsHandler;
import ru.torbetra.new_voyagers_picker.analytics.handlers.VoyagersScreenAnalyticsHandler_Factory;
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenInput;
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenOutput;
import ru.torbetra.new_voyagers_picker.domain.interactor.VoyagersInteractor;
import ru.torbetra.new_voyagers_picker.domain.interactor.VoyagersInteractor_Factory;
import ru.torbetra.new_voyagers_picker.domain.model.builder.ChildrenAgesGroupsWithAvailabilityBuilder_Factory;
import ru.torbetra.new_voyagers_picker.domain.repository.ChildrenAgesGroupsRepo;
import ru.torbetra.new_voyagers_picker.domain.repository.TravelClassRepo;
import ru.torbetra.new_voyagers_picker.domain.repository.VoyagersRepo;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.handler.VoyagersScreenCommandHandler;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.handler.VoyagersScreenCommandHandler_Factory;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.model.VoyagersViewModel;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.model.VoyagersViewModel_Factory;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.model.mapper.VoyagersBuilder;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.model.mapper.VoyagersBuilder_Factory;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.model.mapper.VoyagersScreenViewStateMapper;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.model.mapper.VoyagersScreenViewStateMapper_Factory;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer.VoyagersScreenDomainReducer_Factory;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer.VoyagersScreenReducer;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer.VoyagersScreenReducer_Factory;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer.VoyagersScreenUiReducer;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer.VoyagersScreenUiReducer_Factory;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.store.VoyagersScreenStoreFactory;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.store.VoyagersScreenStoreFactory_Factory;
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig;

public final class DaggerVoyagersScreenComponent {
  private DaggerVoyagersScreenComponent() {
  }

  /**
   * A new Builder is returned on each call, so every component built from it keeps its own cached
   * instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private VoyagersScreenDependencies voyagersScreenDependencies;

    private Builder() {
    }

    /**
     * A null argument is rejected at once with a NullPointerException. Calling this again replaces
     * the earlier value.
     */
    public Builder voyagersScreenDependencies(
        VoyagersScreenDependencies voyagersScreenDependencies) {
      this.voyagersScreenDependencies = Preconditions.checkNotNull(voyagersScreenDependencies);
      return this;
    }

    /**
     * Throws IllegalStateException if voyagersScreenDependencies was never set, so the setter must
     * run before build().
     */
    public VoyagersScreenComponent build() {
      Preconditions.checkBuilderRequirement(voyagersScreenDependencies, VoyagersScreenDependencies.class);
      return new VoyagersScreenComponentImpl(voyagersScreenDependencies);
    }
  }

  /**
   * Holds one provider per graph node. The fields are filled only in initialize(), so
   * getViewModel() relies on construction having finished.
   */
  private static final class VoyagersScreenComponentImpl implements VoyagersScreenComponent {
    private final VoyagersScreenComponentImpl voyagersScreenComponentImpl = this;

    private Provider<VoyagersPickerSolutionConfig> getConfigProvider;

    private Provider<VoyagersScreenUiReducer> voyagersScreenUiReducerProvider;

    private Provider<VoyagersBuilder> voyagersBuilderProvider;

    private Provider<VoyagersScreenReducer> voyagersScreenReducerProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<TravelClassRepo> getTravelClassRepoProvider;

    private Provider<VoyagersRepo> getVoyagersRepoProvider;

    private Provider<ChildrenAgesGroupsRepo> getChildrenAgesGroupsRepoProvider;

    /**
     * Unlike its neighbours, this provider is not wrapped in DoubleCheck, so each get() builds a
     * new VoyagersInteractor. Its only consumer in this component is the cached command handler
     * provider.
     */
    private Provider<VoyagersInteractor> voyagersInteractorProvider;

    private Provider<VoyagersScreenCommandHandler> voyagersScreenCommandHandlerProvider;

    private Provider<VoyagersPickerAnalytics> getAnalyticsProvider;

    private Provider<VoyagersScreenAnalyticsHandler> voyagersScreenAnalyticsHandlerProvider;

    private Provider<VoyagersScreenStoreFactory> voyagersScreenStoreFactoryProvider;

    private Provider<VoyagersScreenViewStateMapper> voyagersScreenViewStateMapperProvider;

    private Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> getVoyagersScreenInputOutputProvider;

    private Provider<VoyagersViewModel> voyagersViewModelProvider;

    /**
     * Wiring happens eagerly here, but no screen object is created until getViewModel() pulls on
     * the provider chain.
     */
    private VoyagersScreenComponentImpl(VoyagersScreenDependencies voyagersScreenDependenciesParam) {

      initialize(voyagersScreenDependenciesParam);

    }

    /**
     * Assignment order matters because each create() call captures the provider fields as they are
     * at that moment. A provider must be assigned before any line that passes it on. Otherwise the
     * factory would hold null and throw a NullPointerException on its first get().
     */
    private void initialize(final VoyagersScreenDependencies voyagersScreenDependenciesParam) {
      // DoubleCheck keeps the first instance it creates, so the UI reducer always receives the
      // same VoyagersBuilder within this component.
      this.voyagersBuilderProvider = DoubleCheck.provider(VoyagersBuilder_Factory.create());
      this.voyagersScreenUiReducerProvider = DoubleCheck.provider(VoyagersScreenUiReducer_Factory.create(voyagersBuilderProvider));
      // The adapter providers are not cached, so each get() calls the dependencies getter again.
      this.getConfigProvider = new GetConfigProvider(voyagersScreenDependenciesParam);
      // The domain reducer factory is passed without DoubleCheck, so any reuse of its instance
      // comes only from the cached VoyagersScreenReducer around it.
      this.voyagersScreenReducerProvider = DoubleCheck.provider(VoyagersScreenReducer_Factory.create(VoyagersScreenDomainReducer_Factory.create(), voyagersScreenUiReducerProvider, getConfigProvider));
      this.getDispatchersProvider = new GetDispatchersProviderProvider(voyagersScreenDependenciesParam);
      this.getTravelClassRepoProvider = new GetTravelClassRepoProvider(voyagersScreenDependenciesParam);
      this.getVoyagersRepoProvider = new GetVoyagersRepoProvider(voyagersScreenDependenciesParam);
      this.getChildrenAgesGroupsRepoProvider = new GetChildrenAgesGroupsRepoProvider(voyagersScreenDependenciesParam);
      // The fully qualified name keeps the domain-model VoyagersBuilder factory apart from the
      // presentation mapper VoyagersBuilder_Factory imported above. They build two distinct types.
      this.voyagersInteractorProvider = VoyagersInteractor_Factory.create(getVoyagersRepoProvider, getChildrenAgesGroupsRepoProvider, ChildrenAgesGroupsWithAvailabilityBuilder_Factory.create(), ru.torbetra.new_voyagers_picker.domain.model.builder.VoyagersBuilder_Factory.create());
      this.voyagersScreenCommandHandlerProvider = DoubleCheck.provider(VoyagersScreenCommandHandler_Factory.create(getDispatchersProvider, getTravelClassRepoProvider, voyagersInteractorProvider));
      this.getAnalyticsProvider = new GetAnalyticsProvider(voyagersScreenDependenciesParam);
      this.voyagersScreenAnalyticsHandlerProvider = DoubleCheck.provider(VoyagersScreenAnalyticsHandler_Factory.create(getAnalyticsProvider));
      // Because the store factory itself is cached, it receives a single reducer, command handler
      // and analytics handler for the component's whole lifetime.
      this.voyagersScreenStoreFactoryProvider = DoubleCheck.provider(VoyagersScreenStoreFactory_Factory.create(voyagersScreenReducerProvider, voyagersScreenCommandHandlerProvider, voyagersScreenAnalyticsHandlerProvider));
      this.voyagersScreenViewStateMapperProvider = DoubleCheck.provider(VoyagersScreenViewStateMapper_Factory.create(getConfigProvider));
      this.getVoyagersScreenInputOutputProvider = new GetVoyagersScreenInputOutputProvider(voyagersScreenDependenciesParam);
      // This assignment must come last because it reads the store factory, mapper and input/output
      // providers assigned above.
      this.voyagersViewModelProvider = DoubleCheck.provider(VoyagersViewModel_Factory.create(voyagersScreenStoreFactoryProvider, voyagersScreenViewStateMapperProvider, getVoyagersScreenInputOutputProvider));
    }

    @Override
    public VoyagersViewModel getViewModel() {
      return voyagersViewModelProvider.get();
    }

    /**
     * Reads the config from the dependencies object on each get(). checkNotNullFromComponent
     * throws a NullPointerException if the getter returns null. Both the reducer and the
     * view-state mapper factories are handed this same provider.
     */
    private static final class GetConfigProvider implements Provider<VoyagersPickerSolutionConfig> {
      private final VoyagersScreenDependencies voyagersScreenDependencies;

      GetConfigProvider(VoyagersScreenDependencies voyagersScreenDependencies) {
        this.voyagersScreenDependencies = voyagersScreenDependencies;
      }

      @Override
      public VoyagersPickerSolutionConfig get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependencies.getConfig());
      }
    }

    /**
     * Uses the same null-checked pass-through as GetConfigProvider, here for the dispatchers given
     * to the command handler.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final VoyagersScreenDependencies voyagersScreenDependencies;

      GetDispatchersProviderProvider(VoyagersScreenDependencies voyagersScreenDependencies) {
        this.voyagersScreenDependencies = voyagersScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependencies.getDispatchersProvider());
      }
    }

    /**
     * Passes through the travel class repository, which only the command handler consumes.
     */
    private static final class GetTravelClassRepoProvider implements Provider<TravelClassRepo> {
      private final VoyagersScreenDependencies voyagersScreenDependencies;

      GetTravelClassRepoProvider(VoyagersScreenDependencies voyagersScreenDependencies) {
        this.voyagersScreenDependencies = voyagersScreenDependencies;
      }

      @Override
      public TravelClassRepo get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependencies.getTravelClassRepo());
      }
    }

    /**
     * Passes through the voyagers repository for the uncached interactor provider, so each new
     * interactor triggers a fresh getter call.
     */
    private static final class GetVoyagersRepoProvider implements Provider<VoyagersRepo> {
      private final VoyagersScreenDependencies voyagersScreenDependencies;

      GetVoyagersRepoProvider(VoyagersScreenDependencies voyagersScreenDependencies) {
        this.voyagersScreenDependencies = voyagersScreenDependencies;
      }

      @Override
      public VoyagersRepo get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependencies.getVoyagersRepo());
      }
    }

    /**
     * Passes through the children age groups repository, which is also consumed only through the
     * interactor.
     */
    private static final class GetChildrenAgesGroupsRepoProvider implements Provider<ChildrenAgesGroupsRepo> {
      private final VoyagersScreenDependencies voyagersScreenDependencies;

      GetChildrenAgesGroupsRepoProvider(VoyagersScreenDependencies voyagersScreenDependencies) {
        this.voyagersScreenDependencies = voyagersScreenDependencies;
      }

      @Override
      public ChildrenAgesGroupsRepo get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependencies.getChildrenAgesGroupsRepo());
      }
    }

    /**
     * Passes through analytics, which reaches only the cached analytics handler.
     */
    private static final class GetAnalyticsProvider implements Provider<VoyagersPickerAnalytics> {
      private final VoyagersScreenDependencies voyagersScreenDependencies;

      GetAnalyticsProvider(VoyagersScreenDependencies voyagersScreenDependencies) {
        this.voyagersScreenDependencies = voyagersScreenDependencies;
      }

      @Override
      public VoyagersPickerAnalytics get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependencies.getAnalytics());
      }
    }

    /**
     * Passes through the screen input/output channel, which goes straight to the view model.
     */
    private static final class GetVoyagersScreenInputOutputProvider implements Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> {
      private final VoyagersScreenDependencies voyagersScreenDependencies;

      GetVoyagersScreenInputOutputProvider(VoyagersScreenDependencies voyagersScreenDependencies) {
        this.voyagersScreenDependencies = voyagersScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependencies.getVoyagersScreenInputOutput());
      }
    }
  }
}
