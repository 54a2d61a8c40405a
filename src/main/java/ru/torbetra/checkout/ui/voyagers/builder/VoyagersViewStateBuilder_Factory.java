/*
 * Assembles VoyagersViewStateBuilder for Dagger. Its eight dependencies are the voyagers screen
 * config, the voyager-items and add-voyager section builders, the payment-on-spot upsale, footer
 * and error item builders, a title formatter and the feature-flag source. The constructor stores
 * their providers, get() resolves all eight and newInstance() passes them positionally to the
 * builder's constructor. The add-voyager section dependency has the type
 * AddVoyagerItemsSectionBuilder_Factory supplies, and that factory is itself a Provider.
 */
package ru.torbetra.checkout.ui.voyagers.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;
import ru.torbetra.checkout.di.voyagers.VoyagersScreenConfig;
import ru.torbetra.checkout.ui.base.builder.ErrorItemBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.FooterItemBuilder;
import ru.torbetra.checkout.ui.base.builder.upsale.PaymentOnSpotUpsaleItemBuilder;
import ru.torbetra.checkout.ui.base.formatters.VoyagersTitleFormatter;

public final class VoyagersViewStateBuilder_Factory implements Factory<VoyagersViewStateBuilder> {
  /**
   * The screen config arrives through a Provider like every other dependency, so each new
   * view-state builder gets whatever config the provider yields when get() runs.
   */
  private final Provider<VoyagersScreenConfig> configProvider;

  private final Provider<VoyagerItemsSectionBuilder> voyagerItemsSectionBuilderProvider;

  /**
   * A Provider<AddVoyagerItemsSectionBuilder>. The shared factory from
   * AddVoyagerItemsSectionBuilder_Factory.create() fits this type and would give each view-state
   * builder its own new section builder.
   */
  private final Provider<AddVoyagerItemsSectionBuilder> addVoyagerItemsSectionBuilderProvider;

  private final Provider<PaymentOnSpotUpsaleItemBuilder> paymentOnSpotUpsaleItemBuilderProvider;

  private final Provider<FooterItemBuilder> footerItemBuilderProvider;

  private final Provider<ErrorItemBuilder> errorItemBuilderProvider;

  private final Provider<VoyagersTitleFormatter> titleFormatterProvider;

  /**
   * As in VoyagerDataItemBuilder_Factory, this is a Provider wrapping a
   * CheckoutSolutionFeatureFlagProvider, not the flag source itself.
   */
  private final Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider;

  public VoyagersViewStateBuilder_Factory(Provider<VoyagersScreenConfig> configProvider,
      Provider<VoyagerItemsSectionBuilder> voyagerItemsSectionBuilderProvider,
      Provider<AddVoyagerItemsSectionBuilder> addVoyagerItemsSectionBuilderProvider,
      Provider<PaymentOnSpotUpsaleItemBuilder> paymentOnSpotUpsaleItemBuilderProvider,
      Provider<FooterItemBuilder> footerItemBuilderProvider,
      Provider<ErrorItemBuilder> errorItemBuilderProvider,
      Provider<VoyagersTitleFormatter> titleFormatterProvider,
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider) {
    this.configProvider = configProvider;
    this.voyagerItemsSectionBuilderProvider = voyagerItemsSectionBuilderProvider;
    this.addVoyagerItemsSectionBuilderProvider = addVoyagerItemsSectionBuilderProvider;
    this.paymentOnSpotUpsaleItemBuilderProvider = paymentOnSpotUpsaleItemBuilderProvider;
    this.footerItemBuilderProvider = footerItemBuilderProvider;
    this.errorItemBuilderProvider = errorItemBuilderProvider;
    this.titleFormatterProvider = titleFormatterProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public VoyagersViewStateBuilder get() {
    // Resolves the providers in the same order as the newInstance() parameters, config first and
    // feature flags last, and builds a new VoyagersViewStateBuilder on each call.
    return newInstance(
        configProvider.get(),
        voyagerItemsSectionBuilderProvider.get(),
        addVoyagerItemsSectionBuilderProvider.get(),
        paymentOnSpotUpsaleItemBuilderProvider.get(),
        footerItemBuilderProvider.get(),
        errorItemBuilderProvider.get(),
        titleFormatterProvider.get(),
        featureFlagProvider.get());
  }

  public static VoyagersViewStateBuilder_Factory create(
      Provider<VoyagersScreenConfig> configProvider,
      Provider<VoyagerItemsSectionBuilder> voyagerItemsSectionBuilderProvider,
      Provider<AddVoyagerItemsSectionBuilder> addVoyagerItemsSectionBuilderProvider,
      Provider<PaymentOnSpotUpsaleItemBuilder> paymentOnSpotUpsaleItemBuilderProvider,
      Provider<FooterItemBuilder> footerItemBuilderProvider,
      Provider<ErrorItemBuilder> errorItemBuilderProvider,
      Provider<VoyagersTitleFormatter> titleFormatterProvider,
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider) {
    // Argument order here must equal the constructor's; the parameter types all differ, so a
    // mismatch fails to compile instead of miswiring.
    return new VoyagersViewStateBuilder_Factory(configProvider, voyagerItemsSectionBuilderProvider, addVoyagerItemsSectionBuilderProvider, paymentOnSpotUpsaleItemBuilderProvider, footerItemBuilderProvider, errorItemBuilderProvider, titleFormatterProvider, featureFlagProvider);
  }

  /**
   * Lets callers build the view-state builder from concrete collaborators; the eight values go
   * positionally into the VoyagersViewStateBuilder constructor.
   */
  public static VoyagersViewStateBuilder newInstance(VoyagersScreenConfig config,
      VoyagerItemsSectionBuilder voyagerItemsSectionBuilder,
      AddVoyagerItemsSectionBuilder addVoyagerItemsSectionBuilder,
      PaymentOnSpotUpsaleItemBuilder paymentOnSpotUpsaleItemBuilder,
      FooterItemBuilder footerItemBuilder, ErrorItemBuilder errorItemBuilder,
      VoyagersTitleFormatter titleFormatter,
      CheckoutSolutionFeatureFlagProvider featureFlagProvider) {
    return new VoyagersViewStateBuilder(config, voyagerItemsSectionBuilder, addVoyagerItemsSectionBuilder, paymentOnSpotUpsaleItemBuilder, footerItemBuilder, errorItemBuilder, titleFormatter, featureFlagProvider);
  }
}
