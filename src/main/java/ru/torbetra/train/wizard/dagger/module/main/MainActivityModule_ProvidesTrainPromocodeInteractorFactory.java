/*
 * Produces TrainCertificateInteractor objects backed by a TrainService: get() fetches the service
 * from its provider, then the static helper asks the module to build the interactor and rejects a
 * null result.
 */
package ru.torbetra.train.wizard.dagger.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.wizard.domain.main.order.confirmation.TrainCertificateInteractor;

public final class MainActivityModule_ProvidesTrainPromocodeInteractorFactory implements Factory<TrainCertificateInteractor> {
  private final MainActivityModule module;

  /**
   * Called once per get(), so each new interactor is paired with whichever TrainService instance
   * the provider yields at that time.
   */
  private final Provider<TrainService> trainServiceProvider;

  public MainActivityModule_ProvidesTrainPromocodeInteractorFactory(MainActivityModule module,
      Provider<TrainService> trainServiceProvider) {
    this.module = module;
    this.trainServiceProvider = trainServiceProvider;
  }

  @Override
  public TrainCertificateInteractor get() {
    return providesTrainPromocodeInteractor(module, trainServiceProvider.get());
  }

  public static MainActivityModule_ProvidesTrainPromocodeInteractorFactory create(
      MainActivityModule module, Provider<TrainService> trainServiceProvider) {
    return new MainActivityModule_ProvidesTrainPromocodeInteractorFactory(module, trainServiceProvider);
  }

  public static TrainCertificateInteractor providesTrainPromocodeInteractor(
      MainActivityModule instance, TrainService trainService) {
    // The service goes straight into the module method; a null interactor from it raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTrainPromocodeInteractor(trainService));
  }
}
