/*
 * Assembles SelectedProductRepoImpl for Dagger from a SelectedProductDao and a
 * SelectedProductMapper. Both providers are stored at construction and resolved only inside get,
 * so creating the factory never builds either dependency.
 */
package ru.torbetra.new_search.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_search.data.local.database.dao.SelectedProductDao;
import ru.torbetra.new_search.data.mapper.SelectedProductMapper;

public final class SelectedProductRepoImpl_Factory implements Factory<SelectedProductRepoImpl> {
  /**
   * Provider of the data access object that is passed first to the repository constructor.
   */
  private final Provider<SelectedProductDao> selectedProductDaoProvider;

  private final Provider<SelectedProductMapper> selectedProductMapperProvider;

  public SelectedProductRepoImpl_Factory(
      Provider<SelectedProductDao> selectedProductDaoProvider,
      Provider<SelectedProductMapper> selectedProductMapperProvider) {
    this.selectedProductDaoProvider = selectedProductDaoProvider;
    this.selectedProductMapperProvider = selectedProductMapperProvider;
  }

  @Override
  public SelectedProductRepoImpl get() {
    // Every call yields a separate repository, built from whatever the two providers return at
    // that moment.
    return newInstance(selectedProductDaoProvider.get(), selectedProductMapperProvider.get());
  }

  public static SelectedProductRepoImpl_Factory create(
      Provider<SelectedProductDao> selectedProductDaoProvider,
      Provider<SelectedProductMapper> selectedProductMapperProvider) {
    return new SelectedProductRepoImpl_Factory(selectedProductDaoProvider, selectedProductMapperProvider);
  }

  /**
   * Builds the repository straight from dependencies the caller already holds, bypassing the
   * providers.
   */
  public static SelectedProductRepoImpl newInstance(SelectedProductDao selectedProductDao,
      SelectedProductMapper selectedProductMapper) {
    return new SelectedProductRepoImpl(selectedProductDao, selectedProductMapper);
  }
}
