/*
 * Builds ItemListReducer objects for dagger by resolving the single AddVoyagerItemsSectionBuilder
 * dependency through a held Provider on each get() call and passing it to the reducer's
 * constructor.
 */
package ru.torbetra.checkout.ui.voyagers.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.voyagers.builder.AddVoyagerItemsSectionBuilder;

public final class ItemListReducer_Factory implements Factory<ItemListReducer> {
  /**
   * Held as a Provider rather than an instance, so the builder is looked up on every get() call,
   * not when the factory is made.
   */
  private final Provider<AddVoyagerItemsSectionBuilder> addVoyagerItemsSectionBuilderProvider;

  public ItemListReducer_Factory(
      Provider<AddVoyagerItemsSectionBuilder> addVoyagerItemsSectionBuilderProvider) {
    this.addVoyagerItemsSectionBuilderProvider = addVoyagerItemsSectionBuilderProvider;
  }

  @Override
  public ItemListReducer get() {
    return newInstance(addVoyagerItemsSectionBuilderProvider.get());
  }

  public static ItemListReducer_Factory create(
      Provider<AddVoyagerItemsSectionBuilder> addVoyagerItemsSectionBuilderProvider) {
    return new ItemListReducer_Factory(addVoyagerItemsSectionBuilderProvider);
  }

  public static ItemListReducer newInstance(
      AddVoyagerItemsSectionBuilder addVoyagerItemsSectionBuilder) {
    return new ItemListReducer(addVoyagerItemsSectionBuilder);
  }
}
