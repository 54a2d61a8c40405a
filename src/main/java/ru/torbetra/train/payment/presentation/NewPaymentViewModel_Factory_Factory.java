/*
 * Builds NewPaymentViewModel.Factory objects from a fragment, a train API interactor and a web
 * error-processing interactor. get resolves all three providers and constructs a new factory on
 * every call, with no caching of its own. newInstance does the same with instances the caller
 * already holds, bypassing the providers.
 */
package ru.torbetra.train.payment.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor;
import ru.torbetra.train.payment.domain.TrainApiInteractor;

/**
 * The type produced is the nested Factory of NewPaymentViewModel, not the view model itself, so
 * each get yields a factory object.
 */
public final class NewPaymentViewModel_Factory_Factory implements Factory<NewPaymentViewModel.Factory> {
  private final Provider<NewPaymentFragment> fragmentProvider;

  private final Provider<TrainApiInteractor> trainApiInteractorProvider;

  private final Provider<WebErrorProcessingInteractor> webErrorProcessingInteractorProvider;

  public NewPaymentViewModel_Factory_Factory(Provider<NewPaymentFragment> fragmentProvider,
      Provider<TrainApiInteractor> trainApiInteractorProvider,
      Provider<WebErrorProcessingInteractor> webErrorProcessingInteractorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.trainApiInteractorProvider = trainApiInteractorProvider;
    this.webErrorProcessingInteractorProvider = webErrorProcessingInteractorProvider;
  }

  @Override
  public NewPaymentViewModel.Factory get() {
    // The providers are read in constructor order, fragment first; if any of them throws, no
    // factory is constructed.
    return newInstance(fragmentProvider.get(), trainApiInteractorProvider.get(), webErrorProcessingInteractorProvider.get());
  }

  public static NewPaymentViewModel_Factory_Factory create(
      Provider<NewPaymentFragment> fragmentProvider,
      Provider<TrainApiInteractor> trainApiInteractorProvider,
      Provider<WebErrorProcessingInteractor> webErrorProcessingInteractorProvider) {
    return new NewPaymentViewModel_Factory_Factory(fragmentProvider, trainApiInteractorProvider, webErrorProcessingInteractorProvider);
  }

  public static NewPaymentViewModel.Factory newInstance(NewPaymentFragment fragment,
      TrainApiInteractor trainApiInteractor,
      WebErrorProcessingInteractor webErrorProcessingInteractor) {
    return new NewPaymentViewModel.Factory(fragment, trainApiInteractor, webErrorProcessingInteractor);
  }
}
