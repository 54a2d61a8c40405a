/*
 * Builds the object graph that hands out the app-feature initializer, drawing every dependency
 * from an already built TutuCoreComponent and the coroutine scope given to the factory. Callers go
 * through factory().create(...), which rejects null inputs and constructs the component, whose
 * constructor wires the providers in initialize before anything can ask for them. The eight nested
 * providers defer each core lookup until get() is called, and feed the app-config factory that
 * sits behind the assisted factory. getApi() then assembles a new AppFeaturesInitializerImpl from
 * those providers plus the AB-campaign and user-UUID initializers built directly from the core
 * component.
 */
package ru.torbetra.app.di;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.app.initializer.AppFeaturesInitializerApi;
import ru.torbetra.app.initializer.internal.AbCampaignsInitializerImpl;
import ru.torbetra.app.initializer.internal.AppConfigInitializerImpl_Factory;
import ru.torbetra.app.initializer.internal.AppFeatureInitializerCoroutineScope;
import ru.torbetra.app.initializer.internal.AppFeaturesInitializerImpl;
import ru.torbetra.app.initializer.internal.UserUuidInitializer;
import ru.torbetra.appconfig.api.domain.AppConfigurator;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.commontools.api.locale.LocaleService;
import ru.torbetra.core.di.TutuCoreComponent;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.network.api.auth.AuthService;

public final class DaggerAppFeaturesInitializerComponent {
  private DaggerAppFeaturesInitializerComponent() {
  }

  /**
   * Returns a new stateless Factory on each call, so separate calls can produce independent
   * components.
   */
  public static AppFeaturesInitializerComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AppFeaturesInitializerComponent.Factory {
    @Override
    public AppFeaturesInitializerComponent create(TutuCoreComponent tutuCoreComponent,
        AppFeatureInitializerCoroutineScope coroutineScope) {
      // Both inputs are checked before construction, so a null argument fails here with a
      // NullPointerException rather than later inside a provider or getApi().
      Preconditions.checkNotNull(tutuCoreComponent);
      Preconditions.checkNotNull(coroutineScope);
      return new AppFeaturesInitializerComponentImpl(tutuCoreComponent, coroutineScope);
    }
  }

  /**
   * Holds the core component and scope for its whole life; nothing here is cached, so every
   * dependency is re-read from tutuCoreComponent whenever it is needed.
   */
  private static final class AppFeaturesInitializerComponentImpl implements AppFeaturesInitializerComponent {
    private final AppFeaturesInitializerComponentImpl appFeaturesInitializerComponentImpl = this;

    /**
     * The provider fields below stay null until initialize runs from the constructor, and getApi()
     * relies on them being set.
     */
    private Provider<AuthService> getAuthServiceProvider;

    private Provider<Application> getApplicationProvider;

    private Provider<LocaleService> getLocaleServiceProvider;

    private Provider<AppConfigurator> getAppConfiguratorProvider;

    private Provider<UserUuidCache> getUserUuidCacheProvider;

    private Provider<ApplicationInfoProvider> getApplicationInfoProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    /**
     * Captures the eight providers above in the order initialize passes them; changing that order
     * would mis-assign the constructor arguments of the app-config initializer.
     */
    private AppConfigInitializerImpl_Factory appConfigInitializerImplProvider;

    private Provider<AppConfigInitializerAssistedFactory> appConfigInitializerAssistedFactoryProvider;

    private final TutuCoreComponent tutuCoreComponent;

    /**
     * Passed unchanged into every AppFeaturesInitializerImpl that getApi() builds, so all of them
     * share this one scope.
     */
    private final AppFeatureInitializerCoroutineScope coroutineScope;

    private AppFeaturesInitializerComponentImpl(TutuCoreComponent tutuCoreComponent,
        AppFeatureInitializerCoroutineScope coroutineScopeParam) {
      this.tutuCoreComponent = tutuCoreComponent;
      this.coroutineScope = coroutineScopeParam;
      // Runs last, after both fields are assigned, so the component is fully wired before the
      // constructor returns and before getApi() can reach
      // appConfigInitializerAssistedFactoryProvider.
      initialize(tutuCoreComponent, coroutineScopeParam);

    }

    /**
     * Builds a new instance on every call, fetching the dispatchers, refresher and config storage
     * from the core component each time; a null from any getter throws a NullPointerException.
     */
    private AbCampaignsInitializerImpl abCampaignsInitializerImpl() {
      return new AbCampaignsInitializerImpl(Preconditions.checkNotNullFromComponent(tutuCoreComponent.getDispatchersProvider()), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAbCampaignsRefresher()), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getConfigStorage()));
    }

    /**
     * Also uncached: each call yields a new initializer with a fresh lookup of the UUID generator
     * and dispatchers.
     */
    private UserUuidInitializer userUuidInitializer() {
      return new UserUuidInitializer(Preconditions.checkNotNullFromComponent(tutuCoreComponent.getUserUuidGenerator()), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getDispatchersProvider()));
    }

    /**
     * Argument order must match the AppFeaturesInitializerImpl constructor: AB-campaign
     * initializer, assisted app-config factory, UUID initializer, then application, UUID cache,
     * system environment, scope and mobile-services availability.
     */
    private AppFeaturesInitializerImpl appFeaturesInitializerImpl() {
      return new AppFeaturesInitializerImpl(abCampaignsInitializerImpl(), appConfigInitializerAssistedFactoryProvider.get(), userUuidInitializer(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getApplication()), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getUserUuidCache()), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getSystemEnvironment()), coroutineScope, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getMobileServicesAvailability()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TutuCoreComponent tutuCoreComponent,
        final AppFeatureInitializerCoroutineScope coroutineScopeParam) {
      // Each wrapper keeps only the core component reference, so assigning these performs no
      // lookup yet.
      this.getAuthServiceProvider = new GetAuthServiceProvider(tutuCoreComponent);
      this.getApplicationProvider = new GetApplicationProvider(tutuCoreComponent);
      this.getLocaleServiceProvider = new GetLocaleServiceProvider(tutuCoreComponent);
      this.getAppConfiguratorProvider = new GetAppConfiguratorProvider(tutuCoreComponent);
      this.getUserUuidCacheProvider = new GetUserUuidCacheProvider(tutuCoreComponent);
      this.getApplicationInfoProvider = new GetApplicationInfoProviderProvider(tutuCoreComponent);
      this.getAnalyticsProvider = new GetAnalyticsProvider(tutuCoreComponent);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(tutuCoreComponent);
      // Must follow the eight assignments above, because create captures the provider objects as
      // they are at this moment; moved earlier, it would capture nulls.
      this.appConfigInitializerImplProvider = AppConfigInitializerImpl_Factory.create(getAuthServiceProvider, getApplicationProvider, getLocaleServiceProvider, getAppConfiguratorProvider, getUserUuidCacheProvider, getApplicationInfoProvider, getAnalyticsProvider, getDispatchersProvider);
      // Wraps the app-config factory so that appFeaturesInitializerImpl() can obtain the assisted
      // factory through get().
      this.appConfigInitializerAssistedFactoryProvider = AppConfigInitializerAssistedFactory_Impl.createFactoryProvider(appConfigInitializerImplProvider);
    }

    @Override
    public AppFeaturesInitializerApi getApi() {
      // Each call assembles a complete new set of initializers, so two calls return two distinct
      // objects; a caller that needs one shared instance has to keep the first result.
      return appFeaturesInitializerImpl();
    }

    /**
     * Same pattern for all nested providers below: get() calls the matching core getter on every
     * invocation without memoizing, and checkNotNullFromComponent turns a null result into a
     * NullPointerException.
     */
    private static final class GetAuthServiceProvider implements Provider<AuthService> {
      private final TutuCoreComponent tutuCoreComponent;

      GetAuthServiceProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public AuthService get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAuthService());
      }
    }

    private static final class GetApplicationProvider implements Provider<Application> {
      private final TutuCoreComponent tutuCoreComponent;

      GetApplicationProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getApplication());
      }
    }

    private static final class GetLocaleServiceProvider implements Provider<LocaleService> {
      private final TutuCoreComponent tutuCoreComponent;

      GetLocaleServiceProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public LocaleService get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getLocaleService());
      }
    }

    private static final class GetAppConfiguratorProvider implements Provider<AppConfigurator> {
      private final TutuCoreComponent tutuCoreComponent;

      GetAppConfiguratorProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public AppConfigurator get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppConfigurator());
      }
    }

    private static final class GetUserUuidCacheProvider implements Provider<UserUuidCache> {
      private final TutuCoreComponent tutuCoreComponent;

      GetUserUuidCacheProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public UserUuidCache get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getUserUuidCache());
      }
    }

    /**
     * Supplies the ApplicationInfoProvider from the core component, assigned to the
     * getApplicationInfoProvider field in initialize.
     */
    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final TutuCoreComponent tutuCoreComponent;

      GetApplicationInfoProviderProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public ApplicationInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getApplicationInfoProvider());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final TutuCoreComponent tutuCoreComponent;

      GetAnalyticsProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAnalytics());
      }
    }

    /**
     * Supplies the dispatchers to the app-config factory; abCampaignsInitializerImpl and
     * userUuidInitializer read the same getter directly instead.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final TutuCoreComponent tutuCoreComponent;

      GetDispatchersProviderProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getDispatchersProvider());
      }
    }
  }
}
