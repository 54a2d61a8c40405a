/*
 * Dagger factory for PassengersDataModule.provideAdditionalData: calls it with the provided values and returns its non-null result.
 */
package ru.torbetra.passengers.list;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.network.api.legacy.model.AdditionalData;

/**
 * Keeps only the module and a Context provider and caches nothing. Each get() fetches a Context
 * and calls the module again, so any reuse of the result happens outside this class.
 */
public final class PassengersDataModule_ProvideAdditionalDataFactory implements Factory<AdditionalData> {
  private final PassengersDataModule module;

  private final Provider<Context> contextProvider;

  public PassengersDataModule_ProvideAdditionalDataFactory(PassengersDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdditionalData get() {
    return provideAdditionalData(module, contextProvider.get());
  }

  public static PassengersDataModule_ProvideAdditionalDataFactory create(PassengersDataModule module,
      Provider<Context> contextProvider) {
    return new PassengersDataModule_ProvideAdditionalDataFactory(module, contextProvider);
  }

  /**
   * Static form that takes a ready Context. If the module returns null, checkNotNullFromProvides
   * throws NullPointerException rather than passing null on. The AdditionalData made here is one
   * of the inputs to the user-service factory.
   */
  public static AdditionalData provideAdditionalData(PassengersDataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalData(context));
  }
}
