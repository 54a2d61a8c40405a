/*
 * Dagger factory for PassengersDataModule.provideEntityMapper: calls it with the provided values and returns its non-null result.
 */
package ru.torbetra.passengers.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.passengers.list.data.Passenger;
import ru.torbetra.passengers.list.data.mappers.PassengerAgeTypeMapper;
import ru.torbetra.passengers.list.data.mappers.PassengersEntityMapper;

/**
 * Turns the shared age-type data into the entity mapper. That mapper is one of the two inputs to
 * the cache data-source factory, next to the DAO.
 */
public final class PassengersDataModule_ProvideEntityMapperFactory implements Factory<PassengersEntityMapper<Passenger>> {
  private final PassengersDataModule module;

  private final Provider<PassengerAgeTypeMapper.Data> ageTypeDataProvider;

  public PassengersDataModule_ProvideEntityMapperFactory(PassengersDataModule module,
      Provider<PassengerAgeTypeMapper.Data> ageTypeDataProvider) {
    this.module = module;
    this.ageTypeDataProvider = ageTypeDataProvider;
  }

  @Override
  public PassengersEntityMapper<Passenger> get() {
    // Asks the age-type provider again on every call. The factory stores only the module and that
    // provider, so it holds no mapper between calls.
    return provideEntityMapper(module, ageTypeDataProvider.get());
  }

  public static PassengersDataModule_ProvideEntityMapperFactory create(PassengersDataModule module,
      Provider<PassengerAgeTypeMapper.Data> ageTypeDataProvider) {
    return new PassengersDataModule_ProvideEntityMapperFactory(module, ageTypeDataProvider);
  }

  public static PassengersEntityMapper<Passenger> provideEntityMapper(PassengersDataModule instance,
      PassengerAgeTypeMapper.Data ageTypeData) {
    // A null mapper from the module is rejected with NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideEntityMapper(ageTypeData));
  }
}
