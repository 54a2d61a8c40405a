/*
 * Supplies a Preference holding a List<String> by giving CheckoutCoreSettingsModule a
 * PreferencesDataSource and a PaymentMethodsHintClosedPreferenceMapper. The module instance is
 * fixed at construction, while the two dependencies come from Providers at each get(). As a
 * result, the Preference is built anew per call unless the caller keeps it. The static method
 * holds the real call so it can be used with arguments already in hand.
 */
package ru.torbetra.checkout.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.cache.PaymentMethodsHintClosedPreferenceMapper;
import ru.torbetra.foundation.solution.data.preferences.Preference;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class CheckoutCoreSettingsModule_ProvidePaymentMethodsHintClosedPreferenceFactory implements Factory<Preference<List<String>>> {
  private final CheckoutCoreSettingsModule module;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<PaymentMethodsHintClosedPreferenceMapper> mapperProvider;

  public CheckoutCoreSettingsModule_ProvidePaymentMethodsHintClosedPreferenceFactory(
      CheckoutCoreSettingsModule module,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<PaymentMethodsHintClosedPreferenceMapper> mapperProvider) {
    this.module = module;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Preference<List<String>> get() {
    // The data source is fetched before the mapper, matching the parameter order of the module
    // method.
    return providePaymentMethodsHintClosedPreference(module, preferencesDataSourceProvider.get(), mapperProvider.get());
  }

  public static CheckoutCoreSettingsModule_ProvidePaymentMethodsHintClosedPreferenceFactory create(
      CheckoutCoreSettingsModule module,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<PaymentMethodsHintClosedPreferenceMapper> mapperProvider) {
    return new CheckoutCoreSettingsModule_ProvidePaymentMethodsHintClosedPreferenceFactory(module, preferencesDataSourceProvider, mapperProvider);
  }

  public static Preference<List<String>> providePaymentMethodsHintClosedPreference(
      CheckoutCoreSettingsModule instance, PreferencesDataSource preferencesDataSource,
      PaymentMethodsHintClosedPreferenceMapper mapper) {
    // The List<String> element type comes from the module method's return type. A null Preference
    // is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodsHintClosedPreference(preferencesDataSource, mapper));
  }
}
