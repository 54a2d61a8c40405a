/*
 * Supplies FaqViewStateBuilder objects to Dagger from a FaqConfig provider and a CategoriesMapper
 * provider. create keeps both providers, and each get() resolves them and builds a builder through
 * newInstance, which can also be called directly.
 */
package ru.torbetra.support.faq.presentation.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.support.faq.presentation.FaqConfig;
import ru.torbetra.support.faq.presentation.mappers.CategoriesMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaqViewStateBuilder_Factory implements Factory<FaqViewStateBuilder> {
  private final Provider<FaqConfig> faqConfigProvider;

  private final Provider<CategoriesMapper> mapperProvider;

  public FaqViewStateBuilder_Factory(Provider<FaqConfig> faqConfigProvider,
      Provider<CategoriesMapper> mapperProvider) {
    this.faqConfigProvider = faqConfigProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FaqViewStateBuilder get() {
    // Nothing is reused here: every call returns a new builder unless the caller wraps this
    // factory in a caching provider.
    return newInstance(faqConfigProvider.get(), mapperProvider.get());
  }

  public static FaqViewStateBuilder_Factory create(Provider<FaqConfig> faqConfigProvider,
      Provider<CategoriesMapper> mapperProvider) {
    return new FaqViewStateBuilder_Factory(faqConfigProvider, mapperProvider);
  }

  public static FaqViewStateBuilder newInstance(FaqConfig faqConfig,
      CategoriesMapper mapper) {
    return new FaqViewStateBuilder(faqConfig, mapper);
  }
}
