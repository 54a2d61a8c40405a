/*
 * Assembles VoyagersRepoImpl for Dagger from a PassengerDao and a PassengerMapper. Their providers
 * are resolved on each get call rather than when the factory is created.
 */
package ru.torbetra.new_search.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_search.data.local.database.dao.PassengerDao;
import ru.torbetra.new_search.data.mapper.PassengerMapper;

public final class VoyagersRepoImpl_Factory implements Factory<VoyagersRepoImpl> {
  private final Provider<PassengerDao> passengerDaoProvider;

  private final Provider<PassengerMapper> passengerMapperProvider;

  public VoyagersRepoImpl_Factory(Provider<PassengerDao> passengerDaoProvider,
      Provider<PassengerMapper> passengerMapperProvider) {
    this.passengerDaoProvider = passengerDaoProvider;
    this.passengerMapperProvider = passengerMapperProvider;
  }

  @Override
  public VoyagersRepoImpl get() {
    // The DAO is resolved first, then the mapper, matching the constructor, and a new repository
    // is returned on each call.
    return newInstance(passengerDaoProvider.get(), passengerMapperProvider.get());
  }

  public static VoyagersRepoImpl_Factory create(Provider<PassengerDao> passengerDaoProvider,
      Provider<PassengerMapper> passengerMapperProvider) {
    return new VoyagersRepoImpl_Factory(passengerDaoProvider, passengerMapperProvider);
  }

  /**
   * Direct construction for callers that already hold both the DAO and the mapper, bypassing the
   * providers.
   */
  public static VoyagersRepoImpl newInstance(PassengerDao passengerDao,
      PassengerMapper passengerMapper) {
    return new VoyagersRepoImpl(passengerDao, passengerMapper);
  }
}
