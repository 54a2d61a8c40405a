/*
 * Assembles VoyagersViewStateReducer objects for dagger from seventeen collaborators. These mix
 * shared item builders and reducers from the checkout base package with voyager-specific builders,
 * an index calculator and a Latin-only error filter. The constructor, directly or through
 * create(), only stores one Provider per collaborator; get() resolves them all in a fixed order
 * and hands the results to newInstance(), which calls the reducer's constructor by position. Two
 * of those collaborators, ItemListReducer and VoyagerDataItemReducer, have their own factories in
 * this package, so one get() here can cascade into their dependency lookups as well.
 */
package ru.torbetra.checkout.ui.voyagers.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.builder.ErrorItemBuilder;
import ru.torbetra.checkout.ui.base.builder.MoreInfoItemBuilder;
import ru.torbetra.checkout.ui.base.builder.WarningItemBuilder;
import ru.torbetra.checkout.ui.base.builder.agreement.FullAgreementsItemBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.OfferItemsBuilder;
import ru.torbetra.checkout.ui.base.reducer.footer.FooterItemReducer;
import ru.torbetra.checkout.ui.base.reducer.upsale.BookingUpsaleItemReducer;
import ru.torbetra.checkout.ui.voyagers.builder.CheckInDataItemBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.CustomerDataItemBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.LoginMessageItemBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.UpsaleItemsBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.VoyagerDataItemBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersViewStateBuilder;
import ru.torbetra.checkout.ui.voyagers.mapper.LatinOnlyErrorFilter;
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerDataItemIndexCalculator;

public final class VoyagersViewStateReducer_Factory implements Factory<VoyagersViewStateReducer> {
  /**
   * First constructor argument; on every get() the view-state builder is resolved before any item
   * builder or reducer.
   */
  private final Provider<VoyagersViewStateBuilder> voyagersViewStateBuilderProvider;

  private final Provider<WarningItemBuilder> warningItemBuilderProvider;

  private final Provider<OfferItemsBuilder> offerItemsBuilderProvider;

  /**
   * If this is ItemListReducer_Factory, each get() here also looks up one
   * AddVoyagerItemsSectionBuilder.
   */
  private final Provider<ItemListReducer> itemListReducerProvider;

  /**
   * If this is VoyagerDataItemReducer_Factory, each get() here also triggers its seventeen lookups
   * and builds a fresh VoyagerDataItemReducer.
   */
  private final Provider<VoyagerDataItemReducer> voyagerDataItemReducerProvider;

  private final Provider<BookingUpsaleItemReducer> bookingUpsaleItemReducerProvider;

  private final Provider<VoyagerDataItemBuilder> voyagerDataItemBuilderProvider;

  private final Provider<CustomerDataItemBuilder> customerDataItemBuilderProvider;

  private final Provider<LoginMessageItemBuilder> loginMessageItemBuilderProvider;

  private final Provider<CheckInDataItemBuilder> checkInDataItemBuilderProvider;

  /**
   * ErrorItemBuilder comes from the shared base builder package, while errorFilterProvider below
   * holds the voyager-specific LatinOnlyErrorFilter; the two are separate collaborators.
   */
  private final Provider<ErrorItemBuilder> errorItemBuilderProvider;

  private final Provider<FooterItemReducer> footerItemReducerProvider;

  /**
   * Named agreementsItemBuilderProvider for a FullAgreementsItemBuilder; newInstance() wires by
   * position, so the name has no effect on what is passed.
   */
  private final Provider<FullAgreementsItemBuilder> agreementsItemBuilderProvider;

  /**
   * Resolved after the agreements builder and before the error filter; like every other dependency
   * here, it is fetched anew through its Provider on each get().
   */
  private final Provider<VoyagerDataItemIndexCalculator> voyagerDataItemIndexCalculatorProvider;

  /**
   * Named errorFilterProvider for a LatinOnlyErrorFilter; as with the agreements builder, only
   * position matters.
   */
  private final Provider<LatinOnlyErrorFilter> errorFilterProvider;

  private final Provider<UpsaleItemsBuilder> upsaleItemsBuilderProvider;

  private final Provider<MoreInfoItemBuilder> moreInfoItemBuilderProvider;

  /**
   * Only stores the Providers; none is called here, so building this factory constructs no
   * collaborator. Nulls are not checked and would fail later, in get().
   */
  public VoyagersViewStateReducer_Factory(
      Provider<VoyagersViewStateBuilder> voyagersViewStateBuilderProvider,
      Provider<WarningItemBuilder> warningItemBuilderProvider,
      Provider<OfferItemsBuilder> offerItemsBuilderProvider,
      Provider<ItemListReducer> itemListReducerProvider,
      Provider<VoyagerDataItemReducer> voyagerDataItemReducerProvider,
      Provider<BookingUpsaleItemReducer> bookingUpsaleItemReducerProvider,
      Provider<VoyagerDataItemBuilder> voyagerDataItemBuilderProvider,
      Provider<CustomerDataItemBuilder> customerDataItemBuilderProvider,
      Provider<LoginMessageItemBuilder> loginMessageItemBuilderProvider,
      Provider<CheckInDataItemBuilder> checkInDataItemBuilderProvider,
      Provider<ErrorItemBuilder> errorItemBuilderProvider,
      Provider<FooterItemReducer> footerItemReducerProvider,
      Provider<FullAgreementsItemBuilder> agreementsItemBuilderProvider,
      Provider<VoyagerDataItemIndexCalculator> voyagerDataItemIndexCalculatorProvider,
      Provider<LatinOnlyErrorFilter> errorFilterProvider,
      Provider<UpsaleItemsBuilder> upsaleItemsBuilderProvider,
      Provider<MoreInfoItemBuilder> moreInfoItemBuilderProvider) {
    // The fields are final and set once, so one factory can serve any number of get() calls with
    // the same wiring.
    this.voyagersViewStateBuilderProvider = voyagersViewStateBuilderProvider;
    this.warningItemBuilderProvider = warningItemBuilderProvider;
    this.offerItemsBuilderProvider = offerItemsBuilderProvider;
    this.itemListReducerProvider = itemListReducerProvider;
    this.voyagerDataItemReducerProvider = voyagerDataItemReducerProvider;
    this.bookingUpsaleItemReducerProvider = bookingUpsaleItemReducerProvider;
    this.voyagerDataItemBuilderProvider = voyagerDataItemBuilderProvider;
    this.customerDataItemBuilderProvider = customerDataItemBuilderProvider;
    this.loginMessageItemBuilderProvider = loginMessageItemBuilderProvider;
    this.checkInDataItemBuilderProvider = checkInDataItemBuilderProvider;
    this.errorItemBuilderProvider = errorItemBuilderProvider;
    this.footerItemReducerProvider = footerItemReducerProvider;
    this.agreementsItemBuilderProvider = agreementsItemBuilderProvider;
    this.voyagerDataItemIndexCalculatorProvider = voyagerDataItemIndexCalculatorProvider;
    this.errorFilterProvider = errorFilterProvider;
    this.upsaleItemsBuilderProvider = upsaleItemsBuilderProvider;
    this.moreInfoItemBuilderProvider = moreInfoItemBuilderProvider;
  }

  /**
   * Always returns a new VoyagersViewStateReducer; any sharing happens only inside the Providers
   * it calls.
   */
  @Override
  public VoyagersViewStateReducer get() {
    // Providers are called top to bottom in constructor-parameter order, and a throw from one
    // stops the rest. Trace, with the two factories named above behind their Providers and
    // everything unscoped: 17 lookups here, 17 inside VoyagerDataItemReducer_Factory and 1 inside
    // ItemListReducer_Factory, so 35 Provider calls per reducer.
    return newInstance(
        voyagersViewStateBuilderProvider.get(),
        warningItemBuilderProvider.get(),
        offerItemsBuilderProvider.get(),
        itemListReducerProvider.get(),
        voyagerDataItemReducerProvider.get(),
        bookingUpsaleItemReducerProvider.get(),
        voyagerDataItemBuilderProvider.get(),
        customerDataItemBuilderProvider.get(),
        loginMessageItemBuilderProvider.get(),
        checkInDataItemBuilderProvider.get(),
        errorItemBuilderProvider.get(),
        footerItemReducerProvider.get(),
        agreementsItemBuilderProvider.get(),
        voyagerDataItemIndexCalculatorProvider.get(),
        errorFilterProvider.get(),
        upsaleItemsBuilderProvider.get(),
        moreInfoItemBuilderProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on each call
   * because it must capture the given Providers, unlike the holder-based create() of the
   * dependency-free factories.
   */
  public static VoyagersViewStateReducer_Factory create(
      Provider<VoyagersViewStateBuilder> voyagersViewStateBuilderProvider,
      Provider<WarningItemBuilder> warningItemBuilderProvider,
      Provider<OfferItemsBuilder> offerItemsBuilderProvider,
      Provider<ItemListReducer> itemListReducerProvider,
      Provider<VoyagerDataItemReducer> voyagerDataItemReducerProvider,
      Provider<BookingUpsaleItemReducer> bookingUpsaleItemReducerProvider,
      Provider<VoyagerDataItemBuilder> voyagerDataItemBuilderProvider,
      Provider<CustomerDataItemBuilder> customerDataItemBuilderProvider,
      Provider<LoginMessageItemBuilder> loginMessageItemBuilderProvider,
      Provider<CheckInDataItemBuilder> checkInDataItemBuilderProvider,
      Provider<ErrorItemBuilder> errorItemBuilderProvider,
      Provider<FooterItemReducer> footerItemReducerProvider,
      Provider<FullAgreementsItemBuilder> agreementsItemBuilderProvider,
      Provider<VoyagerDataItemIndexCalculator> voyagerDataItemIndexCalculatorProvider,
      Provider<LatinOnlyErrorFilter> errorFilterProvider,
      Provider<UpsaleItemsBuilder> upsaleItemsBuilderProvider,
      Provider<MoreInfoItemBuilder> moreInfoItemBuilderProvider) {
    // Passes the seventeen Providers on unchanged and in the same order.
    return new VoyagersViewStateReducer_Factory(
        voyagersViewStateBuilderProvider,
        warningItemBuilderProvider,
        offerItemsBuilderProvider,
        itemListReducerProvider,
        voyagerDataItemReducerProvider,
        bookingUpsaleItemReducerProvider,
        voyagerDataItemBuilderProvider,
        customerDataItemBuilderProvider,
        loginMessageItemBuilderProvider,
        checkInDataItemBuilderProvider,
        errorItemBuilderProvider,
        footerItemReducerProvider,
        agreementsItemBuilderProvider,
        voyagerDataItemIndexCalculatorProvider,
        errorFilterProvider,
        upsaleItemsBuilderProvider,
        moreInfoItemBuilderProvider);
  }

  /**
   * Builds the reducer straight from ready objects without any Provider; get() funnels through
   * here, and a caller that already holds all collaborators can call it directly.
   */
  public static VoyagersViewStateReducer newInstance(
      VoyagersViewStateBuilder voyagersViewStateBuilder,
      WarningItemBuilder warningItemBuilder,
      OfferItemsBuilder offerItemsBuilder,
      ItemListReducer itemListReducer,
      VoyagerDataItemReducer voyagerDataItemReducer,
      BookingUpsaleItemReducer bookingUpsaleItemReducer,
      VoyagerDataItemBuilder voyagerDataItemBuilder,
      CustomerDataItemBuilder customerDataItemBuilder,
      LoginMessageItemBuilder loginMessageItemBuilder,
      CheckInDataItemBuilder checkInDataItemBuilder,
      ErrorItemBuilder errorItemBuilder,
      FooterItemReducer footerItemReducer,
      FullAgreementsItemBuilder agreementsItemBuilder,
      VoyagerDataItemIndexCalculator voyagerDataItemIndexCalculator,
      LatinOnlyErrorFilter errorFilter,
      UpsaleItemsBuilder upsaleItemsBuilder,
      MoreInfoItemBuilder moreInfoItemBuilder) {
    // The order must match VoyagersViewStateReducer's constructor; since the seventeen types
    // differ, a swap compiles only where one type is assignable to the other.
    return new VoyagersViewStateReducer(
        voyagersViewStateBuilder,
        warningItemBuilder,
        offerItemsBuilder,
        itemListReducer,
        voyagerDataItemReducer,
        bookingUpsaleItemReducer,
        voyagerDataItemBuilder,
        customerDataItemBuilder,
        loginMessageItemBuilder,
        checkInDataItemBuilder,
        errorItemBuilder,
        footerItemReducer,
        agreementsItemBuilder,
        voyagerDataItemIndexCalculator,
        errorFilter,
        upsaleItemsBuilder,
        moreInfoItemBuilder);
  }
}
