/*
 * Dagger factory for the dependency-free VoyagersBuilder: create returns one lazily created shared
 * factory, and each get call constructs a new VoyagersBuilder.
 */
package ru.torbetra.new_voyagers_picker.domain.model.builder;

import dagger.internal.Factory;

public final class VoyagersBuilder_Factory implements Factory<VoyagersBuilder> {
  @Override
  public VoyagersBuilder get() {
    return newInstance();
  }

  public static VoyagersBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagersBuilder newInstance() {
    return new VoyagersBuilder();
  }

  private static final class InstanceHolder {
    private static final VoyagersBuilder_Factory INSTANCE = new VoyagersBuilder_Factory();
  }
}
