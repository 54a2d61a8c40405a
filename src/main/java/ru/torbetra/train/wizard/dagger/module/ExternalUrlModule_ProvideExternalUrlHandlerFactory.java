/*
 * Lets Dagger obtain an ExternalUrlHandler by resolving five dependencies from their providers and
 * passing them to ExternalUrlModule.provideExternalUrlHandler. Construction and create() only
 * store the providers. get() resolves them in parameter order and routes through the static
 * helper, which rejects a null from the module. Because nothing is cached, every get() yields a
 * newly built handler.
 */
package ru.torbetra.train.wizard.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.mvp.main.search.station.StationRepository;
import ru.torbetra.train.wizard.util.ExternalUrlHandler;

public final class ExternalUrlModule_ProvideExternalUrlHandlerFactory implements Factory<ExternalUrlHandler> {
  private final ExternalUrlModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<ScheduleSearchParams> scheduleSearchParamsProvider;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<StationRepository> stationRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps references only; the providers are not touched until get().
   */
  public ExternalUrlModule_ProvideExternalUrlHandlerFactory(
      ExternalUrlModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<StationRepository> stationRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.scheduleSearchParamsProvider = scheduleSearchParamsProvider;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.stationRepositoryProvider = stationRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Calls each provider once per invocation, from the scheduler provider to the Context provider.
   * A failure in an earlier provider stops the rest from running.
   */
  @Override
  public ExternalUrlHandler get() {
    return provideExternalUrlHandler(
        module,
        rxSchedulersProvider.get(),
        scheduleSearchParamsProvider.get(),
        newOrderParamsProvider.get(),
        stationRepositoryProvider.get(),
        contextProvider.get());
  }

  /**
   * Same effect as the constructor, with no null checks on the arguments, so a missing provider
   * surfaces as a NullPointerException on the first get().
   */
  public static ExternalUrlModule_ProvideExternalUrlHandlerFactory create(
      ExternalUrlModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<StationRepository> stationRepositoryProvider,
      Provider<Context> contextProvider) {
    return new ExternalUrlModule_ProvideExternalUrlHandlerFactory(
        module,
        rxSchedulersProvider,
        scheduleSearchParamsProvider,
        newOrderParamsProvider,
        stationRepositoryProvider,
        contextProvider);
  }

  /**
   * Can be used with already-resolved values. Both get() and direct callers of this helper pass
   * through the same null check.
   */
  public static ExternalUrlHandler provideExternalUrlHandler(
      ExternalUrlModule instance,
      RxSchedulers rxSchedulers,
      ScheduleSearchParams scheduleSearchParams,
      NewOrderParams newOrderParams,
      StationRepository stationRepository,
      Context context) {
    // Throws NullPointerException if provideExternalUrlHandler returns null. ExternalUrlModule's
    // own method always returns a new object, so the check can fire only for an overriding
    // subclass that returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideExternalUrlHandler(
            rxSchedulers,
            scheduleSearchParams,
            newOrderParams,
            stationRepository,
            context));
  }
}
