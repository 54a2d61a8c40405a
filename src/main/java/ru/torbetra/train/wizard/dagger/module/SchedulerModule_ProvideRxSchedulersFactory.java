/*
 * Supplies RxSchedulers from SchedulerModule. It has no other dependencies, so get() asks the
 * module each time and returns the result after a null check.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.core.utils.RxSchedulers;

public final class SchedulerModule_ProvideRxSchedulersFactory implements Factory<RxSchedulers> {
  private final SchedulerModule module;

  public SchedulerModule_ProvideRxSchedulersFactory(SchedulerModule module) {
    this.module = module;
  }

  @Override
  public RxSchedulers get() {
    return provideRxSchedulers(module);
  }

  public static SchedulerModule_ProvideRxSchedulersFactory create(SchedulerModule module) {
    return new SchedulerModule_ProvideRxSchedulersFactory(module);
  }

  public static RxSchedulers provideRxSchedulers(SchedulerModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRxSchedulers());
  }
}
