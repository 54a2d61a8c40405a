/*
 * Produces TariffTypeNumbersContract.Presenter values. get() reads NewOrderParams and
 * ResourceManager from their providers and passes them to the static providesPresenter, which
 * calls the module and checks that the result is not null. The providers are stored at
 * construction and read only when get() runs.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.wizard.mvp.main.order.tarifftype.TariffTypeNumbersContract;

public final class TariffTypeNumbersModule_ProvidesPresenterFactory implements Factory<TariffTypeNumbersContract.Presenter> {
  private final TariffTypeNumbersModule module;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public TariffTypeNumbersModule_ProvidesPresenterFactory(TariffTypeNumbersModule module,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TariffTypeNumbersContract.Presenter get() {
    // Both providers are read on each call and the presenter is not cached, so each get() returns
    // whatever the module builds anew.
    return providesPresenter(module, newOrderParamsProvider.get(), resourceManagerProvider.get());
  }

  public static TariffTypeNumbersModule_ProvidesPresenterFactory create(
      TariffTypeNumbersModule module, Provider<NewOrderParams> newOrderParamsProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TariffTypeNumbersModule_ProvidesPresenterFactory(module, newOrderParamsProvider, resourceManagerProvider);
  }

  public static TariffTypeNumbersContract.Presenter providesPresenter(TariffTypeNumbersModule instance,
      NewOrderParams newOrderParams, ResourceManager resourceManager) {
    // A null presenter throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(newOrderParams, resourceManager));
  }
}
