/*
 * Factory that lets Dagger obtain a StationsCorrectionContract.Presenter through
 * StationsCorrectionModule.providesPresenter. The module and two Providers are stored at
 * construction. get() resolves ScheduleSearchParams and then ResourceManager and hands both to the
 * static providesPresenter, which calls the module.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.wizard.ui.main.search.correction.StationsCorrectionContract;

public final class StationsCorrectionModule_ProvidesPresenterFactory implements Factory<StationsCorrectionContract.Presenter> {
  private final StationsCorrectionModule module;

  private final Provider<ScheduleSearchParams> scheduleSearchParamsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public StationsCorrectionModule_ProvidesPresenterFactory(StationsCorrectionModule module,
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.scheduleSearchParamsProvider = scheduleSearchParamsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public StationsCorrectionContract.Presenter get() {
    // Each call resolves both Providers again before delegating, so this class caches nothing
    // between calls.
    return providesPresenter(module, scheduleSearchParamsProvider.get(), resourceManagerProvider.get());
  }

  /**
   * Just wraps the constructor; the stored Providers stay unresolved until get() runs.
   */
  public static StationsCorrectionModule_ProvidesPresenterFactory create(
      StationsCorrectionModule module,
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new StationsCorrectionModule_ProvidesPresenterFactory(module, scheduleSearchParamsProvider, resourceManagerProvider);
  }

  public static StationsCorrectionContract.Presenter providesPresenter(
      StationsCorrectionModule instance, ScheduleSearchParams scheduleSearchParams,
      ResourceManager resourceManager) {
    // Rejects a null presenter from the module with a NullPointerException, so get() either
    // returns a non-null value or throws.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(scheduleSearchParams, resourceManager));
  }
}
