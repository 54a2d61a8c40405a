/*
 * Dagger factory for PassengersDataModule.provideResponseMapper: calls it with the provided values and returns its non-null result.
 */
package ru.torbetra.passengers.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.passengers.list.data.Passenger;
import ru.torbetra.passengers.list.data.mappers.PassengerAgeTypeMapper;
import ru.torbetra.passengers.list.data.mappers.PassengersResponseMapper;

/**
 * Second user of PassengerAgeTypeMapper.Data, beside the entity-mapper factory. The response
 * mapper it returns goes to the network data-source factory together with the UserService.
 */
public final class PassengersDataModule_ProvideResponseMapperFactory implements Factory<PassengersResponseMapper<Passenger>> {
  private final PassengersDataModule module;

  private final Provider<PassengerAgeTypeMapper.Data> ageTypeDataProvider;

  public PassengersDataModule_ProvideResponseMapperFactory(PassengersDataModule module,
      Provider<PassengerAgeTypeMapper.Data> ageTypeDataProvider) {
    this.module = module;
    this.ageTypeDataProvider = ageTypeDataProvider;
  }

  @Override
  public PassengersResponseMapper<Passenger> get() {
    // Every get() calls the age-type provider again. No mapper is stored in the factory.
    return provideResponseMapper(module, ageTypeDataProvider.get());
  }

  public static PassengersDataModule_ProvideResponseMapperFactory create(PassengersDataModule module,
      Provider<PassengerAgeTypeMapper.Data> ageTypeDataProvider) {
    return new PassengersDataModule_ProvideResponseMapperFactory(module, ageTypeDataProvider);
  }

  public static PassengersResponseMapper<Passenger> provideResponseMapper(PassengersDataModule instance,
      PassengerAgeTypeMapper.Data ageTypeData) {
    // A null response mapper from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideResponseMapper(ageTypeData));
  }
}
