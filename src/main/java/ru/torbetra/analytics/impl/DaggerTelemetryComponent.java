/*
 * Dagger-built graph of the telemetry component: from a TelemetryDependencies it builds one
 * TelemetryLibrary per component and a new CustomCrashHandler per request. The factory creates a
 * fresh TelemetryModule for each component, and initialize wires five pass-through providers into
 * the module's telemetry factory. The library is wrapped in DoubleCheck, so it is built on the
 * first getTelemetryLib() and then reused. The crash handler is not cached and reads the
 * application info directly from the dependencies.
 */
package ru.torbetra.analytics.impl;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.analytics.impl.crashhandler.CustomCrashHandler;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.telemetry.TelemetryLibrary;

public final class DaggerTelemetryComponent {
  private DaggerTelemetryComponent() {
  }

  public static TelemetryComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TelemetryComponent.Factory {
    @Override
    public TelemetryComponent create(TelemetryDependencies dependencies) {
      // A null argument throws here, at creation, rather than on a later get().
      Preconditions.checkNotNull(dependencies);
      // Each component gets its own TelemetryModule instance, which the telemetry factory receives
      // together with the providers.
      return new TelemetryComponentImpl(new TelemetryModule(), dependencies);
    }
  }

  private static final class TelemetryComponentImpl implements TelemetryComponent {
    /**
     * Kept as a field because getCrashHandler reads the dependencies directly instead of through a
     * provider.
     */
    private final TelemetryDependencies telemetryDependencies;

    private final TelemetryComponentImpl telemetryComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<TelemetryDependencies.Config> getConfigProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<FoundationServerTypeProvider> getServerTypeProvider;

    private Provider<ApplicationInfoProvider> getApplicationInfoProvider;

    /**
     * Holds the cached TelemetryLibrary, built by the module on first get() and then the same
     * instance for this component.
     */
    private Provider<TelemetryLibrary> provideTelemetryProvider;

    private TelemetryComponentImpl(TelemetryModule telemetryModuleParam,
        TelemetryDependencies telemetryDependenciesParam) {
      this.telemetryDependencies = telemetryDependenciesParam;
      initialize(telemetryModuleParam, telemetryDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TelemetryModule telemetryModuleParam,
        final TelemetryDependencies telemetryDependenciesParam) {
      // The wrappers only store the dependencies. Order matters only for the last line, which must
      // receive the five providers after they are assigned, since an unassigned field is null.
      this.getContextProvider = new GetContextProvider(telemetryDependenciesParam);
      this.getConfigProvider = new GetConfigProvider(telemetryDependenciesParam);
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(telemetryDependenciesParam);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(telemetryDependenciesParam);
      this.getApplicationInfoProvider = new GetApplicationInfoProviderProvider(telemetryDependenciesParam);
      this.provideTelemetryProvider = DoubleCheck.provider(TelemetryModule_ProvideTelemetryFactory.create(telemetryModuleParam, getContextProvider, getConfigProvider, getOkHttpClientFactoryProvider, getServerTypeProvider, getApplicationInfoProvider));
    }

    @Override
    public CustomCrashHandler getCrashHandler() {
      // A new CustomCrashHandler is made on every call. If the application info provider is null,
      // the check throws NullPointerException.
      return new CustomCrashHandler(Preconditions.checkNotNullFromComponent(telemetryDependencies.getApplicationInfoProvider()));
    }

    @Override
    public TelemetryLibrary getTelemetryLib() {
      // The first call builds the library, and later calls return the same instance.
      return provideTelemetryProvider.get();
    }

    /**
     * Like the wrappers below, it forwards to the dependencies on every get() without caching, and
     * throws NullPointerException if the dependency returns null.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final TelemetryDependencies telemetryDependencies;

      GetContextProvider(TelemetryDependencies telemetryDependencies) {
        this.telemetryDependencies = telemetryDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(telemetryDependencies.getContext());
      }
    }

    /**
     * Supplies the nested TelemetryDependencies.Config type, passed unchanged to the telemetry
     * factory.
     */
    private static final class GetConfigProvider implements Provider<TelemetryDependencies.Config> {
      private final TelemetryDependencies telemetryDependencies;

      GetConfigProvider(TelemetryDependencies telemetryDependencies) {
        this.telemetryDependencies = telemetryDependencies;
      }

      @Override
      public TelemetryDependencies.Config get() {
        return Preconditions.checkNotNullFromComponent(telemetryDependencies.getConfig());
      }
    }

    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final TelemetryDependencies telemetryDependencies;

      GetOkHttpClientFactoryProvider(TelemetryDependencies telemetryDependencies) {
        this.telemetryDependencies = telemetryDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(telemetryDependencies.getOkHttpClientFactory());
      }
    }

    private static final class GetServerTypeProviderProvider implements Provider<FoundationServerTypeProvider> {
      private final TelemetryDependencies telemetryDependencies;

      GetServerTypeProviderProvider(TelemetryDependencies telemetryDependencies) {
        this.telemetryDependencies = telemetryDependencies;
      }

      @Override
      public FoundationServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(telemetryDependencies.getServerTypeProvider());
      }
    }

    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final TelemetryDependencies telemetryDependencies;

      GetApplicationInfoProviderProvider(TelemetryDependencies telemetryDependencies) {
        this.telemetryDependencies = telemetryDependencies;
      }

      @Override
      public ApplicationInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(telemetryDependencies.getApplicationInfoProvider());
      }
    }
  }
}
