/*
 * Supplies the TrainOrderDetailsRouter that was passed to the stored module. Nothing is cached
 * here; the module returns the same router on every call.
 */
package ru.torbetra.train.order_details.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainOrderDetailsModule_ProvideRouterFactory implements Factory<TrainOrderDetailsRouter> {
  private final TrainOrderDetailsModule module;

  public TrainOrderDetailsModule_ProvideRouterFactory(TrainOrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public TrainOrderDetailsRouter get() {
    return provideRouter(module);
  }

  public static TrainOrderDetailsModule_ProvideRouterFactory create(TrainOrderDetailsModule module) {
    return new TrainOrderDetailsModule_ProvideRouterFactory(module);
  }

  public static TrainOrderDetailsRouter provideRouter(TrainOrderDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
