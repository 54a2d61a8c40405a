/*
 * Builds VoyagersPickerSolutionFragmentFactory instances for Dagger from three screen-dependency
 * providers: voyagers, children and info. get() does not resolve any dependencies up front.
 * Instead it wraps each provider in a Lazy and passes the three Lazy values to the fragment
 * factory's constructor through newInstance. That way, a screen's dependencies are created only
 * when the fragment factory first asks for them.
 */
package ru.torbetra.new_voyagers_picker.solution;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_voyagers_picker.presentation.children.ChildrenScreenDependencies;
import ru.torbetra.new_voyagers_picker.presentation.info.InfoScreenDependencies;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.VoyagersScreenDependencies;

public final class VoyagersPickerSolutionFragmentFactory_Factory implements Factory<VoyagersPickerSolutionFragmentFactory> {
  private final Provider<VoyagersScreenDependencies> voyagersScreenDependenciesProvider;

  private final Provider<ChildrenScreenDependencies> childrenScreenDependenciesProvider;

  private final Provider<InfoScreenDependencies> infoScreenDependenciesProvider;

  public VoyagersPickerSolutionFragmentFactory_Factory(
      Provider<VoyagersScreenDependencies> voyagersScreenDependenciesProvider,
      Provider<ChildrenScreenDependencies> childrenScreenDependenciesProvider,
      Provider<InfoScreenDependencies> infoScreenDependenciesProvider) {
    this.voyagersScreenDependenciesProvider = voyagersScreenDependenciesProvider;
    this.childrenScreenDependenciesProvider = childrenScreenDependenciesProvider;
    this.infoScreenDependenciesProvider = infoScreenDependenciesProvider;
  }

  @Override
  public VoyagersPickerSolutionFragmentFactory get() {
    // DoubleCheck.lazy wraps each provider so that the first Lazy.get() calls the provider and
    // later calls return that same cached value. For example, opening the voyagers screen twice
    // resolves VoyagersScreenDependencies once, and the info dependencies are never built if that
    // screen is not shown. Each get() on this factory creates new Lazy wrappers, so the cache is
    // per fragment factory.
    return newInstance(DoubleCheck.lazy(voyagersScreenDependenciesProvider), DoubleCheck.lazy(childrenScreenDependenciesProvider), DoubleCheck.lazy(infoScreenDependenciesProvider));
  }

  public static VoyagersPickerSolutionFragmentFactory_Factory create(
      Provider<VoyagersScreenDependencies> voyagersScreenDependenciesProvider,
      Provider<ChildrenScreenDependencies> childrenScreenDependenciesProvider,
      Provider<InfoScreenDependencies> infoScreenDependenciesProvider) {
    return new VoyagersPickerSolutionFragmentFactory_Factory(voyagersScreenDependenciesProvider, childrenScreenDependenciesProvider, infoScreenDependenciesProvider);
  }

  /**
   * Calls the constructor with no null checks. It can also be used directly with Lazy values that
   * did not come from providers.
   */
  public static VoyagersPickerSolutionFragmentFactory newInstance(
      Lazy<VoyagersScreenDependencies> voyagersScreenDependencies,
      Lazy<ChildrenScreenDependencies> childrenScreenDependencies,
      Lazy<InfoScreenDependencies> infoScreenDependencies) {
    return new VoyagersPickerSolutionFragmentFactory(voyagersScreenDependencies, childrenScreenDependencies, infoScreenDependencies);
  }
}
