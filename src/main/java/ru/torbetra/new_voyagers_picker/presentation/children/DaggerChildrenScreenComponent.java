/*
 * Wires the children screen's object graph with Dagger. A Builder takes one
 * ChildrenScreenDependencies, and build creates ChildrenScreenComponentImpl, whose initialize
 * links providers from the reducer, command handler and analytics handler through the store
 * factory to ChildrenViewModel. Outside values come through small adapter providers that call the
 * dependencies object's getters on demand, while objects built inside are wrapped in DoubleCheck
 * so each is made once per component. getViewModel is the only output and returns the same view
 * model for a given component.
 */
package ru.torbetra.new_voyagers_picker.presentation.children;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalytics;
import ru.torbetra.new_voyagers_picker.analytics.handlers.ChildrenScreenAnalyticsHandler;
import ru.torbetra.new_voyagers_picker.analytics.handlers.ChildrenScreenAnalyticsHandler_Factory;
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenInput;
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenOutput;
import ru.torbetra.new_voyagers_picker.domain.interactor.VoyagersInteractor;
import ru.torbetra.new_voyagers_picker.presentation.children.handler.ChildrenScreenCommandHandler;
import ru.torbetra.new_voyagers_picker.presentation.children.handler.ChildrenScreenCommandHandler_Factory;
import ru.torbetra.new_voyagers_picker.presentation.children.model.ChildrenViewModel;
import ru.torbetra.new_voyagers_picker.presentation.children.model.ChildrenViewModel_Factory;
import ru.torbetra.new_voyagers_picker.presentation.children.model.mapper.ChildrenViewStateMapper;
import ru.torbetra.new_voyagers_picker.presentation.children.model.mapper.ChildrenViewStateMapper_Factory;
import ru.torbetra.new_voyagers_picker.presentation.children.reducer.ChildrenScreenDomainReducer_Factory;
import ru.torbetra.new_voyagers_picker.presentation.children.reducer.ChildrenScreenReducer;
import ru.torbetra.new_voyagers_picker.presentation.children.reducer.ChildrenScreenReducer_Factory;
import ru.torbetra.new_voyagers_picker.presentation.children.reducer.ChildrenScreenUiReducer_Factory;
import ru.torbetra.new_voyagers_picker.presentation.children.store.ChildrenScreenStoreFactory;
import ru.torbetra.new_voyagers_picker.presentation.children.store.ChildrenScreenStoreFactory_Factory;

public final class DaggerChildrenScreenComponent {
  private DaggerChildrenScreenComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only childrenScreenDependencies must be set before build; calling the setter again replaces
   * the earlier value.
   */
  public static final class Builder {
    private ChildrenScreenDependencies childrenScreenDependencies;

    private Builder() {
    }

    public Builder childrenScreenDependencies(
        ChildrenScreenDependencies childrenScreenDependencies) {
      this.childrenScreenDependencies = Preconditions.checkNotNull(childrenScreenDependencies);
      return this;
    }

    public ChildrenScreenComponent build() {
      // Throws IllegalStateException if childrenScreenDependencies was never set, so a component
      // is never built without its source of outside values.
      Preconditions.checkBuilderRequirement(childrenScreenDependencies, ChildrenScreenDependencies.class);
      return new ChildrenScreenComponentImpl(childrenScreenDependencies);
    }
  }

  private static final class ChildrenScreenComponentImpl implements ChildrenScreenComponent {
    private final ChildrenScreenComponentImpl childrenScreenComponentImpl = this;

    private Provider<VoyagersInteractor> getVoyagersInteractorProvider;

    private Provider<ChildrenScreenReducer> childrenScreenReducerProvider;

    private Provider<VoyagersPickerAnalytics> getAnalyticsProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<ChildrenScreenCommandHandler> childrenScreenCommandHandlerProvider;

    private Provider<SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput>> getVoyagersScreenInputOutputProvider;

    private Provider<ChildrenScreenAnalyticsHandler> childrenScreenAnalyticsHandlerProvider;

    private Provider<ChildrenViewStateMapper> childrenViewStateMapperProvider;

    private Provider<ChildrenScreenStoreFactory> childrenScreenStoreFactoryProvider;

    private Provider<ChildrenViewModel> childrenViewModelProvider;

    private ChildrenScreenComponentImpl(
        ChildrenScreenDependencies childrenScreenDependenciesParam) {
      initialize(childrenScreenDependenciesParam);
    }

    /**
     * Order matters: each field must be assigned before it is passed to a create call, because
     * Java passes the field's current value, and a still-null field would leave that factory
     * holding null. Nothing is constructed here, since DoubleCheck and the adapter providers defer
     * all work until get.
     */
    private void initialize(final ChildrenScreenDependencies childrenScreenDependenciesParam) {
      // The reducer combines a domain reducer and a UI reducer from their own factories; those two
      // are not wrapped in DoubleCheck, but because the outer reducer is, each is created only
      // once through this path.
      this.childrenScreenReducerProvider = DoubleCheck.provider(ChildrenScreenReducer_Factory.create(ChildrenScreenDomainReducer_Factory.create(), ChildrenScreenUiReducer_Factory.create()));
      // Adapter providers do not cache: each get calls the dependencies getter again, so consumers
      // see whatever instance the dependencies object returns at that moment.
      this.getDispatchersProvider = new GetDispatchersProviderProvider(childrenScreenDependenciesParam);
      this.getVoyagersInteractorProvider = new GetVoyagersInteractorProvider(childrenScreenDependenciesParam);
      // The command handler receives the dispatchers and interactor adapters, and DoubleCheck
      // keeps it to one instance per component.
      this.childrenScreenCommandHandlerProvider = DoubleCheck.provider(ChildrenScreenCommandHandler_Factory.create(getDispatchersProvider, getVoyagersInteractorProvider));
      this.getAnalyticsProvider = new GetAnalyticsProvider(childrenScreenDependenciesParam);
      this.childrenScreenAnalyticsHandlerProvider = DoubleCheck.provider(ChildrenScreenAnalyticsHandler_Factory.create(getAnalyticsProvider));
      // The store factory receives the reducer, command handler and analytics handler as
      // DoubleCheck providers, so every store it makes gets those same single instances.
      this.childrenScreenStoreFactoryProvider = DoubleCheck.provider(ChildrenScreenStoreFactory_Factory.create(childrenScreenReducerProvider, childrenScreenCommandHandlerProvider, childrenScreenAnalyticsHandlerProvider));
      this.childrenViewStateMapperProvider = DoubleCheck.provider(ChildrenViewStateMapper_Factory.create());
      this.getVoyagersScreenInputOutputProvider = new GetVoyagersScreenInputOutputProvider(childrenScreenDependenciesParam);
      // The view model depends on the store factory, the view-state mapper and the screen
      // input/output; its first get triggers creation of the whole chain above.
      this.childrenViewModelProvider = DoubleCheck.provider(ChildrenViewModel_Factory.create(childrenScreenStoreFactoryProvider, childrenViewStateMapperProvider, getVoyagersScreenInputOutputProvider));
    }

    @Override
    public ChildrenViewModel getViewModel() {
      // The first call builds the view model and every DoubleCheck dependency it needs, and later
      // calls on the same component return the cached instance, so a fresh view model needs a new
      // component.
      return childrenViewModelProvider.get();
    }

    private static final class GetVoyagersInteractorProvider implements Provider<VoyagersInteractor> {
      private final ChildrenScreenDependencies childrenScreenDependencies;

      GetVoyagersInteractorProvider(ChildrenScreenDependencies childrenScreenDependencies) {
        this.childrenScreenDependencies = childrenScreenDependencies;
      }

      @Override
      public VoyagersInteractor get() {
        // Fails with NullPointerException if the dependencies object returns null for the
        // interactor, instead of passing null on into the command handler.
        return Preconditions.checkNotNullFromComponent(childrenScreenDependencies.getVoyagersInteractor());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<VoyagersPickerAnalytics> {
      private final ChildrenScreenDependencies childrenScreenDependencies;

      GetAnalyticsProvider(ChildrenScreenDependencies childrenScreenDependencies) {
        this.childrenScreenDependencies = childrenScreenDependencies;
      }

      @Override
      public VoyagersPickerAnalytics get() {
        return Preconditions.checkNotNullFromComponent(childrenScreenDependencies.getAnalytics());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final ChildrenScreenDependencies childrenScreenDependencies;

      GetDispatchersProviderProvider(ChildrenScreenDependencies childrenScreenDependencies) {
        this.childrenScreenDependencies = childrenScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(childrenScreenDependencies.getDispatchersProvider());
      }
    }

    private static final class GetVoyagersScreenInputOutputProvider implements Provider<SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput>> {
      private final ChildrenScreenDependencies childrenScreenDependencies;

      GetVoyagersScreenInputOutputProvider(ChildrenScreenDependencies childrenScreenDependencies) {
        this.childrenScreenDependencies = childrenScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput> get() {
        return Preconditions.checkNotNullFromComponent(childrenScreenDependencies.getVoyagersScreenInputOutput());
      }
    }
  }
}
