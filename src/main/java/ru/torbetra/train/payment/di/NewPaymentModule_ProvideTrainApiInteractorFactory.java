/*
 * Makes a TrainApiInteractor from a TrainApiRepository by handing the repository to
 * NewPaymentModule.provideTrainApiInteractor. It sits between the repository factory and the
 * view-model factory in the chain of providers, and each get() resolves the repository again
 * instead of holding on to one.
 */
package ru.torbetra.train.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.payment.domain.TrainApiInteractor;
import ru.torbetra.train.payment.domain.TrainApiRepository;

public final class NewPaymentModule_ProvideTrainApiInteractorFactory implements Factory<TrainApiInteractor> {
  private final NewPaymentModule module;

  private final Provider<TrainApiRepository> trainApiRepositoryProvider;

  public NewPaymentModule_ProvideTrainApiInteractorFactory(NewPaymentModule module,
      Provider<TrainApiRepository> trainApiRepositoryProvider) {
    this.module = module;
    this.trainApiRepositoryProvider = trainApiRepositoryProvider;
  }

  @Override
  public TrainApiInteractor get() {
    // The repository provider is called on each get(), so the interactor is as shared or as fresh
    // as that provider's binding makes it.
    return provideTrainApiInteractor(module, trainApiRepositoryProvider.get());
  }

  public static NewPaymentModule_ProvideTrainApiInteractorFactory create(NewPaymentModule module,
      Provider<TrainApiRepository> trainApiRepositoryProvider) {
    return new NewPaymentModule_ProvideTrainApiInteractorFactory(module, trainApiRepositoryProvider);
  }

  /**
   * The static form takes an existing repository. It throws if the module returns null.
   */
  public static TrainApiInteractor provideTrainApiInteractor(NewPaymentModule instance,
      TrainApiRepository trainApiRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrainApiInteractor(trainApiRepository));
  }
}
