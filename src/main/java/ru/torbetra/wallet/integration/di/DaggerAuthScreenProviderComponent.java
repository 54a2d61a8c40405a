/*
 * Builds the object graph that supplies an AuthScreenProviderViewModel from an external
 * AuthScreenProviderDependencies. The Factory checks the dependencies and builds the component,
 * and initialize wires providers in dependency order. The view model, fragment factory and IO
 * mapper are memoized through DoubleCheck, so each component hands out one shared instance of
 * each. The solution factory, AuthScreenProviderIO and the two streams are instead read from the
 * dependencies on every get. getViewModel is the only way out of the graph, and it triggers
 * construction of the whole chain on first call.
 */
package ru.torbetra.wallet.integration.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFactory;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput;
import ru.torbetra.wallet.integration.auth.AuthScreenProviderFragmentFactory;
import ru.torbetra.wallet.integration.auth.AuthScreenProviderFragmentFactory_Factory;
import ru.torbetra.wallet.integration.auth.AuthScreenProviderIoMapper;
import ru.torbetra.wallet.integration.auth.AuthScreenProviderIoMapper_Factory;
import ru.torbetra.wallet.integration.auth.AuthScreenProviderViewModel;
import ru.torbetra.wallet.integration.auth.AuthScreenProviderViewModel_Factory;
import ru.torbetra.wallet.integration.auth.TutuIdSolutionOutputStreamWrapper;
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProviderIO;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAuthScreenProviderComponent {
  private DaggerAuthScreenProviderComponent() {
  }

  public static AuthScreenProviderComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AuthScreenProviderComponent.Factory {
    @Override
    public AuthScreenProviderComponent create(AuthScreenProviderDependencies deps) {
      // Fails fast with NullPointerException at creation time instead of on the first getViewModel
      // call.
      Preconditions.checkNotNull(deps);
      return new AuthScreenProviderComponentImpl(deps);
    }
  }

  private static final class AuthScreenProviderComponentImpl implements AuthScreenProviderComponent {
    private final AuthScreenProviderComponentImpl authScreenProviderComponentImpl = this;

    /**
     * The memoized providers below are assigned once in initialize and never reassigned, so later
     * get calls reuse the cached instances.
     */
    private Provider<AuthScreenProviderFragmentFactory> authScreenProviderFragmentFactoryProvider;

    private Provider<AuthScreenProviderIoMapper> authScreenProviderIoMapperProvider;

    private Provider<AuthScreenProviderViewModel> authScreenProviderViewModelProvider;

    private Provider<AuthScreenProviderIO> getAuthScreenProviderIOProvider;

    private Provider<TutuIdSolutionFactory> getTutuIdSolutionFactoryProvider;

    private Provider<MutableSharedFlow<TutuIdSolutionInput>> getTutuIdSolutionInputStreamProvider;

    private Provider<TutuIdSolutionOutputStreamWrapper> getTutuIdSolutionOutputStreamProvider;

    private AuthScreenProviderComponentImpl(AuthScreenProviderDependencies deps) {

      initialize(deps);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthScreenProviderDependencies deps) {
      // Order matters: each provider must exist before it is passed into a factory that depends on
      // it, so the solution factory provider comes before the fragment factory, and all five
      // inputs come before the view model provider.
      this.getTutuIdSolutionFactoryProvider = new GetTutuIdSolutionFactoryProvider(deps);
      // DoubleCheck caches the first created fragment factory, and every later get returns that
      // same object for this component.
      this.authScreenProviderFragmentFactoryProvider = DoubleCheck.provider(AuthScreenProviderFragmentFactory_Factory.create(getTutuIdSolutionFactoryProvider));
      this.authScreenProviderIoMapperProvider = DoubleCheck.provider(AuthScreenProviderIoMapper_Factory.create());
      this.getAuthScreenProviderIOProvider = new GetAuthScreenProviderIOProvider(deps);
      this.getTutuIdSolutionInputStreamProvider = new GetTutuIdSolutionInputStreamProvider(deps);
      this.getTutuIdSolutionOutputStreamProvider = new GetTutuIdSolutionOutputStreamProvider(deps);
      // The view model captures the five providers; because it is memoized, a second getViewModel
      // returns the same view model instead of building a new one.
      this.authScreenProviderViewModelProvider = DoubleCheck.provider(AuthScreenProviderViewModel_Factory.create(authScreenProviderFragmentFactoryProvider, authScreenProviderIoMapperProvider, getAuthScreenProviderIOProvider, getTutuIdSolutionInputStreamProvider, getTutuIdSolutionOutputStreamProvider));
    }

    @Override
    public AuthScreenProviderViewModel getViewModel() {
      // The first call builds the view model and its memoized inputs; later calls return the
      // cached instance.
      return authScreenProviderViewModelProvider.get();
    }

    private static final class GetTutuIdSolutionFactoryProvider implements Provider<TutuIdSolutionFactory> {
      private final AuthScreenProviderDependencies authScreenProviderDependencies;

      GetTutuIdSolutionFactoryProvider(AuthScreenProviderDependencies authScreenProviderDependencies) {
        this.authScreenProviderDependencies = authScreenProviderDependencies;
      }

      @Override
      public TutuIdSolutionFactory get() {
        // Calls the dependencies on every get without caching. A null result raises
        // NullPointerException, since the dependencies must never supply null.
        return Preconditions.checkNotNullFromComponent(authScreenProviderDependencies.getTutuIdSolutionFactory());
      }
    }

    private static final class GetAuthScreenProviderIOProvider implements Provider<AuthScreenProviderIO> {
      private final AuthScreenProviderDependencies authScreenProviderDependencies;

      GetAuthScreenProviderIOProvider(AuthScreenProviderDependencies authScreenProviderDependencies) {
        this.authScreenProviderDependencies = authScreenProviderDependencies;
      }

      @Override
      public AuthScreenProviderIO get() {
        // Like the other adapters here, this re-reads the dependencies on each get and rejects
        // null.
        return Preconditions.checkNotNullFromComponent(authScreenProviderDependencies.getAuthScreenProviderIO());
      }
    }

    private static final class GetTutuIdSolutionInputStreamProvider implements Provider<MutableSharedFlow<TutuIdSolutionInput>> {
      private final AuthScreenProviderDependencies authScreenProviderDependencies;

      GetTutuIdSolutionInputStreamProvider(AuthScreenProviderDependencies authScreenProviderDependencies) {
        this.authScreenProviderDependencies = authScreenProviderDependencies;
      }

      @Override
      public MutableSharedFlow<TutuIdSolutionInput> get() {
        // The stream is not memoized here, so whichever MutableSharedFlow the dependencies return
        // at view model creation is the one the view model receives.
        return Preconditions.checkNotNullFromComponent(authScreenProviderDependencies.getTutuIdSolutionInputStream());
      }
    }

    private static final class GetTutuIdSolutionOutputStreamProvider implements Provider<TutuIdSolutionOutputStreamWrapper> {
      private final AuthScreenProviderDependencies authScreenProviderDependencies;

      GetTutuIdSolutionOutputStreamProvider(AuthScreenProviderDependencies authScreenProviderDependencies) {
        this.authScreenProviderDependencies = authScreenProviderDependencies;
      }

      @Override
      public TutuIdSolutionOutputStreamWrapper get() {
        // The view model is memoized, so this runs at most once per component through that path.
        return Preconditions.checkNotNullFromComponent(authScreenProviderDependencies.getTutuIdSolutionOutputStream());
      }
    }
  }
}
