/*
 * Supplies a TrainPriceInteractor to Dagger by delegating to PriceModule, which takes no
 * dependencies. It checks that the module's result is not null.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.domain.main.price.TrainPriceInteractor;

public final class PriceModule_ProvideTrainPriceInteractorFactory implements Factory<TrainPriceInteractor> {
  private final PriceModule module;

  public PriceModule_ProvideTrainPriceInteractorFactory(PriceModule module) {
    this.module = module;
  }

  @Override
  public TrainPriceInteractor get() {
    return provideTrainPriceInteractor(module);
  }

  public static PriceModule_ProvideTrainPriceInteractorFactory create(PriceModule module) {
    return new PriceModule_ProvideTrainPriceInteractorFactory(module);
  }

  public static TrainPriceInteractor provideTrainPriceInteractor(PriceModule instance) {
    // Each call invokes the module again. A null result throws a NullPointerException here instead
    // of being handed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideTrainPriceInteractor());
  }
}
