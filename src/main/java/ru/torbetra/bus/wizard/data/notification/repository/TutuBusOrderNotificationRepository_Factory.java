/*
 * Builds the notification repository for Dagger from four providers: the context, the bus service,
 * the StorIO database the repository takes under the name local_database, and the entity mapper.
 * get asks each provider anew on every call and passes the results to newInstance. The factory
 * itself caches nothing, so any sharing depends on how the providers are scoped.
 */
package ru.torbetra.bus.wizard.data.notification.repository;

import android.content.Context;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bus.wizard.data.notification.mapper.BusOrderNotificationEntityToDomain;
import ru.torbetra.bus_core.api.BusService;

public final class TutuBusOrderNotificationRepository_Factory implements Factory<TutuBusOrderNotificationRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<BusService> busServiceProvider;

  private final Provider<StorIOSQLite> sqliteProvider;

  private final Provider<BusOrderNotificationEntityToDomain> busOrderNotificationEntityToDomainProvider;

  public TutuBusOrderNotificationRepository_Factory(Provider<Context> contextProvider,
      Provider<BusService> busServiceProvider, Provider<StorIOSQLite> sqliteProvider,
      Provider<BusOrderNotificationEntityToDomain> busOrderNotificationEntityToDomainProvider) {
    this.contextProvider = contextProvider;
    this.busServiceProvider = busServiceProvider;
    this.sqliteProvider = sqliteProvider;
    this.busOrderNotificationEntityToDomainProvider = busOrderNotificationEntityToDomainProvider;
  }

  @Override
  public TutuBusOrderNotificationRepository get() {
    // The provider order must match the constructor's parameter order: context, service, database,
    // mapper.
    return newInstance(contextProvider.get(), busServiceProvider.get(), sqliteProvider.get(), busOrderNotificationEntityToDomainProvider.get());
  }

  /**
   * create only wraps the given providers; nothing is resolved until get is called.
   */
  public static TutuBusOrderNotificationRepository_Factory create(
      Provider<Context> contextProvider, Provider<BusService> busServiceProvider,
      Provider<StorIOSQLite> sqliteProvider,
      Provider<BusOrderNotificationEntityToDomain> busOrderNotificationEntityToDomainProvider) {
    return new TutuBusOrderNotificationRepository_Factory(contextProvider, busServiceProvider, sqliteProvider, busOrderNotificationEntityToDomainProvider);
  }

  /**
   * newInstance constructs directly from ready values and bypasses the providers.
   */
  public static TutuBusOrderNotificationRepository newInstance(Context context,
      BusService busService, StorIOSQLite sqlite,
      BusOrderNotificationEntityToDomain busOrderNotificationEntityToDomain) {
    return new TutuBusOrderNotificationRepository(context, busService, sqlite, busOrderNotificationEntityToDomain);
  }
}
