/*
 * Dagger factory for FeedHotelsFilterShortcutsItemsBuilder, which takes no arguments. create
 * returns the single factory held in InstanceHolder, and get builds a new shortcuts builder on
 * every call.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedHotelsFilterShortcutsItemsBuilder_Factory implements Factory<FeedHotelsFilterShortcutsItemsBuilder> {
  @Override
  public FeedHotelsFilterShortcutsItemsBuilder get() {
    return newInstance();
  }

  public static FeedHotelsFilterShortcutsItemsBuilder_Factory create() {
    // With no providers to keep, one shared factory serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static FeedHotelsFilterShortcutsItemsBuilder newInstance() {
    return new FeedHotelsFilterShortcutsItemsBuilder();
  }

  private static final class InstanceHolder {
    private static final FeedHotelsFilterShortcutsItemsBuilder_Factory INSTANCE = new FeedHotelsFilterShortcutsItemsBuilder_Factory();
  }
}
