/*
 * Produces SelectTicketContract.Presenter instances by handing five dependencies to
 * SelectTicketModule.providePresenter. Used as a Factory, it stores one provider per dependency
 * and resolves them all on every get. The static providePresenter lets a caller that already holds
 * the values skip providers entirely, as DaggerSelectTicketComponent does. On both paths, the
 * module's result passes a null check before it is returned.
 */
package ru.torbetra.train.order_details.refund;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.storage.Prefs;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.order_details.base.TrainOrderDetailsRouter;

public final class SelectTicketModule_ProvidePresenterFactory implements Factory<SelectTicketContract.Presenter> {
  private final SelectTicketModule module;

  private final Provider<TrainOrderDetailsRouter> routerProvider;

  private final Provider<TrainService> serviceProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Context> contextProvider;

  public SelectTicketModule_ProvidePresenterFactory(SelectTicketModule module,
      Provider<TrainOrderDetailsRouter> routerProvider, Provider<TrainService> serviceProvider,
      Provider<Prefs> prefsProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.serviceProvider = serviceProvider;
    this.prefsProvider = prefsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectTicketContract.Presenter get() {
    // Every get calls all five providers and then the module, so nothing is cached here. Whether
    // repeated calls share objects depends only on the providers and the module.
    return providePresenter(module, routerProvider.get(), serviceProvider.get(), prefsProvider.get(), resourceManagerProvider.get(), contextProvider.get());
  }

  public static SelectTicketModule_ProvidePresenterFactory create(SelectTicketModule module,
      Provider<TrainOrderDetailsRouter> routerProvider, Provider<TrainService> serviceProvider,
      Provider<Prefs> prefsProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<Context> contextProvider) {
    return new SelectTicketModule_ProvidePresenterFactory(module, routerProvider, serviceProvider, prefsProvider, resourceManagerProvider, contextProvider);
  }

  public static SelectTicketContract.Presenter providePresenter(SelectTicketModule instance,
      TrainOrderDetailsRouter router, TrainService service, Prefs prefs,
      ResourceManager resourceManager, Context context) {
    // A null from the module's provider method throws at this point instead of being handed on to
    // the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(router, service, prefs, resourceManager, context));
  }
}
