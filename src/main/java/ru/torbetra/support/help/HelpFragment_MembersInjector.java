/*
 * Sets the presenter field of HelpFragment. injectMembers does it with a stored provider, and the
 * static injectPresenter does it with a given presenter, which DaggerHelpComponent calls directly
 * with its cached instance.
 */
package ru.torbetra.support.help;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<HelpPresenter> presenterProvider;

  public HelpFragment_MembersInjector(Provider<HelpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpFragment> create(Provider<HelpPresenter> presenterProvider) {
    return new HelpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // The provider is resolved on every call, so repeated injection with an uncached provider
    // would give the fragment a new presenter each time.
    injectPresenter(instance, presenterProvider.get());
  }

  @SuppressWarnings("ASTRO")
  public static void injectPresenter(HelpFragment instance, HelpPresenter presenter) {
    // The field is written directly, so it must be visible to this package. A later call replaces
    // whatever presenter was set before.
    instance.presenter = presenter;
  }
}
