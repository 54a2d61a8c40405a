/*
 * Builds the splash view model from a SplashDependencies instance. The factory rejects null
 * dependencies and creates the component implementation. That implementation adapts each
 * dependency getter into a Provider, feeds the four into a cached SplashTelemetry provider, and
 * feeds that into a cached SplashViewModel provider. getViewModel therefore returns one view model
 * per component instance, with its telemetry built once on the first request.
 */
package ru.torbetra.splash;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.core.data.AppPreferences;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerSplashComponent {
  private DaggerSplashComponent() {
  }

  /**
   * The returned factory holds no state, so one factory can create any number of independent
   * components.
   */
  public static SplashComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SplashComponent.Factory {
    @Override
    public SplashComponent create(SplashDependencies splashDependencies) {
      // Null dependencies are rejected before any provider is wired.
      Preconditions.checkNotNull(splashDependencies);
      return new SplashComponentImpl(splashDependencies);
    }
  }

  private static final class SplashComponentImpl implements SplashComponent {
    private final SplashComponentImpl splashComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<AppPreferences> getAppPreferencesProvider;

    private Provider<ApplicationInfoProvider> getApplicationInfoProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<SplashTelemetry> splashTelemetryProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private SplashComponentImpl(SplashDependencies splashDependencies) {

      initialize(splashDependencies);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashDependencies splashDependencies) {
      // These adapter providers do not cache: each get calls the matching SplashDependencies
      // getter again. Only the telemetry and view model below are cached.
      this.getContextProvider = new GetContextProvider(splashDependencies);
      this.getAppPreferencesProvider = new GetAppPreferencesProvider(splashDependencies);
      this.getApplicationInfoProvider = new GetApplicationInfoProviderProvider(splashDependencies);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(splashDependencies);
      // The four inputs are read from the dependencies when telemetry is first requested, not when
      // the component is created.
      this.splashTelemetryProvider = DoubleCheck.provider(SplashTelemetry_Factory.create(getContextProvider, getAppPreferencesProvider, getApplicationInfoProvider, getDispatchersProvider));
      this.splashViewModelProvider = DoubleCheck.provider(SplashViewModel_Factory.create(splashTelemetryProvider));
    }

    @Override
    public SplashViewModel getViewModel() {
      // The first call builds the telemetry and then the view model; later calls return that same
      // view model.
      return splashViewModelProvider.get();
    }

    /**
     * Adapts SplashDependencies.getContext to Provider so it can be passed to
     * SplashTelemetry_Factory; the other three nested classes follow the same pattern.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final SplashDependencies splashDependencies;

      GetContextProvider(SplashDependencies splashDependencies) {
        this.splashDependencies = splashDependencies;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws NullPointerException if the dependencies return null,
        // so a missing value fails when telemetry is created.
        return Preconditions.checkNotNullFromComponent(splashDependencies.getContext());
      }
    }

    private static final class GetAppPreferencesProvider implements Provider<AppPreferences> {
      private final SplashDependencies splashDependencies;

      GetAppPreferencesProvider(SplashDependencies splashDependencies) {
        this.splashDependencies = splashDependencies;
      }

      @Override
      public AppPreferences get() {
        return Preconditions.checkNotNullFromComponent(splashDependencies.getAppPreferences());
      }
    }

    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final SplashDependencies splashDependencies;

      GetApplicationInfoProviderProvider(SplashDependencies splashDependencies) {
        this.splashDependencies = splashDependencies;
      }

      @Override
      public ApplicationInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(splashDependencies.getApplicationInfoProvider());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final SplashDependencies splashDependencies;

      GetDispatchersProviderProvider(SplashDependencies splashDependencies) {
        this.splashDependencies = splashDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(splashDependencies.getDispatchersProvider());
      }
    }
  }
}
