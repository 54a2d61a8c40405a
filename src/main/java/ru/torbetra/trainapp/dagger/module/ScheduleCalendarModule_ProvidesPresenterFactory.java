/*
 * Factory that lets Dagger obtain a ScheduleCalendarContract.Presenter through
 * ScheduleCalendarModule.providesPresenter. It stores the module and three Providers, resolves
 * them in get() and forwards the values to the static providesPresenter, which calls the module
 * and rejects null.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.wizard.mvp.main.search.calendar.schedule.ScheduleCalendarContract;

public final class ScheduleCalendarModule_ProvidesPresenterFactory implements Factory<ScheduleCalendarContract.Presenter> {
  /**
   * Supplies the View captured in its own constructor, the one presenter argument not held here as
   * a Provider.
   */
  private final ScheduleCalendarModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ScheduleSearchParams> scheduleSearchParamsProvider;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  public ScheduleCalendarModule_ProvidesPresenterFactory(ScheduleCalendarModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<NewOrderParams> newOrderParamsProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
    this.scheduleSearchParamsProvider = scheduleSearchParamsProvider;
    this.newOrderParamsProvider = newOrderParamsProvider;
  }

  @Override
  public ScheduleCalendarContract.Presenter get() {
    // The Providers are queried on every call, in the order ResourceManager, ScheduleSearchParams,
    // NewOrderParams, which matches the module method's parameters.
    return providesPresenter(module, resourceManagerProvider.get(), scheduleSearchParamsProvider.get(), newOrderParamsProvider.get());
  }

  /**
   * Equivalent to the constructor; no Provider is touched until get() runs.
   */
  public static ScheduleCalendarModule_ProvidesPresenterFactory create(ScheduleCalendarModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<NewOrderParams> newOrderParamsProvider) {
    return new ScheduleCalendarModule_ProvidesPresenterFactory(module, resourceManagerProvider, scheduleSearchParamsProvider, newOrderParamsProvider);
  }

  public static ScheduleCalendarContract.Presenter providesPresenter(ScheduleCalendarModule instance,
      ResourceManager resourceManager, ScheduleSearchParams scheduleSearchParams,
      NewOrderParams newOrderParams) {
    // A null from the module method becomes a NullPointerException here instead of flowing on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(resourceManager, scheduleSearchParams, newOrderParams));
  }
}
