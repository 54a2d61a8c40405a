/*
 * Assembles a ConfirmViewStateBuilder from a feature flag provider and ten item builders and
 * reducers, each obtained through its own javax.inject.Provider. The constructor and create only
 * store the eleven providers. get resolves them all in one pass and forwards the results to
 * newInstance, which alone calls the builder's constructor. The providers are fixed once the
 * factory exists, and resolved values are not kept between calls, so every get builds a new view
 * state builder.
 */
package ru.torbetra.checkout.ui.confirm.builder;

import dagger.internal.Factory;

import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;
import ru.torbetra.checkout.ui.base.builder.ErrorViewStateBuilder;
import ru.torbetra.checkout.ui.base.builder.WarningItemBuilder;
import ru.torbetra.checkout.ui.base.builder.agreement.FullAgreementsItemBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.OfferItemsBuilder;
import ru.torbetra.checkout.ui.base.reducer.footer.FooterItemReducer;
import ru.torbetra.checkout.ui.base.reducer.upsale.BookingUpsaleItemReducer;
import ru.torbetra.checkout.ui.voyagers.builder.UpsaleItemsBuilder;

/**
 * As a Dagger Factory it can stand wherever a Provider of ConfirmViewStateBuilder is expected.
 */
public final class ConfirmViewStateBuilder_Factory implements Factory<ConfirmViewStateBuilder> {
  /**
   * The feature flag provider is itself wrapped in a Provider, so get passes along the
   * CheckoutSolutionFeatureFlagProvider object this wrapper returns, not a flag value.
   */
  private final javax.inject.Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider;

  private final javax.inject.Provider<OfferItemsBuilder> offerItemsBuilderProvider;

  private final javax.inject.Provider<FooterItemReducer> footerItemReducerProvider;

  private final javax.inject.Provider<BookingUpsaleItemReducer> bookingUpsaleItemReducerProvider;

  private final javax.inject.Provider<FullAgreementsItemBuilder> agreementsItemBuilderProvider;

  private final javax.inject.Provider<WarningItemBuilder> warningItemBuilderProvider;

  private final javax.inject.Provider<UpsaleItemsBuilder> upsaleItemsBuilderProvider;

  private final javax.inject.Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider;

  /**
   * Any Factory of BookingTimerViewStateBuilder, such as BookingTimerViewStateBuilder_Factory, can
   * fill this slot because a Dagger Factory is a Provider. In that case each get here also asks
   * that factory's formatter provider for a TimerFormatter.
   */
  private final javax.inject.Provider<BookingTimerViewStateBuilder> bookingTimerViewStateBuilderProvider;

  private final javax.inject.Provider<VoyagersSectionItemBuilder> voyagersSectionItemBuilderProvider;

  private final javax.inject.Provider<CustomerInfoItemBuilder> customerInfoItemBuilderProvider;

  /**
   * Stores the eleven providers without calling any of them, so building the factory does no view
   * state work and no null checks.
   */
  public ConfirmViewStateBuilder_Factory(
      javax.inject.Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      javax.inject.Provider<OfferItemsBuilder> offerItemsBuilderProvider,
      javax.inject.Provider<FooterItemReducer> footerItemReducerProvider,
      javax.inject.Provider<BookingUpsaleItemReducer> bookingUpsaleItemReducerProvider,
      javax.inject.Provider<FullAgreementsItemBuilder> agreementsItemBuilderProvider,
      javax.inject.Provider<WarningItemBuilder> warningItemBuilderProvider,
      javax.inject.Provider<UpsaleItemsBuilder> upsaleItemsBuilderProvider,
      javax.inject.Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider,
      javax.inject.Provider<BookingTimerViewStateBuilder> bookingTimerViewStateBuilderProvider,
      javax.inject.Provider<VoyagersSectionItemBuilder> voyagersSectionItemBuilderProvider,
      javax.inject.Provider<CustomerInfoItemBuilder> customerInfoItemBuilderProvider) {
    this.featureFlagProvider = featureFlagProvider;
    this.offerItemsBuilderProvider = offerItemsBuilderProvider;
    this.footerItemReducerProvider = footerItemReducerProvider;
    this.bookingUpsaleItemReducerProvider = bookingUpsaleItemReducerProvider;
    this.agreementsItemBuilderProvider = agreementsItemBuilderProvider;
    this.warningItemBuilderProvider = warningItemBuilderProvider;
    this.upsaleItemsBuilderProvider = upsaleItemsBuilderProvider;
    this.errorViewStateBuilderProvider = errorViewStateBuilderProvider;
    this.bookingTimerViewStateBuilderProvider = bookingTimerViewStateBuilderProvider;
    this.voyagersSectionItemBuilderProvider = voyagersSectionItemBuilderProvider;
    this.customerInfoItemBuilderProvider = customerInfoItemBuilderProvider;
  }

  @Override
  public ConfirmViewStateBuilder get() {
    // Eleven provider calls happen per get, in parameter order from the flag provider to the
    // customer info builder. For example, three calls to get mean thirty-three lookups and three
    // separate ConfirmViewStateBuilder objects.
    return newInstance(featureFlagProvider.get(), offerItemsBuilderProvider.get(), footerItemReducerProvider.get(), bookingUpsaleItemReducerProvider.get(), agreementsItemBuilderProvider.get(), warningItemBuilderProvider.get(), upsaleItemsBuilderProvider.get(), errorViewStateBuilderProvider.get(), bookingTimerViewStateBuilderProvider.get(), voyagersSectionItemBuilderProvider.get(), customerInfoItemBuilderProvider.get());
  }

  /**
   * Same as calling the constructor, and returns a new factory on each call.
   */
  public static ConfirmViewStateBuilder_Factory create(
      javax.inject.Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      javax.inject.Provider<OfferItemsBuilder> offerItemsBuilderProvider,
      javax.inject.Provider<FooterItemReducer> footerItemReducerProvider,
      javax.inject.Provider<BookingUpsaleItemReducer> bookingUpsaleItemReducerProvider,
      javax.inject.Provider<FullAgreementsItemBuilder> agreementsItemBuilderProvider,
      javax.inject.Provider<WarningItemBuilder> warningItemBuilderProvider,
      javax.inject.Provider<UpsaleItemsBuilder> upsaleItemsBuilderProvider,
      javax.inject.Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider,
      javax.inject.Provider<BookingTimerViewStateBuilder> bookingTimerViewStateBuilderProvider,
      javax.inject.Provider<VoyagersSectionItemBuilder> voyagersSectionItemBuilderProvider,
      javax.inject.Provider<CustomerInfoItemBuilder> customerInfoItemBuilderProvider) {
    return new ConfirmViewStateBuilder_Factory(featureFlagProvider, offerItemsBuilderProvider, footerItemReducerProvider, bookingUpsaleItemReducerProvider, agreementsItemBuilderProvider, warningItemBuilderProvider, upsaleItemsBuilderProvider, errorViewStateBuilderProvider, bookingTimerViewStateBuilderProvider, voyagersSectionItemBuilderProvider, customerInfoItemBuilderProvider);
  }

  /**
   * Receives resolved dependencies in the constructor's exact order. The parameter named
   * agreementsItemBuilder is typed FullAgreementsItemBuilder and is passed on as it is.
   */
  public static ConfirmViewStateBuilder newInstance(
      CheckoutSolutionFeatureFlagProvider featureFlagProvider, OfferItemsBuilder offerItemsBuilder,
      FooterItemReducer footerItemReducer, BookingUpsaleItemReducer bookingUpsaleItemReducer,
      FullAgreementsItemBuilder agreementsItemBuilder, WarningItemBuilder warningItemBuilder,
      UpsaleItemsBuilder upsaleItemsBuilder, ErrorViewStateBuilder errorViewStateBuilder,
      BookingTimerViewStateBuilder bookingTimerViewStateBuilder,
      VoyagersSectionItemBuilder voyagersSectionItemBuilder,
      CustomerInfoItemBuilder customerInfoItemBuilder) {
    // The only place in this factory that reaches the view state builder's constructor; get relies
    // on it.
    return new ConfirmViewStateBuilder(featureFlagProvider, offerItemsBuilder, footerItemReducer, bookingUpsaleItemReducer, agreementsItemBuilder, warningItemBuilder, upsaleItemsBuilder, errorViewStateBuilder, bookingTimerViewStateBuilder, voyagersSectionItemBuilder, customerInfoItemBuilder);
  }
}
