/*
 * Supplies StoryCreationFlowCoordinator objects to Dagger by gathering one delegate for each
 * screen of the story creation flow: promo, entry, story form, success, FAQ, UGC requirements and
 * error screen. The constructor keeps seven providers. get() resolves all of them on every call
 * and passes the results to newInstance, which calls the coordinator constructor with them in the
 * same fixed order. create() builds the factory from the providers, and newInstance lets callers
 * construct a coordinator directly from delegates they already hold.
 */
package ru.torbetra.feed.hotel_stories.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesEntryCoordinatorDelegate;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesErrorScreenCoordinatorDelegate;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesPromoCoordinatorDelegate;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesSuccessCoordinatorDelegate;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesUgcRequirementsCoordinatorDelegate;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoryFaqCoordinatorDelegate;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoryFormCoordinatorDelegate;

public final class StoryCreationFlowCoordinator_Factory implements Factory<StoryCreationFlowCoordinator> {
  /**
   * Providers are held instead of delegates, so nothing is resolved until get() runs; each field
   * feeds exactly one constructor argument of the coordinator.
   */
  private final Provider<HotelStoriesPromoCoordinatorDelegate> hotelStoriesPromoCoordinatorDelegateProvider;

  private final Provider<HotelStoriesEntryCoordinatorDelegate> hotelStoriesEntryCoordinatorDelegateProvider;

  private final Provider<HotelStoryFormCoordinatorDelegate> hotelStoryFormCoordinatorDelegateProvider;

  private final Provider<HotelStoriesSuccessCoordinatorDelegate> hotelStoriesSuccessCoordinatorDelegateProvider;

  private final Provider<HotelStoryFaqCoordinatorDelegate> hotelStoryFaqCoordinatorDelegateProvider;

  private final Provider<HotelStoriesUgcRequirementsCoordinatorDelegate> hotelStoriesUgcRequirementsCoordinatorDelegateProvider;

  private final Provider<HotelStoriesErrorScreenCoordinatorDelegate> hotelStoriesErrorScreenCoordinatorDelegateProvider;

  /**
   * Parameters follow the same promo, entry, form, success, FAQ, UGC requirements, error order as
   * create() and newInstance. Adding a delegate means changing the fields, this constructor,
   * create(), get() and newInstance together.
   */
  public StoryCreationFlowCoordinator_Factory(
      Provider<HotelStoriesPromoCoordinatorDelegate> hotelStoriesPromoCoordinatorDelegateProvider,
      Provider<HotelStoriesEntryCoordinatorDelegate> hotelStoriesEntryCoordinatorDelegateProvider,
      Provider<HotelStoryFormCoordinatorDelegate> hotelStoryFormCoordinatorDelegateProvider,
      Provider<HotelStoriesSuccessCoordinatorDelegate> hotelStoriesSuccessCoordinatorDelegateProvider,
      Provider<HotelStoryFaqCoordinatorDelegate> hotelStoryFaqCoordinatorDelegateProvider,
      Provider<HotelStoriesUgcRequirementsCoordinatorDelegate> hotelStoriesUgcRequirementsCoordinatorDelegateProvider,
      Provider<HotelStoriesErrorScreenCoordinatorDelegate> hotelStoriesErrorScreenCoordinatorDelegateProvider) {
    this.hotelStoriesPromoCoordinatorDelegateProvider = hotelStoriesPromoCoordinatorDelegateProvider;
    this.hotelStoriesEntryCoordinatorDelegateProvider = hotelStoriesEntryCoordinatorDelegateProvider;
    this.hotelStoryFormCoordinatorDelegateProvider = hotelStoryFormCoordinatorDelegateProvider;
    this.hotelStoriesSuccessCoordinatorDelegateProvider = hotelStoriesSuccessCoordinatorDelegateProvider;
    this.hotelStoryFaqCoordinatorDelegateProvider = hotelStoryFaqCoordinatorDelegateProvider;
    this.hotelStoriesUgcRequirementsCoordinatorDelegateProvider = hotelStoriesUgcRequirementsCoordinatorDelegateProvider;
    this.hotelStoriesErrorScreenCoordinatorDelegateProvider = hotelStoriesErrorScreenCoordinatorDelegateProvider;
  }

  @Override
  public StoryCreationFlowCoordinator get() {
    // All seven delegates are obtained on every call, in field order, so each coordinator gets
    // whatever instances the providers return at that moment. Reuse across coordinators depends on
    // each provider's scope, not on this factory. If any provider throws, no coordinator is built.
    return newInstance(hotelStoriesPromoCoordinatorDelegateProvider.get(), hotelStoriesEntryCoordinatorDelegateProvider.get(), hotelStoryFormCoordinatorDelegateProvider.get(), hotelStoriesSuccessCoordinatorDelegateProvider.get(), hotelStoryFaqCoordinatorDelegateProvider.get(), hotelStoriesUgcRequirementsCoordinatorDelegateProvider.get(), hotelStoriesErrorScreenCoordinatorDelegateProvider.get());
  }

  public static StoryCreationFlowCoordinator_Factory create(
      Provider<HotelStoriesPromoCoordinatorDelegate> hotelStoriesPromoCoordinatorDelegateProvider,
      Provider<HotelStoriesEntryCoordinatorDelegate> hotelStoriesEntryCoordinatorDelegateProvider,
      Provider<HotelStoryFormCoordinatorDelegate> hotelStoryFormCoordinatorDelegateProvider,
      Provider<HotelStoriesSuccessCoordinatorDelegate> hotelStoriesSuccessCoordinatorDelegateProvider,
      Provider<HotelStoryFaqCoordinatorDelegate> hotelStoryFaqCoordinatorDelegateProvider,
      Provider<HotelStoriesUgcRequirementsCoordinatorDelegate> hotelStoriesUgcRequirementsCoordinatorDelegateProvider,
      Provider<HotelStoriesErrorScreenCoordinatorDelegate> hotelStoriesErrorScreenCoordinatorDelegateProvider) {
    // Forwards the providers unchanged to the constructor, so create() and the constructor accept
    // the same arguments in the same order.
    return new StoryCreationFlowCoordinator_Factory(hotelStoriesPromoCoordinatorDelegateProvider, hotelStoriesEntryCoordinatorDelegateProvider, hotelStoryFormCoordinatorDelegateProvider, hotelStoriesSuccessCoordinatorDelegateProvider, hotelStoryFaqCoordinatorDelegateProvider, hotelStoriesUgcRequirementsCoordinatorDelegateProvider, hotelStoriesErrorScreenCoordinatorDelegateProvider);
  }

  /**
   * Every delegate type is distinct, so passing arguments in the wrong position fails to compile
   * instead of wiring the wrong delegate into the coordinator.
   */
  public static StoryCreationFlowCoordinator newInstance(
      HotelStoriesPromoCoordinatorDelegate hotelStoriesPromoCoordinatorDelegate,
      HotelStoriesEntryCoordinatorDelegate hotelStoriesEntryCoordinatorDelegate,
      HotelStoryFormCoordinatorDelegate hotelStoryFormCoordinatorDelegate,
      HotelStoriesSuccessCoordinatorDelegate hotelStoriesSuccessCoordinatorDelegate,
      HotelStoryFaqCoordinatorDelegate hotelStoryFaqCoordinatorDelegate,
      HotelStoriesUgcRequirementsCoordinatorDelegate hotelStoriesUgcRequirementsCoordinatorDelegate,
      HotelStoriesErrorScreenCoordinatorDelegate hotelStoriesErrorScreenCoordinatorDelegate) {
    // Delegates are passed through as given, with no null checks at this point, in the order
    // promo, entry, form, success, FAQ, UGC requirements, error.
    return new StoryCreationFlowCoordinator(hotelStoriesPromoCoordinatorDelegate, hotelStoriesEntryCoordinatorDelegate, hotelStoryFormCoordinatorDelegate, hotelStoriesSuccessCoordinatorDelegate, hotelStoryFaqCoordinatorDelegate, hotelStoriesUgcRequirementsCoordinatorDelegate, hotelStoriesErrorScreenCoordinatorDelegate);
  }
}
