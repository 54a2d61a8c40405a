/*
 * Dagger factory that builds a LocaleRepository from a Gson and an Android Context, each fetched
 * from its own Provider. Unlike the dependency-free factories, create makes a new factory on every
 * call instead of returning a shared one.
 */
package ru.torbetra.commontools.impl.locale;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleRepository_Factory implements Factory<LocaleRepository> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public LocaleRepository_Factory(Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleRepository get() {
    // Each call yields a new LocaleRepository, and neither dependency is cached by this class.
    return newInstance(gsonProvider.get(), contextProvider.get());
  }

  public static LocaleRepository_Factory create(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new LocaleRepository_Factory(gsonProvider, contextProvider);
  }

  public static LocaleRepository newInstance(Gson gson, Context context) {
    return new LocaleRepository(gson, context);
  }
}
