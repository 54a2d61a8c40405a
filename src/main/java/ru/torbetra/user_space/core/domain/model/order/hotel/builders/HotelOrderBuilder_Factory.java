/*
 * Assembles HotelOrderBuilder from nine inputs: order info, payment info, refund conditions, card,
 * bubble info, order status, manage-order page info and review status builders, plus a
 * UserSpaceFeatureFlagsProvider. The factory stores a provider for each input; get() resolves them
 * and passes them to newInstance(), which calls the constructor in the same positional order.
 * Through the payment-info, card and bubble-info builders, which have inputs of their own, one
 * get() here can construct a deep tree of objects.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceFeatureFlagsProvider;

public final class HotelOrderBuilder_Factory implements Factory<HotelOrderBuilder> {
  private final Provider<HotelOrderInfoBuilder> hotelOrderInfoBuilderProvider;

  private final Provider<HotelPaymentInfoBuilder> paymentInfoBuilderProvider;

  /**
   * HotelRefundConditionsBuilder is requested here and again inside the payment-info, bubble and
   * manage-page builders. These are separate Provider.get() calls, so they share one instance only
   * if that binding is scoped.
   */
  private final Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider;

  private final Provider<HotelCardBuilder> hotelCardBuilderProvider;

  private final Provider<HotelBubbleInfoBuilder> hotelBubbleInfoBuilderProvider;

  private final Provider<HotelOrderStatusBuilder> hotelOrderStatusBuilderProvider;

  private final Provider<HotelManageOrderPageInfoBuilder> manageOrderPageInfoBuilderProvider;

  /**
   * The only input that is not a builder; newInstance passes the feature-flags provider to
   * HotelOrderBuilder as is.
   */
  private final Provider<UserSpaceFeatureFlagsProvider> featureFlagsProviderProvider;

  private final Provider<HotelReviewStatusBuilder> reviewStatusBuilderProvider;

  public HotelOrderBuilder_Factory(Provider<HotelOrderInfoBuilder> hotelOrderInfoBuilderProvider, Provider<HotelPaymentInfoBuilder> paymentInfoBuilderProvider, Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider, Provider<HotelCardBuilder> hotelCardBuilderProvider, Provider<HotelBubbleInfoBuilder> hotelBubbleInfoBuilderProvider, Provider<HotelOrderStatusBuilder> hotelOrderStatusBuilderProvider, Provider<HotelManageOrderPageInfoBuilder> manageOrderPageInfoBuilderProvider, Provider<UserSpaceFeatureFlagsProvider> featureFlagsProviderProvider, Provider<HotelReviewStatusBuilder> reviewStatusBuilderProvider) {
    this.hotelOrderInfoBuilderProvider = hotelOrderInfoBuilderProvider;
    this.paymentInfoBuilderProvider = paymentInfoBuilderProvider;
    this.hotelRefundConditionsBuilderProvider = hotelRefundConditionsBuilderProvider;
    this.hotelCardBuilderProvider = hotelCardBuilderProvider;
    this.hotelBubbleInfoBuilderProvider = hotelBubbleInfoBuilderProvider;
    this.hotelOrderStatusBuilderProvider = hotelOrderStatusBuilderProvider;
    this.manageOrderPageInfoBuilderProvider = manageOrderPageInfoBuilderProvider;
    this.featureFlagsProviderProvider = featureFlagsProviderProvider;
    this.reviewStatusBuilderProvider = reviewStatusBuilderProvider;
  }

  /**
   * Java evaluates the nine arguments left to right, so order info is resolved first and review
   * status last; an exception from any provider stops the build before HotelOrderBuilder exists.
   */
  @Override
  public HotelOrderBuilder get() {
    return newInstance(hotelOrderInfoBuilderProvider.get(), paymentInfoBuilderProvider.get(), hotelRefundConditionsBuilderProvider.get(), hotelCardBuilderProvider.get(), hotelBubbleInfoBuilderProvider.get(), hotelOrderStatusBuilderProvider.get(), manageOrderPageInfoBuilderProvider.get(), featureFlagsProviderProvider.get(), reviewStatusBuilderProvider.get());
  }

  public static HotelOrderBuilder_Factory create(Provider<HotelOrderInfoBuilder> hotelOrderInfoBuilderProvider, Provider<HotelPaymentInfoBuilder> paymentInfoBuilderProvider, Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider, Provider<HotelCardBuilder> hotelCardBuilderProvider, Provider<HotelBubbleInfoBuilder> hotelBubbleInfoBuilderProvider, Provider<HotelOrderStatusBuilder> hotelOrderStatusBuilderProvider, Provider<HotelManageOrderPageInfoBuilder> manageOrderPageInfoBuilderProvider, Provider<UserSpaceFeatureFlagsProvider> featureFlagsProviderProvider, Provider<HotelReviewStatusBuilder> reviewStatusBuilderProvider) {
    return new HotelOrderBuilder_Factory(hotelOrderInfoBuilderProvider, paymentInfoBuilderProvider, hotelRefundConditionsBuilderProvider, hotelCardBuilderProvider, hotelBubbleInfoBuilderProvider, hotelOrderStatusBuilderProvider, manageOrderPageInfoBuilderProvider, featureFlagsProviderProvider, reviewStatusBuilderProvider);
  }

  /**
   * Takes ready instances and skips the providers. Its parameter list mirrors HotelOrderBuilder's
   * constructor, so a new input has to be added here, in create(), in the constructor and in get()
   * together.
   */
  public static HotelOrderBuilder newInstance(HotelOrderInfoBuilder hotelOrderInfoBuilder, HotelPaymentInfoBuilder paymentInfoBuilder, HotelRefundConditionsBuilder hotelRefundConditionsBuilder, HotelCardBuilder hotelCardBuilder, HotelBubbleInfoBuilder hotelBubbleInfoBuilder, HotelOrderStatusBuilder hotelOrderStatusBuilder, HotelManageOrderPageInfoBuilder manageOrderPageInfoBuilder, UserSpaceFeatureFlagsProvider featureFlagsProvider, HotelReviewStatusBuilder reviewStatusBuilder) {
    return new HotelOrderBuilder(hotelOrderInfoBuilder, paymentInfoBuilder, hotelRefundConditionsBuilder, hotelCardBuilder, hotelBubbleInfoBuilder, hotelOrderStatusBuilder, manageOrderPageInfoBuilder, featureFlagsProvider, reviewStatusBuilder);
  }
}
