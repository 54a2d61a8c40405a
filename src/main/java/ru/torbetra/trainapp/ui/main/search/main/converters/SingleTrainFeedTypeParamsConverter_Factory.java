/*
 * Dagger factory for SingleTrainFeedTypeParamsConverter, which needs no dependencies. create()
 * always returns one shared factory, built when InstanceHolder is first loaded. get() and
 * newInstance() build a new converter on every call.
 */
package ru.torbetra.trainapp.ui.main.search.main.converters;

import dagger.internal.Factory;

public final class SingleTrainFeedTypeParamsConverter_Factory implements Factory<SingleTrainFeedTypeParamsConverter> {
  @Override
  public SingleTrainFeedTypeParamsConverter get() {
    return newInstance();
  }

  public static SingleTrainFeedTypeParamsConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleTrainFeedTypeParamsConverter newInstance() {
    return new SingleTrainFeedTypeParamsConverter();
  }

  private static final class InstanceHolder {
    private static final SingleTrainFeedTypeParamsConverter_Factory INSTANCE = new SingleTrainFeedTypeParamsConverter_Factory();
  }
}
