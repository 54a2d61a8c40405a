/*
 * Dagger factory for PassengersModule.provideGrouper: calls it and returns its non-null result.
 */
package ru.torbetra.passengers.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.passengers.list.domain.PassengersDataItem;
import ru.torbetra.passengers.list.domain.PassengersGrouper;

/**
 * The grouper needs nothing but the module, and it is the only input of the reducer factory.
 */
public final class PassengersModule_ProvideGrouperFactory implements Factory<PassengersGrouper<PassengersDataItem>> {
  private final PassengersModule module;

  public PassengersModule_ProvideGrouperFactory(PassengersModule module) {
    this.module = module;
  }

  @Override
  public PassengersGrouper<PassengersDataItem> get() {
    return provideGrouper(module);
  }

  public static PassengersModule_ProvideGrouperFactory create(PassengersModule module) {
    return new PassengersModule_ProvideGrouperFactory(module);
  }

  public static PassengersGrouper<PassengersDataItem> provideGrouper(PassengersModule instance) {
    // A null grouper from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGrouper());
  }
}
