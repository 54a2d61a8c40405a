/*
 * Supplies CustomerFeatureStateReducer objects from three providers: a shortcut builder, a partner
 * info builder and a field error visibility reducer. get() asks each provider in turn and passes
 * the results through newInstance to the constructor, so each call gives a new reducer. The
 * factory keeps nothing but the providers.
 */
package ru.torbetra.checkout.ui.feature.customer.reducer;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.ui.feature.customer.builder.CustomerPartnerInfoBuilder;
import ru.torbetra.checkout.ui.feature.customer.builder.CustomerShortcutBuilder;

public final class CustomerFeatureStateReducer_Factory implements Factory<CustomerFeatureStateReducer> {
  private final Provider<CustomerShortcutBuilder> shortcutsBuilderProvider;

  private final Provider<CustomerPartnerInfoBuilder> partnerInfoBuilderProvider;

  private final Provider<CustomerFieldErrorVisibilityReducer> fieldErrorVisibilityReducerProvider;

  public CustomerFeatureStateReducer_Factory(Provider<CustomerShortcutBuilder> shortcutsBuilderProvider, Provider<CustomerPartnerInfoBuilder> partnerInfoBuilderProvider, Provider<CustomerFieldErrorVisibilityReducer> fieldErrorVisibilityReducerProvider) {
    this.shortcutsBuilderProvider = shortcutsBuilderProvider;
    this.partnerInfoBuilderProvider = partnerInfoBuilderProvider;
    this.fieldErrorVisibilityReducerProvider = fieldErrorVisibilityReducerProvider;
  }

  @Override
  public CustomerFeatureStateReducer get() {
    // The providers are called left to right: shortcut, partner info, then error visibility. If
    // one throws, the ones after it are not asked.
    return newInstance(shortcutsBuilderProvider.get(), partnerInfoBuilderProvider.get(), fieldErrorVisibilityReducerProvider.get());
  }

  public static CustomerFeatureStateReducer_Factory create(Provider<CustomerShortcutBuilder> shortcutsBuilderProvider, Provider<CustomerPartnerInfoBuilder> partnerInfoBuilderProvider, Provider<CustomerFieldErrorVisibilityReducer> fieldErrorVisibilityReducerProvider) {
    return new CustomerFeatureStateReducer_Factory(shortcutsBuilderProvider, partnerInfoBuilderProvider, fieldErrorVisibilityReducerProvider);
  }

  public static CustomerFeatureStateReducer newInstance(CustomerShortcutBuilder shortcutsBuilder, CustomerPartnerInfoBuilder partnerInfoBuilder, CustomerFieldErrorVisibilityReducer fieldErrorVisibilityReducer) {
    // The argument order must match the reducer's constructor.
    return new CustomerFeatureStateReducer(shortcutsBuilder, partnerInfoBuilder, fieldErrorVisibilityReducer);
  }
}
