/*
 * Obtains the TrainService from a TutuServiceHolder through TutuServiceModule.provideTrainService.
 * The holder is pulled from its provider each time get() runs and passed unchanged to the module.
 */
package ru.torbetra.train.wizard.dagger.module.tutu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.wizard.model.server.TutuServiceHolder;

public final class TutuServiceModule_ProvideTrainServiceFactory implements Factory<TrainService> {
  private final TutuServiceModule module;

  private final Provider<TutuServiceHolder> serviceHolderProvider;

  public TutuServiceModule_ProvideTrainServiceFactory(TutuServiceModule module,
      Provider<TutuServiceHolder> serviceHolderProvider) {
    this.module = module;
    this.serviceHolderProvider = serviceHolderProvider;
  }

  @Override
  public TrainService get() {
    return provideTrainService(module, serviceHolderProvider.get());
  }

  public static TutuServiceModule_ProvideTrainServiceFactory create(TutuServiceModule module,
      Provider<TutuServiceHolder> serviceHolderProvider) {
    return new TutuServiceModule_ProvideTrainServiceFactory(module, serviceHolderProvider);
  }

  public static TrainService provideTrainService(TutuServiceModule instance,
      TutuServiceHolder serviceHolder) {
    // Throws a NullPointerException if the module returns null, so injection sites never see a
    // null TrainService.
    return Preconditions.checkNotNullFromProvides(instance.provideTrainService(serviceHolder));
  }
}
