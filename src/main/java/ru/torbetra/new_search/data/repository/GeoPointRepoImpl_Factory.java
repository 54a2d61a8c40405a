/*
 * Assembles GeoPointRepoImpl for Dagger from a GeoPointDao and a GeoPointMapper, each taken from
 * its own provider. create wraps the providers once, get resolves both and constructs a
 * repository, and newInstance is the plain constructor path that get funnels through.
 */
package ru.torbetra.new_search.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_search.data.local.database.dao.GeoPointDao;
import ru.torbetra.new_search.data.mapper.GeoPointMapper;

public final class GeoPointRepoImpl_Factory implements Factory<GeoPointRepoImpl> {
  private final Provider<GeoPointDao> geoPointDaoProvider;

  private final Provider<GeoPointMapper> geoPointMapperProvider;

  public GeoPointRepoImpl_Factory(Provider<GeoPointDao> geoPointDaoProvider,
      Provider<GeoPointMapper> geoPointMapperProvider) {
    this.geoPointDaoProvider = geoPointDaoProvider;
    this.geoPointMapperProvider = geoPointMapperProvider;
  }

  @Override
  public GeoPointRepoImpl get() {
    // The DAO is resolved before the mapper, matching the constructor's parameter order, and a new
    // repository is built on each call.
    return newInstance(geoPointDaoProvider.get(), geoPointMapperProvider.get());
  }

  public static GeoPointRepoImpl_Factory create(Provider<GeoPointDao> geoPointDaoProvider,
      Provider<GeoPointMapper> geoPointMapperProvider) {
    return new GeoPointRepoImpl_Factory(geoPointDaoProvider, geoPointMapperProvider);
  }

  public static GeoPointRepoImpl newInstance(GeoPointDao geoPointDao,
      GeoPointMapper geoPointMapper) {
    return new GeoPointRepoImpl(geoPointDao, geoPointMapper);
  }
}
