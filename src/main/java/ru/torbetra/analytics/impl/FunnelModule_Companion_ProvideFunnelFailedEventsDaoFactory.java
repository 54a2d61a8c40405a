/*
 * Dagger provider of FunnelFailedEventsDao, the DAO type that FunnelFailedEventsRepo_Factory
 * takes. get() obtains a Context from contextProvider and passes it to
 * FunnelModule.Companion.provideFunnelFailedEventsDao.
 */
package ru.torbetra.analytics.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import ru.torbetra.analytics.impl.db.FunnelFailedEventsDao;

public final class FunnelModule_Companion_ProvideFunnelFailedEventsDaoFactory implements Factory<FunnelFailedEventsDao> {
  private final Provider<Context> contextProvider;

  public FunnelModule_Companion_ProvideFunnelFailedEventsDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FunnelFailedEventsDao get() {
    return provideFunnelFailedEventsDao(contextProvider.get());
  }

  public static FunnelModule_Companion_ProvideFunnelFailedEventsDaoFactory create(Provider<Context> contextProvider) {
    return new FunnelModule_Companion_ProvideFunnelFailedEventsDaoFactory(contextProvider);
  }

  /**
   * The Context is the only input, and a null DAO from the module throws at this point rather than
   * later inside the repository.
   */
  public static FunnelFailedEventsDao provideFunnelFailedEventsDao(Context context) {
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideFunnelFailedEventsDao(context));
  }
}
