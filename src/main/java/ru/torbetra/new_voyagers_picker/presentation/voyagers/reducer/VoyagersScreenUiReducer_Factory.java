/*
 * Supplies VoyagersScreenUiReducer, which depends only on a VoyagersBuilder from the mapper
 * package. get() asks the builder provider for one instance per reducer and passes it through
 * newInstance.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_voyagers_picker.presentation.voyagers.model.mapper.VoyagersBuilder;

public final class VoyagersScreenUiReducer_Factory implements Factory<VoyagersScreenUiReducer> {
  private final Provider<VoyagersBuilder> voyagersBuilderProvider;

  public VoyagersScreenUiReducer_Factory(Provider<VoyagersBuilder> voyagersBuilderProvider) {
    this.voyagersBuilderProvider = voyagersBuilderProvider;
  }

  @Override
  public VoyagersScreenUiReducer get() {
    // If this provider is backed by VoyagersBuilder_Factory, each reducer gets its own new
    // builder, because that factory builds one per get().
    return newInstance(voyagersBuilderProvider.get());
  }

  public static VoyagersScreenUiReducer_Factory create(
      Provider<VoyagersBuilder> voyagersBuilderProvider) {
    return new VoyagersScreenUiReducer_Factory(voyagersBuilderProvider);
  }

  public static VoyagersScreenUiReducer newInstance(VoyagersBuilder voyagersBuilder) {
    return new VoyagersScreenUiReducer(voyagersBuilder);
  }
}
