/*
 * Supplies FilterOptionScreenUiModelBuilder instances, which need no dependencies, through one
 * shared factory object.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut.model.builder;

import dagger.internal.Factory;

public final class FilterOptionScreenUiModelBuilder_Factory implements Factory<FilterOptionScreenUiModelBuilder> {
  @Override
  public FilterOptionScreenUiModelBuilder get() {
    return newInstance();
  }

  public static FilterOptionScreenUiModelBuilder_Factory create() {
    // The holder class is initialized only on first access, so the single factory is created
    // lazily and shared by every create call. get still builds a new builder each time.
    return InstanceHolder.INSTANCE;
  }

  public static FilterOptionScreenUiModelBuilder newInstance() {
    return new FilterOptionScreenUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final FilterOptionScreenUiModelBuilder_Factory INSTANCE = new FilterOptionScreenUiModelBuilder_Factory();
  }
}
