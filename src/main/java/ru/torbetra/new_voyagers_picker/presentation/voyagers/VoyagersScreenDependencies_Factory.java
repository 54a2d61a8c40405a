/*
 * Assembles a VoyagersScreenDependencies value, the object that DaggerVoyagersScreenComponent's
 * Builder requires. It draws on seven providers: config, dispatchers, screen input/output, three
 * repositories and analytics. get() resolves every provider on each call and passes the results to
 * newInstance. Each call therefore yields a new dependencies object, whose contents are as fresh
 * or as shared as the providers make them.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalytics;
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenInput;
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenOutput;
import ru.torbetra.new_voyagers_picker.domain.repository.ChildrenAgesGroupsRepo;
import ru.torbetra.new_voyagers_picker.domain.repository.TravelClassRepo;
import ru.torbetra.new_voyagers_picker.domain.repository.VoyagersRepo;
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig;

public final class VoyagersScreenDependencies_Factory implements Factory<VoyagersScreenDependencies> {
  /**
   * The providers are stored unresolved, so nothing is fetched until get() runs.
   */
  private final Provider<VoyagersPickerSolutionConfig> configProvider;

  /**
   * This field holds a Provider of DispatchersProvider, not the dispatchers themselves.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagersScreenInputOutputProvider;

  private final Provider<VoyagersRepo> voyagersRepoProvider;

  private final Provider<TravelClassRepo> travelClassRepoProvider;

  private final Provider<ChildrenAgesGroupsRepo> childrenAgesGroupsRepoProvider;

  private final Provider<VoyagersPickerAnalytics> analyticsProvider;

  /**
   * Arguments are stored as given, without null checks. A null provider only shows up as a
   * NullPointerException when get() calls it.
   */
  public VoyagersScreenDependencies_Factory(Provider<VoyagersPickerSolutionConfig> configProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagersScreenInputOutputProvider,
      Provider<VoyagersRepo> voyagersRepoProvider,
      Provider<TravelClassRepo> travelClassRepoProvider,
      Provider<ChildrenAgesGroupsRepo> childrenAgesGroupsRepoProvider,
      Provider<VoyagersPickerAnalytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.voyagersScreenInputOutputProvider = voyagersScreenInputOutputProvider;
    this.voyagersRepoProvider = voyagersRepoProvider;
    this.travelClassRepoProvider = travelClassRepoProvider;
    this.childrenAgesGroupsRepoProvider = childrenAgesGroupsRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * All seven providers are called in declaration order every time. Nothing is cached, so repeated
   * calls can return distinct dependencies objects.
   */
  @Override
  public VoyagersScreenDependencies get() {
    return newInstance(configProvider.get(), dispatchersProvider.get(), voyagersScreenInputOutputProvider.get(), voyagersRepoProvider.get(), travelClassRepoProvider.get(), childrenAgesGroupsRepoProvider.get(), analyticsProvider.get());
  }

  /**
   * Static creation point with the constructor's parameter order. The three repository providers
   * sit next to each other but have different types, so swapping them fails to compile rather than
   * mixing them up.
   */
  public static VoyagersScreenDependencies_Factory create(
      Provider<VoyagersPickerSolutionConfig> configProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagersScreenInputOutputProvider,
      Provider<VoyagersRepo> voyagersRepoProvider,
      Provider<TravelClassRepo> travelClassRepoProvider,
      Provider<ChildrenAgesGroupsRepo> childrenAgesGroupsRepoProvider,
      Provider<VoyagersPickerAnalytics> analyticsProvider) {
    return new VoyagersScreenDependencies_Factory(configProvider, dispatchersProvider, voyagersScreenInputOutputProvider, voyagersRepoProvider, travelClassRepoProvider, childrenAgesGroupsRepoProvider, analyticsProvider);
  }

  /**
   * Builds the dependencies directly from resolved values. This order, with input/output third and
   * analytics last, must match VoyagersScreenDependencies' constructor, because the call passes
   * the values through unchanged.
   */
  public static VoyagersScreenDependencies newInstance(VoyagersPickerSolutionConfig config,
      DispatchersProvider dispatchersProvider,
      SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> voyagersScreenInputOutput,
      VoyagersRepo voyagersRepo, TravelClassRepo travelClassRepo,
      ChildrenAgesGroupsRepo childrenAgesGroupsRepo, VoyagersPickerAnalytics analytics) {
    return new VoyagersScreenDependencies(config, dispatchersProvider, voyagersScreenInputOutput, voyagersRepo, travelClassRepo, childrenAgesGroupsRepo, analytics);
  }
}
