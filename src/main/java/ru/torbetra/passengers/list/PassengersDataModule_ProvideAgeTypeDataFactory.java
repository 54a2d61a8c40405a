/*
 * Dagger factory for PassengersDataModule.provideAgeTypeData: calls it and returns its non-null result.
 */
package ru.torbetra.passengers.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.passengers.list.data.mappers.PassengerAgeTypeMapper;

/**
 * Holds no providers besides the module, because provideAgeTypeData takes no arguments. Its result
 * feeds both the entity-mapper factory and the response-mapper factory.
 */
public final class PassengersDataModule_ProvideAgeTypeDataFactory implements Factory<PassengerAgeTypeMapper.Data> {
  private final PassengersDataModule module;

  public PassengersDataModule_ProvideAgeTypeDataFactory(PassengersDataModule module) {
    this.module = module;
  }

  @Override
  public PassengerAgeTypeMapper.Data get() {
    return provideAgeTypeData(module);
  }

  public static PassengersDataModule_ProvideAgeTypeDataFactory create(PassengersDataModule module) {
    return new PassengersDataModule_ProvideAgeTypeDataFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here, so this path never hands a null
   * PassengerAgeTypeMapper.Data to the mappers.
   */
  public static PassengerAgeTypeMapper.Data provideAgeTypeData(PassengersDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAgeTypeData());
  }
}
