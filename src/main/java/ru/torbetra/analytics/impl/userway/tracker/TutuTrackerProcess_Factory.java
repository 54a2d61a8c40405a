/*
 * Assembles TutuTrackerProcess objects from two kinds of input: five collaborators held as
 * providers and fixed when the factory is built, and three values supplied per call to get. get
 * resolves each provider at call time and hands all eight values to newInstance, which calls the
 * process constructor directly. Unlike the executor factory, this class does not implement
 * Factory, because its get method needs caller arguments.
 */
package ru.torbetra.analytics.impl.userway.tracker;

import android.app.Application;

import javax.inject.Provider;

import ru.torbetra.analytics.impl.userway.model.mapper.Mapper;
import ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration;
import ru.torbetra.analytics.impl.userway.model.memory.context.MetricaContextRepository;
import ru.torbetra.analytics.impl.userway.service.TrackerServiceConnection;

public final class TutuTrackerProcess_Factory {
  private final Provider<Application> appProvider;

  private final Provider<TrackerServiceConnection> serviceConnectionProvider;

  private final Provider<Mapper<TutuAnalyticConfig, Configuration>> mapperProvider;

  private final Provider<MetricaContextRepository> contextRepositoryProvider;

  private final Provider<TutuTrackerCommandsExecutor> commandsExecutorProvider;

  public TutuTrackerProcess_Factory(Provider<Application> appProvider,
      Provider<TrackerServiceConnection> serviceConnectionProvider,
      Provider<Mapper<TutuAnalyticConfig, Configuration>> mapperProvider,
      Provider<MetricaContextRepository> contextRepositoryProvider,
      Provider<TutuTrackerCommandsExecutor> commandsExecutorProvider) {
    this.appProvider = appProvider;
    this.serviceConnectionProvider = serviceConnectionProvider;
    this.mapperProvider = mapperProvider;
    this.contextRepositoryProvider = contextRepositoryProvider;
    this.commandsExecutorProvider = commandsExecutorProvider;
  }

  /**
   * The config and both TutuTracker listeners come from the caller rather than the graph, so each
   * call can produce a process bound to a different configuration; the other dependencies are
   * fetched fresh from their providers on every call.
   */
  public TutuTrackerProcess get(TutuAnalyticConfig tutuAnalyticConfig,
      TutuTracker.PageIdRequestListener pageIdRequestListener,
      TutuTracker.AuthTokenRequestListener authTokenRequestListener) {
    return newInstance(appProvider.get(), tutuAnalyticConfig, serviceConnectionProvider.get(), mapperProvider.get(), contextRepositoryProvider.get(), pageIdRequestListener, authTokenRequestListener, commandsExecutorProvider.get());
  }

  public static TutuTrackerProcess_Factory create(Provider<Application> appProvider,
      Provider<TrackerServiceConnection> serviceConnectionProvider,
      Provider<Mapper<TutuAnalyticConfig, Configuration>> mapperProvider,
      Provider<MetricaContextRepository> contextRepositoryProvider,
      Provider<TutuTrackerCommandsExecutor> commandsExecutorProvider) {
    return new TutuTrackerProcess_Factory(appProvider, serviceConnectionProvider, mapperProvider, contextRepositoryProvider, commandsExecutorProvider);
  }

  public static TutuTrackerProcess newInstance(Application app,
      TutuAnalyticConfig tutuAnalyticConfig, TrackerServiceConnection serviceConnection,
      Mapper<TutuAnalyticConfig, Configuration> mapper,
      MetricaContextRepository contextRepository,
      TutuTracker.PageIdRequestListener pageIdRequestListener,
      TutuTracker.AuthTokenRequestListener authTokenRequestListener,
      TutuTrackerCommandsExecutor commandsExecutor) {
    // Arguments are forwarded in the exact order the TutuTrackerProcess constructor takes them,
    // interleaving provided and caller values, so any change to that constructor's parameters must
    // be mirrored here.
    return new TutuTrackerProcess(app, tutuAnalyticConfig, serviceConnection, mapper, contextRepository, pageIdRequestListener, authTokenRequestListener, commandsExecutor);
  }
}
