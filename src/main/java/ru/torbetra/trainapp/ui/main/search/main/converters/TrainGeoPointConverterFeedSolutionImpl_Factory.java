/*
 * Dagger factory for TrainGeoPointConverterFeedSolutionImpl, which takes no constructor arguments.
 * The factory is a single lazily built instance held in InstanceHolder. Each get() call still
 * returns a fresh converter through newInstance().
 */
package ru.torbetra.trainapp.ui.main.search.main.converters;

import dagger.internal.Factory;

public final class TrainGeoPointConverterFeedSolutionImpl_Factory implements Factory<TrainGeoPointConverterFeedSolutionImpl> {
  @Override
  public TrainGeoPointConverterFeedSolutionImpl get() {
    return newInstance();
  }

  public static TrainGeoPointConverterFeedSolutionImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainGeoPointConverterFeedSolutionImpl newInstance() {
    return new TrainGeoPointConverterFeedSolutionImpl();
  }

  private static final class InstanceHolder {
    private static final TrainGeoPointConverterFeedSolutionImpl_Factory INSTANCE = new TrainGeoPointConverterFeedSolutionImpl_Factory();
  }
}
