/*
 * Supplies HotelOrderViewStateBuilder objects to a Dagger object graph. It holds one javax.inject
 * Provider for each constructor dependency and resolves them all on demand. The constructor and
 * the static create method only store the fourteen providers, so no dependency is obtained until
 * get() runs. get() asks each provider for its value in a fixed order and passes the results to
 * newInstance, the single place that calls the HotelOrderViewStateBuilder constructor. The
 * parameter lists of the constructor, create and newInstance, and the argument list in get(), must
 * keep the same order, because each position maps to one constructor parameter.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.core.domain.provider.UserSpaceFeatureFlagsProvider;
import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.OrderOfflineModeUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble.HotelBubbleUiModelBuilder;

/**
 * Nothing here caches the built object. Every get() call produces a new
 * HotelOrderViewStateBuilder, so any sharing of instances comes from how the stored providers
 * behave.
 */
public final class HotelOrderViewStateBuilder_Factory implements Factory<HotelOrderViewStateBuilder> {
  private final Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider;

  private final Provider<HotelOrderInfoBlockUiModelBuilder> hotelOrderInfoBlockUiModelBuilderProvider;

  private final Provider<HotelGuestsInfoBlockUiModelBuilder> guestsInfoBlockUiModelBuilderProvider;

  private final Provider<CustomerWishesBuilder> customerWishesBuilderProvider;

  private final Provider<HotelErrorStatusUiBuilder> errorStatusUiBuilderProvider;

  /**
   * HotelPaymentInfoUiModelBuilder also takes this builder type as a dependency. Each factory
   * calls only its own provider, so whether both receive one shared object depends on the
   * providers passed in to each factory.
   */
  private final Provider<HotelRefundConditionsUiModelBuilder> refundConditionsBuilderProvider;

  private final Provider<HotelCardUiModelBuilder> hotelCardUiModelBuilderProvider;

  private final Provider<HotelPaymentInfoUiModelBuilder> paymentInfoUiModelBuilderProvider;

  private final Provider<HotelManageOrderPageInfoUiBuilder> manageOrderPageInfoUiBuilderProvider;

  private final Provider<HotelReviewInfoUiBuilder> reviewUiBuilderProvider;

  private final Provider<HotelOrderAppealUiModelBuilder> appealUiModelBuilderProvider;

  /**
   * This is a Provider of UserSpaceFeatureFlagsProvider, so get() yields the flags provider object
   * itself and hands it to the view-state builder. The factory reads no flag.
   */
  private final Provider<UserSpaceFeatureFlagsProvider> featureFlagsProvider;

  private final Provider<HotelBubbleUiModelBuilder> bubbleUiModelBuilderProvider;

  private final Provider<OrderOfflineModeUiModelBuilder> offlineModeUiModelBuilderProvider;

  /**
   * Stores the providers as given without calling them. Creating the factory therefore touches no
   * dependency, and a provider that cannot yet supply a value only matters once get() runs.
   */
  public HotelOrderViewStateBuilder_Factory(
      Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider,
      Provider<HotelOrderInfoBlockUiModelBuilder> hotelOrderInfoBlockUiModelBuilderProvider,
      Provider<HotelGuestsInfoBlockUiModelBuilder> guestsInfoBlockUiModelBuilderProvider,
      Provider<CustomerWishesBuilder> customerWishesBuilderProvider,
      Provider<HotelErrorStatusUiBuilder> errorStatusUiBuilderProvider,
      Provider<HotelRefundConditionsUiModelBuilder> refundConditionsBuilderProvider,
      Provider<HotelCardUiModelBuilder> hotelCardUiModelBuilderProvider,
      Provider<HotelPaymentInfoUiModelBuilder> paymentInfoUiModelBuilderProvider,
      Provider<HotelManageOrderPageInfoUiBuilder> manageOrderPageInfoUiBuilderProvider,
      Provider<HotelReviewInfoUiBuilder> reviewUiBuilderProvider,
      Provider<HotelOrderAppealUiModelBuilder> appealUiModelBuilderProvider,
      Provider<UserSpaceFeatureFlagsProvider> featureFlagsProvider,
      Provider<HotelBubbleUiModelBuilder> bubbleUiModelBuilderProvider,
      Provider<OrderOfflineModeUiModelBuilder> offlineModeUiModelBuilderProvider) {
    this.contactsUiModelBuilderProvider = contactsUiModelBuilderProvider;
    this.hotelOrderInfoBlockUiModelBuilderProvider = hotelOrderInfoBlockUiModelBuilderProvider;
    this.guestsInfoBlockUiModelBuilderProvider = guestsInfoBlockUiModelBuilderProvider;
    this.customerWishesBuilderProvider = customerWishesBuilderProvider;
    this.errorStatusUiBuilderProvider = errorStatusUiBuilderProvider;
    this.refundConditionsBuilderProvider = refundConditionsBuilderProvider;
    this.hotelCardUiModelBuilderProvider = hotelCardUiModelBuilderProvider;
    this.paymentInfoUiModelBuilderProvider = paymentInfoUiModelBuilderProvider;
    this.manageOrderPageInfoUiBuilderProvider = manageOrderPageInfoUiBuilderProvider;
    this.reviewUiBuilderProvider = reviewUiBuilderProvider;
    this.appealUiModelBuilderProvider = appealUiModelBuilderProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.bubbleUiModelBuilderProvider = bubbleUiModelBuilderProvider;
    this.offlineModeUiModelBuilderProvider = offlineModeUiModelBuilderProvider;
  }

  @Override
  public HotelOrderViewStateBuilder get() {
    // Each provider's get() runs once per call here, left to right in field declaration order. If
    // any of them throws, the exception propagates and no builder is created, but the providers
    // earlier in the list will already have been asked for their values.
    return newInstance(contactsUiModelBuilderProvider.get(), hotelOrderInfoBlockUiModelBuilderProvider.get(), guestsInfoBlockUiModelBuilderProvider.get(), customerWishesBuilderProvider.get(), errorStatusUiBuilderProvider.get(), refundConditionsBuilderProvider.get(), hotelCardUiModelBuilderProvider.get(), paymentInfoUiModelBuilderProvider.get(), manageOrderPageInfoUiBuilderProvider.get(), reviewUiBuilderProvider.get(), appealUiModelBuilderProvider.get(), featureFlagsProvider.get(), bubbleUiModelBuilderProvider.get(), offlineModeUiModelBuilderProvider.get());
  }

  /**
   * Static entry point that returns a new factory wrapping the given providers on every call. The
   * no-argument factories in this package instead reuse one shared instance.
   */
  public static HotelOrderViewStateBuilder_Factory create(
      Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider,
      Provider<HotelOrderInfoBlockUiModelBuilder> hotelOrderInfoBlockUiModelBuilderProvider,
      Provider<HotelGuestsInfoBlockUiModelBuilder> guestsInfoBlockUiModelBuilderProvider,
      Provider<CustomerWishesBuilder> customerWishesBuilderProvider,
      Provider<HotelErrorStatusUiBuilder> errorStatusUiBuilderProvider,
      Provider<HotelRefundConditionsUiModelBuilder> refundConditionsBuilderProvider,
      Provider<HotelCardUiModelBuilder> hotelCardUiModelBuilderProvider,
      Provider<HotelPaymentInfoUiModelBuilder> paymentInfoUiModelBuilderProvider,
      Provider<HotelManageOrderPageInfoUiBuilder> manageOrderPageInfoUiBuilderProvider,
      Provider<HotelReviewInfoUiBuilder> reviewUiBuilderProvider,
      Provider<HotelOrderAppealUiModelBuilder> appealUiModelBuilderProvider,
      Provider<UserSpaceFeatureFlagsProvider> featureFlagsProvider,
      Provider<HotelBubbleUiModelBuilder> bubbleUiModelBuilderProvider,
      Provider<OrderOfflineModeUiModelBuilder> offlineModeUiModelBuilderProvider) {
    return new HotelOrderViewStateBuilder_Factory(contactsUiModelBuilderProvider, hotelOrderInfoBlockUiModelBuilderProvider, guestsInfoBlockUiModelBuilderProvider, customerWishesBuilderProvider, errorStatusUiBuilderProvider, refundConditionsBuilderProvider, hotelCardUiModelBuilderProvider, paymentInfoUiModelBuilderProvider, manageOrderPageInfoUiBuilderProvider, reviewUiBuilderProvider, appealUiModelBuilderProvider, featureFlagsProvider, bubbleUiModelBuilderProvider, offlineModeUiModelBuilderProvider);
  }

  /**
   * Builds the view-state builder from ready-made dependencies and skips the providers entirely. A
   * caller that already holds the instances gets exactly the same argument mapping that get()
   * uses.
   */
  public static HotelOrderViewStateBuilder newInstance(ContactsUiModelBuilder contactsUiModelBuilder,
      HotelOrderInfoBlockUiModelBuilder hotelOrderInfoBlockUiModelBuilder,
      HotelGuestsInfoBlockUiModelBuilder guestsInfoBlockUiModelBuilder,
      CustomerWishesBuilder customerWishesBuilder, HotelErrorStatusUiBuilder errorStatusUiBuilder,
      HotelRefundConditionsUiModelBuilder refundConditionsBuilder,
      HotelCardUiModelBuilder hotelCardUiModelBuilder,
      HotelPaymentInfoUiModelBuilder paymentInfoUiModelBuilder,
      HotelManageOrderPageInfoUiBuilder manageOrderPageInfoUiBuilder,
      HotelReviewInfoUiBuilder reviewUiBuilder, HotelOrderAppealUiModelBuilder appealUiModelBuilder,
      UserSpaceFeatureFlagsProvider featureFlagsProvider,
      HotelBubbleUiModelBuilder bubbleUiModelBuilder,
      OrderOfflineModeUiModelBuilder offlineModeUiModelBuilder) {
    return new HotelOrderViewStateBuilder(contactsUiModelBuilder, hotelOrderInfoBlockUiModelBuilder, guestsInfoBlockUiModelBuilder, customerWishesBuilder, errorStatusUiBuilder, refundConditionsBuilder, hotelCardUiModelBuilder, paymentInfoUiModelBuilder, manageOrderPageInfoUiBuilder, reviewUiBuilder, appealUiModelBuilder, featureFlagsProvider, bubbleUiModelBuilder, offlineModeUiModelBuilder);
  }
}
