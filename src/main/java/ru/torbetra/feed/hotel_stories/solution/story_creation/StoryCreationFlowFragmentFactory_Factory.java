/*
 * Builds StoryCreationFlowFragmentFactory instances for the dependency graph and hands each one a
 * deferred handle per screen-dependency type, not the resolved objects. The graph calls create
 * once with seven Providers, keeps the resulting factory, and calls get whenever a fragment
 * factory is injected. Each get wraps every stored Provider in a fresh DoubleCheck Lazy, so
 * nothing is resolved at construction time. Each dependency is then resolved at most once per
 * fragment factory, the first time its Lazy is read. newInstance is the construction step that get
 * uses, and callers that already hold Lazy values can call it directly.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryDependencies;
import ru.torbetra.feed.hotel_stories.presentation.error.HotelStoriesErrorScreenDependencies;
import ru.torbetra.feed.hotel_stories.presentation.faq.HotelStoryFaqScreenDependencies;
import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenDependencies;
import ru.torbetra.feed.hotel_stories.presentation.requirements.HotelStoriesUgcRequirementsDependencies;
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenDependencies;
import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenDependencies;

public final class StoryCreationFlowFragmentFactory_Factory implements Factory<StoryCreationFlowFragmentFactory> {
  /**
   * These Providers stay unresolved and are read only inside get, which wraps them rather than
   * calling them.
   */
  private final Provider<HotelStoriesPromoScreenDependencies> hotelStoriesPromoScreenDependenciesProvider;

  private final Provider<HotelStoryFormScreenDependencies> hotelStoryFormScreenDependenciesProvider;

  private final Provider<HotelStoriesSuccessScreenDependencies> hotelStoriesSuccessScreenDependenciesProvider;

  private final Provider<HotelStoriesEntryDependencies> hotelHotelStoriesEntryDependenciesProvider;

  private final Provider<HotelStoryFaqScreenDependencies> hotelStoryFaqScreenDependenciesProvider;

  private final Provider<HotelStoriesUgcRequirementsDependencies> hotelStoriesUgcRequirementsDependenciesProvider;

  private final Provider<HotelStoriesErrorScreenDependencies> hotelStoriesErrorScreenDependenciesProvider;

  /**
   * Stores the seven Providers as given and calls none of them, so building this object never
   * resolves any screen dependency.
   */
  public StoryCreationFlowFragmentFactory_Factory(
      Provider<HotelStoriesPromoScreenDependencies> hotelStoriesPromoScreenDependenciesProvider,
      Provider<HotelStoryFormScreenDependencies> hotelStoryFormScreenDependenciesProvider,
      Provider<HotelStoriesSuccessScreenDependencies> hotelStoriesSuccessScreenDependenciesProvider,
      Provider<HotelStoriesEntryDependencies> hotelHotelStoriesEntryDependenciesProvider,
      Provider<HotelStoryFaqScreenDependencies> hotelStoryFaqScreenDependenciesProvider,
      Provider<HotelStoriesUgcRequirementsDependencies> hotelStoriesUgcRequirementsDependenciesProvider,
      Provider<HotelStoriesErrorScreenDependencies> hotelStoriesErrorScreenDependenciesProvider) {
    this.hotelStoriesPromoScreenDependenciesProvider = hotelStoriesPromoScreenDependenciesProvider;
    this.hotelStoryFormScreenDependenciesProvider = hotelStoryFormScreenDependenciesProvider;
    this.hotelStoriesSuccessScreenDependenciesProvider = hotelStoriesSuccessScreenDependenciesProvider;
    this.hotelHotelStoriesEntryDependenciesProvider = hotelHotelStoriesEntryDependenciesProvider;
    this.hotelStoryFaqScreenDependenciesProvider = hotelStoryFaqScreenDependenciesProvider;
    this.hotelStoriesUgcRequirementsDependenciesProvider = hotelStoriesUgcRequirementsDependenciesProvider;
    this.hotelStoriesErrorScreenDependenciesProvider = hotelStoriesErrorScreenDependenciesProvider;
  }

  /**
   * Each call returns a new StoryCreationFlowFragmentFactory with seven new Lazy wrappers, so two
   * fragment factories never share a cached value through this method. Within one fragment
   * factory, the first Lazy.get on a wrapper calls the Provider, and later reads return that same
   * object. DoubleCheck locks the first read, so concurrent first reads still cause only one
   * Provider call.
   */
  @Override
  public StoryCreationFlowFragmentFactory get() {
    return newInstance(DoubleCheck.lazy(hotelStoriesPromoScreenDependenciesProvider), DoubleCheck.lazy(hotelStoryFormScreenDependenciesProvider), DoubleCheck.lazy(hotelStoriesSuccessScreenDependenciesProvider), DoubleCheck.lazy(hotelHotelStoriesEntryDependenciesProvider), DoubleCheck.lazy(hotelStoryFaqScreenDependenciesProvider), DoubleCheck.lazy(hotelStoriesUgcRequirementsDependenciesProvider), DoubleCheck.lazy(hotelStoriesErrorScreenDependenciesProvider));
  }

  /**
   * Static entry point that wires this factory into the graph. It only forwards to the
   * constructor, in the order promo, form, success, entry, FAQ, UGC requirements, error.
   */
  public static StoryCreationFlowFragmentFactory_Factory create(
      Provider<HotelStoriesPromoScreenDependencies> hotelStoriesPromoScreenDependenciesProvider,
      Provider<HotelStoryFormScreenDependencies> hotelStoryFormScreenDependenciesProvider,
      Provider<HotelStoriesSuccessScreenDependencies> hotelStoriesSuccessScreenDependenciesProvider,
      Provider<HotelStoriesEntryDependencies> hotelHotelStoriesEntryDependenciesProvider,
      Provider<HotelStoryFaqScreenDependencies> hotelStoryFaqScreenDependenciesProvider,
      Provider<HotelStoriesUgcRequirementsDependencies> hotelStoriesUgcRequirementsDependenciesProvider,
      Provider<HotelStoriesErrorScreenDependencies> hotelStoriesErrorScreenDependenciesProvider) {
    return new StoryCreationFlowFragmentFactory_Factory(hotelStoriesPromoScreenDependenciesProvider, hotelStoryFormScreenDependenciesProvider, hotelStoriesSuccessScreenDependenciesProvider, hotelHotelStoriesEntryDependenciesProvider, hotelStoryFaqScreenDependenciesProvider, hotelStoriesUgcRequirementsDependenciesProvider, hotelStoriesErrorScreenDependenciesProvider);
  }

  /**
   * Takes ready Lazy handles and passes them straight to the constructor in the same positional
   * order as the fields. All seven types differ, so arguments in the wrong order fail to compile
   * instead of binding to the wrong parameter.
   */
  public static StoryCreationFlowFragmentFactory newInstance(
      Lazy<HotelStoriesPromoScreenDependencies> hotelStoriesPromoScreenDependencies,
      Lazy<HotelStoryFormScreenDependencies> hotelStoryFormScreenDependencies,
      Lazy<HotelStoriesSuccessScreenDependencies> hotelStoriesSuccessScreenDependencies,
      Lazy<HotelStoriesEntryDependencies> hotelHotelStoriesEntryDependencies,
      Lazy<HotelStoryFaqScreenDependencies> hotelStoryFaqScreenDependencies,
      Lazy<HotelStoriesUgcRequirementsDependencies> hotelStoriesUgcRequirementsDependencies,
      Lazy<HotelStoriesErrorScreenDependencies> hotelStoriesErrorScreenDependencies) {
    return new StoryCreationFlowFragmentFactory(hotelStoriesPromoScreenDependencies, hotelStoryFormScreenDependencies, hotelStoriesSuccessScreenDependencies, hotelHotelStoriesEntryDependencies, hotelStoryFaqScreenDependencies, hotelStoriesUgcRequirementsDependencies, hotelStoriesErrorScreenDependencies);
  }
}
