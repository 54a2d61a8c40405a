/*
 * Dagger factory for VoyagersInteractor, which needs a VoyagersRepo, a ChildrenAgesGroupsRepo and
 * two model builders. create stores four providers; each get call asks every provider for a value
 * and passes the four, in constructor order, to newInstance, which calls the constructor directly.
 * Whether the interactor shares repositories or builders with other objects is decided by the
 * providers supplied, since this factory keeps no instance of its own.
 */
package ru.torbetra.new_voyagers_picker.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_voyagers_picker.domain.model.builder.ChildrenAgesGroupsWithAvailabilityBuilder;
import ru.torbetra.new_voyagers_picker.domain.model.builder.VoyagersBuilder;
import ru.torbetra.new_voyagers_picker.domain.repository.ChildrenAgesGroupsRepo;
import ru.torbetra.new_voyagers_picker.domain.repository.VoyagersRepo;

public final class VoyagersInteractor_Factory implements Factory<VoyagersInteractor> {
  private final Provider<VoyagersRepo> voyagersRepoProvider;

  private final Provider<ChildrenAgesGroupsRepo> childrenAgesGroupsRepoProvider;

  private final Provider<ChildrenAgesGroupsWithAvailabilityBuilder> childrenAgesGroupsWithAvailabilityBuilderProvider;

  private final Provider<VoyagersBuilder> voyagersBuilderProvider;

  public VoyagersInteractor_Factory(Provider<VoyagersRepo> voyagersRepoProvider,
      Provider<ChildrenAgesGroupsRepo> childrenAgesGroupsRepoProvider,
      Provider<ChildrenAgesGroupsWithAvailabilityBuilder> childrenAgesGroupsWithAvailabilityBuilderProvider,
      Provider<VoyagersBuilder> voyagersBuilderProvider) {
    this.voyagersRepoProvider = voyagersRepoProvider;
    this.childrenAgesGroupsRepoProvider = childrenAgesGroupsRepoProvider;
    this.childrenAgesGroupsWithAvailabilityBuilderProvider = childrenAgesGroupsWithAvailabilityBuilderProvider;
    this.voyagersBuilderProvider = voyagersBuilderProvider;
  }

  @Override
  public VoyagersInteractor get() {
    // Providers are queried in argument order, repositories first and then builders, so any work a
    // provider does in get happens in that order; every call produces a new VoyagersInteractor.
    return newInstance(voyagersRepoProvider.get(), childrenAgesGroupsRepoProvider.get(), childrenAgesGroupsWithAvailabilityBuilderProvider.get(), voyagersBuilderProvider.get());
  }

  public static VoyagersInteractor_Factory create(Provider<VoyagersRepo> voyagersRepoProvider,
      Provider<ChildrenAgesGroupsRepo> childrenAgesGroupsRepoProvider,
      Provider<ChildrenAgesGroupsWithAvailabilityBuilder> childrenAgesGroupsWithAvailabilityBuilderProvider,
      Provider<VoyagersBuilder> voyagersBuilderProvider) {
    return new VoyagersInteractor_Factory(voyagersRepoProvider, childrenAgesGroupsRepoProvider, childrenAgesGroupsWithAvailabilityBuilderProvider, voyagersBuilderProvider);
  }

  /**
   * Used directly when all four dependencies are already built, with no provider involved.
   */
  public static VoyagersInteractor newInstance(VoyagersRepo voyagersRepo,
      ChildrenAgesGroupsRepo childrenAgesGroupsRepo,
      ChildrenAgesGroupsWithAvailabilityBuilder childrenAgesGroupsWithAvailabilityBuilder,
      VoyagersBuilder voyagersBuilder) {
    return new VoyagersInteractor(voyagersRepo, childrenAgesGroupsRepo, childrenAgesGroupsWithAvailabilityBuilder, voyagersBuilder);
  }
}
