/*
 * Supplies MtpDetailsCommandHandler objects to Dagger, combining a DispatchersProvider and an
 * MtpDetailsInteractor taken from two injected providers. get() asks both providers in turn and
 * hands the results to newInstance(), which just calls the constructor; create() only wraps the
 * two providers, and nothing is built until get() runs.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.domain.interactor.MtpDetailsInteractor;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class MtpDetailsCommandHandler_Factory implements Factory<MtpDetailsCommandHandler> {
  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<MtpDetailsInteractor> detailsInteractorProvider;

  public MtpDetailsCommandHandler_Factory(Provider<DispatchersProvider> dispatcherProvider,
      Provider<MtpDetailsInteractor> detailsInteractorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.detailsInteractorProvider = detailsInteractorProvider;
  }

  @Override
  public MtpDetailsCommandHandler get() {
    // The dispatcher provider is queried before the interactor provider, and the argument order
    // must match the MtpDetailsCommandHandler constructor.
    return newInstance(dispatcherProvider.get(), detailsInteractorProvider.get());
  }

  public static MtpDetailsCommandHandler_Factory create(
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<MtpDetailsInteractor> detailsInteractorProvider) {
    return new MtpDetailsCommandHandler_Factory(dispatcherProvider, detailsInteractorProvider);
  }

  public static MtpDetailsCommandHandler newInstance(DispatchersProvider dispatcher,
      MtpDetailsInteractor detailsInteractor) {
    return new MtpDetailsCommandHandler(dispatcher, detailsInteractor);
  }
}
