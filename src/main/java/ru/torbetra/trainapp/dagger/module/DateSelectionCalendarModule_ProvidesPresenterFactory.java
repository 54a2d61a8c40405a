/*
 * Provides DateSelectionCalendarContract.Presenter instances by resolving five graph inputs and
 * passing them to DateSelectionCalendarModule.providesPresenter, which builds a
 * DateSelectionCalendarPresenter bound to the module's stored view. The module object is held
 * directly rather than through a provider, so every presenter from one factory shares that
 * module's view. Both get() and the static providesPresenter end in the same module call.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.mvp.main.search.calendar.date.DateSelectionCalendarContract;

public final class DateSelectionCalendarModule_ProvidesPresenterFactory implements Factory<DateSelectionCalendarContract.Presenter> {
  /**
   * Module instance whose view field every produced presenter receives; fixed for the factory's
   * lifetime.
   */
  private final DateSelectionCalendarModule module;

  private final Provider<ScheduleSearchParams> scheduleSearchParamsProvider;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<TrainService> trainServiceProvider;

  /**
   * The field name differs from the module parameter name schedulers, but it carries the same
   * RxSchedulers value.
   */
  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public DateSelectionCalendarModule_ProvidesPresenterFactory(DateSelectionCalendarModule module,
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TrainService> trainServiceProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.scheduleSearchParamsProvider = scheduleSearchParamsProvider;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.trainServiceProvider = trainServiceProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public DateSelectionCalendarContract.Presenter get() {
    // Provider order maps to module parameters scheduleSearchParams, newOrderParams, trainService,
    // schedulers, resourceManager; nothing is cached, so each call yields a new presenter from the
    // module.
    return providesPresenter(module, scheduleSearchParamsProvider.get(), newOrderParamsProvider.get(), trainServiceProvider.get(), rxSchedulersProvider.get(), resourceManagerProvider.get());
  }

  public static DateSelectionCalendarModule_ProvidesPresenterFactory create(
      DateSelectionCalendarModule module,
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TrainService> trainServiceProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new DateSelectionCalendarModule_ProvidesPresenterFactory(module, scheduleSearchParamsProvider, newOrderParamsProvider, trainServiceProvider, rxSchedulersProvider, resourceManagerProvider);
  }

  public static DateSelectionCalendarContract.Presenter providesPresenter(
      DateSelectionCalendarModule instance, ScheduleSearchParams scheduleSearchParams,
      NewOrderParams newOrderParams, TrainService trainService, RxSchedulers schedulers,
      ResourceManager resourceManager) {
    // A null return from the module would become a NullPointerException; the shown module always
    // constructs a new presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(scheduleSearchParams, newOrderParams, trainService, schedulers, resourceManager));
  }
}
