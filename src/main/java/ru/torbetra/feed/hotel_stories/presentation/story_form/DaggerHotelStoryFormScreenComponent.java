/*
 * Assembles the hotel story form screen's object graph and exposes its view model. build rejects a
 * null config or null dependencies, then the component wires every provider once in initialize.
 * Analytics, the categories repo and the input/output channel are read lazily from the
 * dependencies object through three adapter providers. getViewModel returns one cached view model
 * per component, while the analytics objects beneath it are built per request.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;

import ru.torbetra.feed.hotel_stories.domain.HotelStoryCategoriesRepo;
import ru.torbetra.feed.hotel_stories.domain.interactor.HotelStoryFormInteractor;
import ru.torbetra.feed.hotel_stories.domain.interactor.HotelStoryFormInteractorImpl;
import ru.torbetra.feed.hotel_stories.domain.interactor.HotelStoryFormInteractorImpl_Factory;
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.HotelStoryFormAnalytics;
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.HotelStoryFormAnalytics_Factory;
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.appmetrica.HotelStoryFormAppMetricaAnalytics;
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.appmetrica.HotelStoryFormAppMetricaAnalytics_Factory;
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.funnel.HotelStoryFormFunnelAnalytics;
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.funnel.HotelStoryFormFunnelAnalytics_Factory;
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.HotelStoryFormUserWayAnalytics;
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.HotelStoryFormUserWayAnalytics_Factory;
import ru.torbetra.feed.hotel_stories.presentation.story_form.model.HotelStoryFormEffectBuilder_Factory;
import ru.torbetra.feed.hotel_stories.presentation.story_form.model.HotelStoryFormViewModel;
import ru.torbetra.feed.hotel_stories.presentation.story_form.model.HotelStoryFormViewModel_Factory;
import ru.torbetra.feed.hotel_stories.presentation.story_form.model.HotelStoryFormViewStateBuilder_Factory;
import ru.torbetra.feed.hotel_stories.presentation.story_form.model.InAppStoryEditor;
import ru.torbetra.feed.hotel_stories.presentation.story_form.model.InAppStoryInteractorEditorImpl_Factory;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class DaggerHotelStoryFormScreenComponent {
  private DaggerHotelStoryFormScreenComponent() {
  }

  /**
   * Returns a new builder on each call; build needs both config and dependencies, and neither has
   * a default.
   */
  public static HotelStoryFormScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements HotelStoryFormScreenComponent.Builder {
    @Override
    public HotelStoryFormScreenComponent build(HotelStoryFormScreenConfig config,
        HotelStoryFormScreenDependencies dependencies) {
      // Fails at once with NullPointerException when either argument is null, rather than later
      // when a provider first reads it.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependencies);
      return new HotelStoryFormScreenComponentImpl(dependencies, config);
    }
  }

  private static final class HotelStoryFormScreenComponentImpl implements HotelStoryFormScreenComponent {
    private final HotelStoryFormScreenComponentImpl hotelStoryFormScreenComponentImpl = this;

    /**
     * Not scoped, so every construction gets fresh analytics objects; in practice it runs once,
     * because the view model above it is built only once.
     */
    private Provider<HotelStoryFormAnalytics> hotelStoryFormAnalyticsProvider;

    /**
     * Scoped with DoubleCheck, so the component hands out one editor instance however often it is
     * requested.
     */
    private Provider<InAppStoryEditor> bindInAppStoryEditorImplProvider;

    private Provider<HotelStoryFormViewModel> hotelStoryFormViewModelProvider;

    private Provider<HotelStoryFormUserWayAnalytics> hotelStoryFormUserWayAnalyticsProvider;

    private Provider<HotelStoryFormAppMetricaAnalytics> hotelStoryFormAppMetricaAnalyticsProvider;

    private Provider<HotelStoryFormFunnelAnalytics> hotelStoryFormFunnelAnalyticsProvider;

    private Provider<HotelStoryFormScreenConfig> configProvider;

    private Provider<SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput>> getInputOutputProvider;

    private Provider<HotelStoryFormInteractorImpl> hotelStoryFormInteractorImplProvider;

    private Provider<HotelStoryCategoriesRepo> getHotelStoryCategoriesRepoProvider;

    private Provider<HotelStoryFormInteractor> bindHotelStoryFormInteractorImplProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private HotelStoryFormScreenComponentImpl(HotelStoryFormScreenDependencies hotelStoryFormScreenDependencies,
        HotelStoryFormScreenConfig hotelStoryFormScreenConfig) {

      initialize(hotelStoryFormScreenDependencies, hotelStoryFormScreenConfig);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(HotelStoryFormScreenDependencies hotelStoryFormScreenDependenciesParam,
        HotelStoryFormScreenConfig hotelStoryFormScreenConfigParam) {
      // Order matters: each provider must be assigned before a later create call captures it,
      // since create stores the reference it receives and a still-null field would be kept as
      // null.
      this.configProvider = InstanceFactory.create(hotelStoryFormScreenConfigParam);
      this.getInputOutputProvider = new GetInputOutputProvider(hotelStoryFormScreenDependenciesParam);
      this.getHotelStoryCategoriesRepoProvider = new GetHotelStoryCategoriesRepoProvider(hotelStoryFormScreenDependenciesParam);
      this.hotelStoryFormInteractorImplProvider = HotelStoryFormInteractorImpl_Factory.create(getHotelStoryCategoriesRepoProvider);
      // DoubleCheck makes the interactor a single instance per component; the raw cast lets the
      // HotelStoryFormInteractorImpl provider stand in for HotelStoryFormInteractor, which is why
      // unchecked warnings are suppressed.
      this.bindHotelStoryFormInteractorImplProvider = DoubleCheck.provider((Provider) hotelStoryFormInteractorImplProvider);
      this.bindInAppStoryEditorImplProvider = DoubleCheck.provider((Provider) InAppStoryInteractorEditorImpl_Factory.create());
      this.getAnalyticsProvider = new GetAnalyticsProvider(hotelStoryFormScreenDependenciesParam);
      // Of the three analytics parts, only the user-way one also reads the screen config; the
      // app-metrica and funnel parts take just Analytics.
      this.hotelStoryFormUserWayAnalyticsProvider = HotelStoryFormUserWayAnalytics_Factory.create(getAnalyticsProvider, configProvider);
      this.hotelStoryFormAppMetricaAnalyticsProvider = HotelStoryFormAppMetricaAnalytics_Factory.create(getAnalyticsProvider);
      this.hotelStoryFormFunnelAnalyticsProvider = HotelStoryFormFunnelAnalytics_Factory.create(getAnalyticsProvider);
      this.hotelStoryFormAnalyticsProvider = HotelStoryFormAnalytics_Factory.create(hotelStoryFormUserWayAnalyticsProvider, hotelStoryFormAppMetricaAnalyticsProvider, hotelStoryFormFunnelAnalyticsProvider);
      // The first get builds the view model with new view-state and effect builders, the scoped
      // interactor and editor, and fresh analytics; later calls return that same object.
      this.hotelStoryFormViewModelProvider = DoubleCheck.provider(HotelStoryFormViewModel_Factory.create(configProvider, getInputOutputProvider, HotelStoryFormViewStateBuilder_Factory.create(), HotelStoryFormEffectBuilder_Factory.create(), bindHotelStoryFormInteractorImplProvider, bindInAppStoryEditorImplProvider, hotelStoryFormAnalyticsProvider));
    }

    @Override
    public HotelStoryFormViewModel getViewModel() {
      // DoubleCheck builds the view model lazily on the first call and reuses it; concurrent first
      // calls still produce one instance.
      return hotelStoryFormViewModelProvider.get();
    }

    /**
     * Reads the channel from the dependencies object on each get, not when the component is
     * created.
     */
    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput>> {
      private final HotelStoryFormScreenDependencies hotelStoryFormScreenDependencies;

      GetInputOutputProvider(HotelStoryFormScreenDependencies hotelStoryFormScreenDependencies) {
        this.hotelStoryFormScreenDependencies = hotelStoryFormScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput> get() {
        // checkNotNullFromComponent throws NullPointerException if the dependencies method returns
        // null, so a missing value surfaces when the channel is first needed.
        return Preconditions.checkNotNullFromComponent(hotelStoryFormScreenDependencies.getInputOutput());
      }
    }

    private static final class GetHotelStoryCategoriesRepoProvider implements Provider<HotelStoryCategoriesRepo> {
      private final HotelStoryFormScreenDependencies hotelStoryFormScreenDependencies;

      GetHotelStoryCategoriesRepoProvider(
          HotelStoryFormScreenDependencies hotelStoryFormScreenDependencies) {
        this.hotelStoryFormScreenDependencies = hotelStoryFormScreenDependencies;
      }

      @Override
      public HotelStoryCategoriesRepo get() {
        // Queried each time the unscoped interactor factory runs, but that factory sits behind
        // DoubleCheck, so this runs once per component.
        return Preconditions.checkNotNullFromComponent(hotelStoryFormScreenDependencies.getHotelStoryCategoriesRepo());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final HotelStoryFormScreenDependencies hotelStoryFormScreenDependencies;

      GetAnalyticsProvider(HotelStoryFormScreenDependencies hotelStoryFormScreenDependencies) {
        this.hotelStoryFormScreenDependencies = hotelStoryFormScreenDependencies;
      }

      @Override
      public Analytics get() {
        // Read each time an analytics part is built, so one view model build reads it three times:
        // once each for the user-way, app-metrica and funnel parts.
        return Preconditions.checkNotNullFromComponent(hotelStoryFormScreenDependencies.getAnalytics());
      }
    }
  }
}
