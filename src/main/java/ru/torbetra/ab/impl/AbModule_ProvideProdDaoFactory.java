/*
 * Supplies the prod AbCampaignsDao through AbModule.INSTANCE.provideProdDao, taking a Context from
 * its provider on each get. It mirrors the debug DAO factory but calls a different module method,
 * and the component hands its result only to AbRepositoryImpl.
 */
package ru.torbetra.ab.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.ab.impl.data.db.AbCampaignsDao;

public final class AbModule_ProvideProdDaoFactory implements Factory<AbCampaignsDao> {
  private final Provider<Context> contextProvider;

  public AbModule_ProvideProdDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AbCampaignsDao get() {
    return provideProdDao(contextProvider.get());
  }

  public static AbModule_ProvideProdDaoFactory create(Provider<Context> contextProvider) {
    return new AbModule_ProvideProdDaoFactory(contextProvider);
  }

  public static AbCampaignsDao provideProdDao(Context context) {
    return Preconditions.checkNotNullFromProvides(AbModule.INSTANCE.provideProdDao(context));
  }
}
