/*
 * Builds a ShortcutWidgetViewModel from five injected parts: the room-offers interactor, three
 * UI-model builders and the widget analytics. The constructor only stores the providers, and
 * nothing is resolved until get is called. get then pulls one value from each provider in a fixed
 * order and hands them to newInstance. create is the static entry point for wiring the factory.
 * newInstance lets a caller that already holds the five objects build the view model directly,
 * with no providers at all.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.shortcut.ShortcutWidgetAnalytics;
import ru.torbetra.feed.details.hotels.domain.room.RoomOffersInteractor;
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.builder.FilterOptionScreenUiModelBuilder;
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.builder.FilterOptionUiModelMinPriceBuilder;
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.builder.FilterShortcutListUiModelBuilder;

public final class ShortcutWidgetViewModel_Factory implements Factory<ShortcutWidgetViewModel> {
  /**
   * The providers are kept rather than their values, so every get asks them again. Whether the
   * same interactor or builder comes back each time depends on how the supplied provider is
   * scoped.
   */
  private final Provider<RoomOffersInteractor> roomOffersInteractorProvider;

  private final Provider<FilterOptionScreenUiModelBuilder> optionScreenBuilderProvider;

  private final Provider<FilterShortcutListUiModelBuilder> shortcutListBuilderProvider;

  private final Provider<FilterOptionUiModelMinPriceBuilder> minPriceBuilderProvider;

  private final Provider<ShortcutWidgetAnalytics> analyticsProvider;

  public ShortcutWidgetViewModel_Factory(
      Provider<RoomOffersInteractor> roomOffersInteractorProvider,
      Provider<FilterOptionScreenUiModelBuilder> optionScreenBuilderProvider,
      Provider<FilterShortcutListUiModelBuilder> shortcutListBuilderProvider,
      Provider<FilterOptionUiModelMinPriceBuilder> minPriceBuilderProvider,
      Provider<ShortcutWidgetAnalytics> analyticsProvider) {
    this.roomOffersInteractorProvider = roomOffersInteractorProvider;
    this.optionScreenBuilderProvider = optionScreenBuilderProvider;
    this.shortcutListBuilderProvider = shortcutListBuilderProvider;
    this.minPriceBuilderProvider = minPriceBuilderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ShortcutWidgetViewModel get() {
    // Each call creates a new ShortcutWidgetViewModel. The arguments are passed by position, so
    // their order here must match the parameter order of newInstance and of the view model
    // constructor.
    return newInstance(roomOffersInteractorProvider.get(), optionScreenBuilderProvider.get(), shortcutListBuilderProvider.get(), minPriceBuilderProvider.get(), analyticsProvider.get());
  }

  public static ShortcutWidgetViewModel_Factory create(
      Provider<RoomOffersInteractor> roomOffersInteractorProvider,
      Provider<FilterOptionScreenUiModelBuilder> optionScreenBuilderProvider,
      Provider<FilterShortcutListUiModelBuilder> shortcutListBuilderProvider,
      Provider<FilterOptionUiModelMinPriceBuilder> minPriceBuilderProvider,
      Provider<ShortcutWidgetAnalytics> analyticsProvider) {
    return new ShortcutWidgetViewModel_Factory(roomOffersInteractorProvider, optionScreenBuilderProvider, shortcutListBuilderProvider, minPriceBuilderProvider, analyticsProvider);
  }

  /**
   * Bypasses the providers entirely, and no argument is checked for null on this path.
   */
  public static ShortcutWidgetViewModel newInstance(RoomOffersInteractor roomOffersInteractor,
      FilterOptionScreenUiModelBuilder optionScreenBuilder,
      FilterShortcutListUiModelBuilder shortcutListBuilder,
      FilterOptionUiModelMinPriceBuilder minPriceBuilder, ShortcutWidgetAnalytics analytics) {
    return new ShortcutWidgetViewModel(roomOffersInteractor, optionScreenBuilder, shortcutListBuilder, minPriceBuilder, analytics);
  }
}
