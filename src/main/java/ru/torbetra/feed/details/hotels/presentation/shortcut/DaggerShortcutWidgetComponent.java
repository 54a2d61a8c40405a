/*
 * Builds the shortcut widget's object graph and returns ShortcutWidgetViewModel instances.
 * factory() gives a creator that null-checks the dependencies and config before creating the
 * component. The component stores both and caches no objects. Each getViewModel() call assembles a
 * fresh view model with its own builders and analytics chain. It reads the room offers interactor,
 * price formatter, analytics and search id provider from the dependencies at that moment.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut;

import dagger.internal.Preconditions;

import ru.torbetra.feed.details.hotels.analytics.shortcut.ShortcutWidgetAnalytics;
import ru.torbetra.feed.details.hotels.analytics.shortcut.userway.ShortcutWidgetUserWayAnalytics;
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.ShortcutWidgetViewModel;
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.builder.FilterOptionScreenUiModelBuilder;
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.builder.FilterOptionUiModelMinPriceBuilder;
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.builder.FilterShortcutListUiModelBuilder;

public final class DaggerShortcutWidgetComponent {
  private DaggerShortcutWidgetComponent() {
  }

  public static ShortcutWidgetComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ShortcutWidgetComponent.Factory {
    @Override
    public ShortcutWidgetComponent create(ShortcutWidgetDependencies shortcutWidgetDependencies,
        ShortcutWidgetConfig config) {
      // Checking both arguments up front makes a null fail here with NullPointerException rather
      // than on the first getViewModel().
      Preconditions.checkNotNull(shortcutWidgetDependencies);
      Preconditions.checkNotNull(config);
      return new ShortcutWidgetComponentImpl(shortcutWidgetDependencies, config);
    }
  }

  private static final class ShortcutWidgetComponentImpl implements ShortcutWidgetComponent {
    private final ShortcutWidgetComponentImpl shortcutWidgetComponentImpl = this;

    private final ShortcutWidgetDependencies shortcutWidgetDependencies;

    private final ShortcutWidgetConfig config;

    private ShortcutWidgetComponentImpl(ShortcutWidgetDependencies shortcutWidgetDependenciesParam,
        ShortcutWidgetConfig configParam) {
      this.shortcutWidgetDependencies = shortcutWidgetDependenciesParam;
      this.config = configParam;
    }

    private FilterOptionUiModelMinPriceBuilder filterOptionUiModelMinPriceBuilder() {
      // A null price formatter from the dependencies becomes a NullPointerException when the view
      // model is built.
      return new FilterOptionUiModelMinPriceBuilder(Preconditions.checkNotNullFromComponent(shortcutWidgetDependencies.getPriceFormatter()));
    }

    private ShortcutWidgetUserWayAnalytics shortcutWidgetUserWayAnalytics() {
      return new ShortcutWidgetUserWayAnalytics(config, Preconditions.checkNotNullFromComponent(shortcutWidgetDependencies.getAnalytics()), Preconditions.checkNotNullFromComponent(shortcutWidgetDependencies.getSearchIdProvider()));
    }

    private ShortcutWidgetAnalytics shortcutWidgetAnalytics() {
      // Analytics is layered: ShortcutWidgetAnalytics wraps a user-way analytics built from the
      // config, Analytics and SearchIdProvider.
      return new ShortcutWidgetAnalytics(shortcutWidgetUserWayAnalytics());
    }

    @Override
    public ShortcutWidgetViewModel getViewModel() {
      // The two argument-free UI model builders are created inline, and nothing is shared between
      // view models from repeated calls.
      return new ShortcutWidgetViewModel(Preconditions.checkNotNullFromComponent(shortcutWidgetDependencies.getRoomOffersInteractor()), new FilterOptionScreenUiModelBuilder(), new FilterShortcutListUiModelBuilder(), filterOptionUiModelMinPriceBuilder(), shortcutWidgetAnalytics());
    }
  }
}
