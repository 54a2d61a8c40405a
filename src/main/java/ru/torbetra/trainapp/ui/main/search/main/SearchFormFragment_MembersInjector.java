/*
 * Puts a SearchFormFragmentFactory into a SearchFormFragment's fragmentFactory field.
 * injectMembers pulls a fresh value from the stored provider on each call, while the static
 * injectFragmentFactory takes a value the caller already holds, which is how the component uses it
 * with its cached factory.
 */
package ru.torbetra.trainapp.ui.main.search.main;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFormFragment_MembersInjector implements MembersInjector<SearchFormFragment> {
  private final Provider<SearchFormFragmentFactory> fragmentFactoryProvider;

  public SearchFormFragment_MembersInjector(
      Provider<SearchFormFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<SearchFormFragment> create(
      Provider<SearchFormFragmentFactory> fragmentFactoryProvider) {
    return new SearchFormFragment_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(SearchFormFragment instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  // Writes the field directly, so fragmentFactory must stay non-private within this package; a
  // null argument is stored as is.
  public static void injectFragmentFactory(SearchFormFragment instance,
      SearchFormFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
