/*
 * Creates ScheduleSearchParams from Prefs: get() resolves Prefs from its provider and hands them
 * to the static helper, which calls the module and checks that the result is not null.
 */
package ru.torbetra.train.wizard.dagger.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.model.storage.Prefs;

public final class MainActivityModule_ProvideScheduleSearchParamsFactory implements Factory<ScheduleSearchParams> {
  private final MainActivityModule module;

  /**
   * Resolved anew on every get(), so each ScheduleSearchParams is built from whatever Prefs the
   * provider returns at that moment.
   */
  private final Provider<Prefs> prefsProvider;

  public MainActivityModule_ProvideScheduleSearchParamsFactory(MainActivityModule module,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ScheduleSearchParams get() {
    return provideScheduleSearchParams(module, prefsProvider.get());
  }

  public static MainActivityModule_ProvideScheduleSearchParamsFactory create(MainActivityModule module,
      Provider<Prefs> prefsProvider) {
    return new MainActivityModule_ProvideScheduleSearchParamsFactory(module, prefsProvider);
  }

  public static ScheduleSearchParams provideScheduleSearchParams(MainActivityModule instance,
      Prefs prefs) {
    // Raises NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleSearchParams(prefs));
  }
}
