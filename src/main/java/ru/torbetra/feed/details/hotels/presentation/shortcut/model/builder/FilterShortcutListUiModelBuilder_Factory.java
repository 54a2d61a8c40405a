/*
 * Supplies FilterShortcutListUiModelBuilder objects, which take no constructor arguments, via a
 * single lazily created factory.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut.model.builder;

import dagger.internal.Factory;

public final class FilterShortcutListUiModelBuilder_Factory implements Factory<FilterShortcutListUiModelBuilder> {
  @Override
  public FilterShortcutListUiModelBuilder get() {
    return newInstance();
  }

  public static FilterShortcutListUiModelBuilder_Factory create() {
    // Every call returns the same factory from the holder, whose class loads on first use. Each
    // get on that factory still returns a new builder.
    return InstanceHolder.INSTANCE;
  }

  public static FilterShortcutListUiModelBuilder newInstance() {
    return new FilterShortcutListUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final FilterShortcutListUiModelBuilder_Factory INSTANCE = new FilterShortcutListUiModelBuilder_Factory();
  }
}
