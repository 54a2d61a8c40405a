package ru.torbetra.train.seats.data.mappers;

import dagger.internal.Factory;

public final class ServiceMapper_Factory implements Factory<ServiceMapper> {
  @Override
  public ServiceMapper get() {
    return newInstance();
  }

  public static ServiceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceMapper newInstance() {
    return new ServiceMapper();
  }

  private static final class InstanceHolder {
    private static final ServiceMapper_Factory INSTANCE = new ServiceMapper_Factory();
  }
}
