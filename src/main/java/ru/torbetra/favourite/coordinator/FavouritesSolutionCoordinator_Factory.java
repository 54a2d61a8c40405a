/*
 * With no dependencies, create always returns the same factory, created on first use through
 * InstanceHolder, while get and newInstance build a new FavouritesSolutionCoordinator on each
 * call.
 */
package ru.torbetra.favourite.coordinator;

import dagger.internal.Factory;

public final class FavouritesSolutionCoordinator_Factory implements Factory<FavouritesSolutionCoordinator> {
  @Override
  public FavouritesSolutionCoordinator get() {
    return newInstance();
  }

  public static FavouritesSolutionCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavouritesSolutionCoordinator newInstance() {
    return new FavouritesSolutionCoordinator();
  }

  private static final class InstanceHolder {
    private static final FavouritesSolutionCoordinator_Factory INSTANCE = new FavouritesSolutionCoordinator_Factory();
  }
}

