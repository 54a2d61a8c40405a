/*
 * Turns four dependencies into a RefundConfirmationContract.Presenter by calling
 * RefundConfirmationModule.providePresenter. Used as a Factory, it keeps one provider per
 * dependency and resolves all four on each get. The static providePresenter serves callers that
 * already hold the values, as DaggerRefundConfirmationComponent does. The presenter is
 * null-checked on both paths.
 */
package ru.torbetra.train.order_details.refund_confirmation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.storage.Prefs;
import ru.torbetra.train.order_details.base.TrainOrderDetailsRouter;

public final class RefundConfirmationModule_ProvidePresenterFactory implements Factory<RefundConfirmationContract.Presenter> {
  private final RefundConfirmationModule module;

  private final Provider<TrainOrderDetailsRouter> routerProvider;

  private final Provider<TrainService> serviceProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Context> contextProvider;

  public RefundConfirmationModule_ProvidePresenterFactory(RefundConfirmationModule module,
      Provider<TrainOrderDetailsRouter> routerProvider, Provider<TrainService> serviceProvider,
      Provider<Prefs> prefsProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.serviceProvider = serviceProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RefundConfirmationContract.Presenter get() {
    // Resolves router, service, prefs and context in that order on every call and caches nothing,
    // so repeated gets repeat the module call.
    return providePresenter(module, routerProvider.get(), serviceProvider.get(), prefsProvider.get(), contextProvider.get());
  }

  public static RefundConfirmationModule_ProvidePresenterFactory create(
      RefundConfirmationModule module, Provider<TrainOrderDetailsRouter> routerProvider,
      Provider<TrainService> serviceProvider, Provider<Prefs> prefsProvider,
      Provider<Context> contextProvider) {
    return new RefundConfirmationModule_ProvidePresenterFactory(module, routerProvider, serviceProvider, prefsProvider, contextProvider);
  }

  public static RefundConfirmationContract.Presenter providePresenter(
      RefundConfirmationModule instance, TrainOrderDetailsRouter router, TrainService service,
      Prefs prefs, Context context) {
    // A null from the module's provider method throws here rather than reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(router, service, prefs, context));
  }
}
