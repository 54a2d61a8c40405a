/*
 * Creates the NewPaymentViewModel.Factory from a TrainApiInteractor and a
 * WebErrorProcessingInteractor via NewPaymentUiModule.provideViewModelFactory. It joins the two
 * branches of the payment graph: the network branch (client, TrainApiPay, token service,
 * repository, interactor) and the error branch (string and URI providers, web-error interactor).
 * Its output feeds NewPaymentUiModule_ProvideViewModelFactory. Because nothing is cached here,
 * each get() resolves both branches again through their providers.
 */
package ru.torbetra.train.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor;
import ru.torbetra.train.payment.domain.TrainApiInteractor;
import ru.torbetra.train.payment.presentation.NewPaymentViewModel;

public final class NewPaymentUiModule_ProvideViewModelFactoryFactory implements Factory<NewPaymentViewModel.Factory> {
  private final NewPaymentUiModule module;

  private final Provider<TrainApiInteractor> trainApiInteractorProvider;

  private final Provider<WebErrorProcessingInteractor> webErrorProcessingInteractorProvider;

  public NewPaymentUiModule_ProvideViewModelFactoryFactory(NewPaymentUiModule module,
      Provider<TrainApiInteractor> trainApiInteractorProvider,
      Provider<WebErrorProcessingInteractor> webErrorProcessingInteractorProvider) {
    this.module = module;
    this.trainApiInteractorProvider = trainApiInteractorProvider;
    this.webErrorProcessingInteractorProvider = webErrorProcessingInteractorProvider;
  }

  @Override
  public NewPaymentViewModel.Factory get() {
    // The TrainApiInteractor is resolved first, then the error interactor. Both are resolved on
    // every call.
    return provideViewModelFactory(module, trainApiInteractorProvider.get(), webErrorProcessingInteractorProvider.get());
  }

  public static NewPaymentUiModule_ProvideViewModelFactoryFactory create(
      NewPaymentUiModule module, Provider<TrainApiInteractor> trainApiInteractorProvider,
      Provider<WebErrorProcessingInteractor> webErrorProcessingInteractorProvider) {
    return new NewPaymentUiModule_ProvideViewModelFactoryFactory(module, trainApiInteractorProvider, webErrorProcessingInteractorProvider);
  }

  /**
   * Static form for callers that already hold both interactors. A null factory from the module
   * raises an exception before it can reach the view-model provider.
   */
  public static NewPaymentViewModel.Factory provideViewModelFactory(NewPaymentUiModule instance,
      TrainApiInteractor trainApiInteractor,
      WebErrorProcessingInteractor webErrorProcessingInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(trainApiInteractor, webErrorProcessingInteractor));
  }
}
