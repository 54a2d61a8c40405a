/*
 * Supplies VoyagersOrderingStepQueryBuilderDecorator, which receives a feature-flag provider plus
 * two query builders, one for the voyagers step and one for the confirm step. get() resolves the
 * three providers and passes them, in that order, to newInstance, which calls the decorator's
 * constructor. Whatever the decorator does with the flag and the builders happens in its own code,
 * so this factory only wires them.
 */
package ru.torbetra.checkout.domain.voyagers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;
import ru.torbetra.checkout.domain.confirm.ConfirmOrderingStepQueryBuilder;

public final class VoyagersOrderingStepQueryBuilderDecorator_Factory implements Factory<VoyagersOrderingStepQueryBuilderDecorator> {
  /**
   * Its type is the feature-flag provider, and the Provider wrapper means it is resolved only when
   * get() runs.
   */
  private final Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider;

  private final Provider<VoyagersOrderingStepQueryBuilder> voyagersOrderingStepQueryBuilderProvider;

  private final Provider<ConfirmOrderingStepQueryBuilder> confirmOrderingStepQueryBuilderProvider;

  public VoyagersOrderingStepQueryBuilderDecorator_Factory(
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<VoyagersOrderingStepQueryBuilder> voyagersOrderingStepQueryBuilderProvider,
      Provider<ConfirmOrderingStepQueryBuilder> confirmOrderingStepQueryBuilderProvider) {
    this.featureFlagProvider = featureFlagProvider;
    this.voyagersOrderingStepQueryBuilderProvider = voyagersOrderingStepQueryBuilderProvider;
    this.confirmOrderingStepQueryBuilderProvider = confirmOrderingStepQueryBuilderProvider;
  }

  @Override
  public VoyagersOrderingStepQueryBuilderDecorator get() {
    // Each get() builds a fresh decorator. The VoyagersOrderingStepQueryBuilder it receives comes
    // from its provider, and its factory below creates a new builder every call unless the binding
    // is scoped.
    return newInstance(featureFlagProvider.get(), voyagersOrderingStepQueryBuilderProvider.get(), confirmOrderingStepQueryBuilderProvider.get());
  }

  public static VoyagersOrderingStepQueryBuilderDecorator_Factory create(
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<VoyagersOrderingStepQueryBuilder> voyagersOrderingStepQueryBuilderProvider,
      Provider<ConfirmOrderingStepQueryBuilder> confirmOrderingStepQueryBuilderProvider) {
    return new VoyagersOrderingStepQueryBuilderDecorator_Factory(featureFlagProvider, voyagersOrderingStepQueryBuilderProvider, confirmOrderingStepQueryBuilderProvider);
  }

  /**
   * Direct construction path whose argument order matches the decorator constructor; all three
   * types differ, so a misordered call does not compile.
   */
  public static VoyagersOrderingStepQueryBuilderDecorator newInstance(
      CheckoutSolutionFeatureFlagProvider featureFlagProvider,
      VoyagersOrderingStepQueryBuilder voyagersOrderingStepQueryBuilder,
      ConfirmOrderingStepQueryBuilder confirmOrderingStepQueryBuilder) {
    return new VoyagersOrderingStepQueryBuilderDecorator(featureFlagProvider, voyagersOrderingStepQueryBuilder, confirmOrderingStepQueryBuilder);
  }
}
