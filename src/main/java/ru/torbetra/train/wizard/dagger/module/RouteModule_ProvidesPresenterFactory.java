/*
 * Supplies the route screen presenter for Dagger. It resolves the train service, date-time and
 * text helpers, schedulers and resource manager from their Providers and passes them to
 * RouteModule.providesPresenter. get() and the static providesPresenter share one path, so every
 * presenter returned has passed the non-null check.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.utils.DateTimeUtils;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.mvp.main.route.RouteContract;

public final class RouteModule_ProvidesPresenterFactory implements Factory<RouteContract.Presenter> {
  /**
   * RouteModule is supplied from outside; only its providesPresenter method is used here.
   */
  private final RouteModule module;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Stores the module and five Providers without asking any of them for a value.
   */
  public RouteModule_ProvidesPresenterFactory(RouteModule module,
      Provider<TrainService> trainServiceProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<TextUtils> textUtilsProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.trainServiceProvider = trainServiceProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public RouteContract.Presenter get() {
    // Each call resolves all five Providers in argument order and asks the module again, so this
    // class keeps no presenter between calls.
    return providesPresenter(module, trainServiceProvider.get(), dateTimeUtilsProvider.get(), textUtilsProvider.get(), rxSchedulersProvider.get(), resourceManagerProvider.get());
  }

  /**
   * Static wrapper over the constructor that components use to wire this factory.
   */
  public static RouteModule_ProvidesPresenterFactory create(RouteModule module,
      Provider<TrainService> trainServiceProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<TextUtils> textUtilsProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new RouteModule_ProvidesPresenterFactory(module, trainServiceProvider, dateTimeUtilsProvider, textUtilsProvider, rxSchedulersProvider, resourceManagerProvider);
  }

  public static RouteContract.Presenter providesPresenter(RouteModule instance,
      TrainService trainService, DateTimeUtils dateTimeUtils, TextUtils textUtils,
      RxSchedulers rxSchedulers, ResourceManager resourceManager) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(trainService, dateTimeUtils, textUtils, rxSchedulers, resourceManager));
  }
}
