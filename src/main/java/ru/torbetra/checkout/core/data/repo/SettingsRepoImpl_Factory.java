/*
 * Supplies SettingsRepoImpl instances from a single Preference holding a list of strings. get()
 * reads the stored provider on each call and passes the result to newInstance, which invokes the
 * constructor.
 */
package ru.torbetra.checkout.core.data.repo;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.data.preferences.Preference;

public final class SettingsRepoImpl_Factory implements Factory<SettingsRepoImpl> {
  /**
   * The provider is typed by the full generic Preference<List<String>>. That nested type is the
   * key under which this dependency must be bound.
   */
  private final Provider<Preference<List<String>>> paymentMethodsHintClosedPreferenceProvider;

  public SettingsRepoImpl_Factory(
      Provider<Preference<List<String>>> paymentMethodsHintClosedPreferenceProvider) {
    this.paymentMethodsHintClosedPreferenceProvider = paymentMethodsHintClosedPreferenceProvider;
  }

  @Override
  public SettingsRepoImpl get() {
    return newInstance(paymentMethodsHintClosedPreferenceProvider.get());
  }

  public static SettingsRepoImpl_Factory create(
      Provider<Preference<List<String>>> paymentMethodsHintClosedPreferenceProvider) {
    return new SettingsRepoImpl_Factory(paymentMethodsHintClosedPreferenceProvider);
  }

  /**
   * Builds the repository from a Preference value the caller already has, without going through a
   * provider.
   */
  public static SettingsRepoImpl newInstance(
      Preference<List<String>> paymentMethodsHintClosedPreference) {
    return new SettingsRepoImpl(paymentMethodsHintClosedPreference);
  }
}
