/*
 * Builds the support interactor for Dagger from a Context provider. get() asks the provider at
 * call time and returns a new interactor on each call. create() only stores the provider, and
 * newInstance() builds from a Context already in hand.
 */
package ru.torbetra.bus_core.domain.support.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutuBusSupportInteractor_Factory implements Factory<TutuBusSupportInteractor> {
  private final Provider<Context> contextProvider;

  public TutuBusSupportInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TutuBusSupportInteractor get() {
    return newInstance(contextProvider.get());
  }

  public static TutuBusSupportInteractor_Factory create(Provider<Context> contextProvider) {
    return new TutuBusSupportInteractor_Factory(contextProvider);
  }

  public static TutuBusSupportInteractor newInstance(Context context) {
    return new TutuBusSupportInteractor(context);
  }
}
