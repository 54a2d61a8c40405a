/*
 * Assembles HotelStoryFormViewModel from seven collaborators: the screen config, the screen's
 * input/output channel, the view-state and effect builders, the form interactor, the
 * InAppStoryEditor and the combined analytics. The constructor or create stores one provider per
 * collaborator. get resolves all seven and forwards them to newInstance, the only place the view
 * model constructor is called. Nothing is cached here, so every get call yields a new view model.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.hotel_stories.domain.interactor.HotelStoryFormInteractor;
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenConfig;
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenOutput;
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.HotelStoryFormAnalytics;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelStoryFormViewModel_Factory implements Factory<HotelStoryFormViewModel> {
  private final Provider<HotelStoryFormScreenConfig> configProvider;

  /**
   * The input type is Unit, so the screen receives no typed payload; its results go out as
   * HotelStoryFormScreenOutput.
   */
  private final Provider<SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput>> inputOutputProvider;

  private final Provider<HotelStoryFormViewStateBuilder> stateBuilderProvider;

  private final Provider<HotelStoryFormEffectBuilder> effectBuilderProvider;

  private final Provider<HotelStoryFormInteractor> hotelStoryFormInteractorProvider;

  private final Provider<InAppStoryEditor> inAppStoryEditorProvider;

  /**
   * Expects the aggregate HotelStoryFormAnalytics, not its user-way, AppMetrica or funnel parts
   * individually.
   */
  private final Provider<HotelStoryFormAnalytics> analyticsProvider;

  /**
   * Each provider is stored as given; nothing is resolved until get is called.
   */
  public HotelStoryFormViewModel_Factory(Provider<HotelStoryFormScreenConfig> configProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput>> inputOutputProvider,
      Provider<HotelStoryFormViewStateBuilder> stateBuilderProvider,
      Provider<HotelStoryFormEffectBuilder> effectBuilderProvider,
      Provider<HotelStoryFormInteractor> hotelStoryFormInteractorProvider,
      Provider<InAppStoryEditor> inAppStoryEditorProvider,
      Provider<HotelStoryFormAnalytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.stateBuilderProvider = stateBuilderProvider;
    this.effectBuilderProvider = effectBuilderProvider;
    this.hotelStoryFormInteractorProvider = hotelStoryFormInteractorProvider;
    this.inAppStoryEditorProvider = inAppStoryEditorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HotelStoryFormViewModel get() {
    // Java evaluates arguments left to right, so providers are resolved in constructor order. An
    // exception from one provider stops construction before the later providers are asked.
    return newInstance(configProvider.get(), inputOutputProvider.get(), stateBuilderProvider.get(), effectBuilderProvider.get(), hotelStoryFormInteractorProvider.get(), inAppStoryEditorProvider.get(), analyticsProvider.get());
  }

  public static HotelStoryFormViewModel_Factory create(
      Provider<HotelStoryFormScreenConfig> configProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput>> inputOutputProvider,
      Provider<HotelStoryFormViewStateBuilder> stateBuilderProvider,
      Provider<HotelStoryFormEffectBuilder> effectBuilderProvider,
      Provider<HotelStoryFormInteractor> hotelStoryFormInteractorProvider,
      Provider<InAppStoryEditor> inAppStoryEditorProvider,
      Provider<HotelStoryFormAnalytics> analyticsProvider) {
    return new HotelStoryFormViewModel_Factory(configProvider, inputOutputProvider, stateBuilderProvider, effectBuilderProvider, hotelStoryFormInteractorProvider, inAppStoryEditorProvider, analyticsProvider);
  }

  /**
   * Keep this parameter list in step with the HotelStoryFormViewModel constructor. Both get and
   * any caller holding ready-made collaborators rely on it.
   */
  public static HotelStoryFormViewModel newInstance(HotelStoryFormScreenConfig config,
      SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput> inputOutput,
      HotelStoryFormViewStateBuilder stateBuilder, HotelStoryFormEffectBuilder effectBuilder,
      HotelStoryFormInteractor hotelStoryFormInteractor, InAppStoryEditor inAppStoryEditor,
      HotelStoryFormAnalytics analytics) {
    return new HotelStoryFormViewModel(config, inputOutput, stateBuilder, effectBuilder, hotelStoryFormInteractor, inAppStoryEditor, analytics);
  }
}
