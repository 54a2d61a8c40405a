/*
 * Supplies the AbCampaignsDao that the component wires into the debug repository.
 * AbModule.INSTANCE.provideDebugDao builds it from a Context, which is pulled from the provider on
 * each get.
 */
package ru.torbetra.ab.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.ab.impl.data.db.AbCampaignsDao;

public final class AbModule_ProvideDebugDaoFactory implements Factory<AbCampaignsDao> {
  private final Provider<Context> contextProvider;

  public AbModule_ProvideDebugDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AbCampaignsDao get() {
    return provideDebugDao(contextProvider.get());
  }

  public static AbModule_ProvideDebugDaoFactory create(Provider<Context> contextProvider) {
    return new AbModule_ProvideDebugDaoFactory(contextProvider);
  }

  /**
   * A null DAO from the module raises a NullPointerException here instead of reaching a
   * repository.
   */
  public static AbCampaignsDao provideDebugDao(Context context) {
    return Preconditions.checkNotNullFromProvides(AbModule.INSTANCE.provideDebugDao(context));
  }
}
