/*
 * Dagger provider of FunnelFailedEventsRepo, which joins the failed-events DAO with
 * FunnelFailedEventMapper. On each get() it takes one DAO and one mapper from the stored providers
 * and passes them to the repository constructor. newInstance does the same for callers that
 * already hold both.
 */
package ru.torbetra.analytics.impl.funnel.common.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.analytics.impl.db.FunnelFailedEventsDao;
import ru.torbetra.analytics.impl.funnel.common.data.mappers.FunnelFailedEventMapper;

public final class FunnelFailedEventsRepo_Factory implements Factory<FunnelFailedEventsRepo> {
  private final Provider<FunnelFailedEventsDao> daoProvider;

  private final Provider<FunnelFailedEventMapper> mapperProvider;

  public FunnelFailedEventsRepo_Factory(Provider<FunnelFailedEventsDao> daoProvider, Provider<FunnelFailedEventMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FunnelFailedEventsRepo get() {
    // Nothing is cached here, so each get() creates a new repository.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static FunnelFailedEventsRepo_Factory create(Provider<FunnelFailedEventsDao> daoProvider, Provider<FunnelFailedEventMapper> mapperProvider) {
    return new FunnelFailedEventsRepo_Factory(daoProvider, mapperProvider);
  }

  public static FunnelFailedEventsRepo newInstance(FunnelFailedEventsDao dao, FunnelFailedEventMapper mapper) {
    return new FunnelFailedEventsRepo(dao, mapper);
  }
}
