/*
 * Supplies the informers feature's input/output channel. The input type is kotlin Unit, so the
 * feature takes no input value and only emits InformersFeatureOutput. Each get() asks the module
 * again through the static helper.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.feature.informers.InformersFeatureOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import kotlin.Unit;

public final class FeedSolutionInputOutputModule_ProvideInformersInputOutputFactory implements Factory<SolutionScreenInputOutput<Unit, InformersFeatureOutput>> {
  private final FeedSolutionInputOutputModule module;

  public FeedSolutionInputOutputModule_ProvideInformersInputOutputFactory(FeedSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<Unit, InformersFeatureOutput> get() {
    return provideInformersInputOutput(module);
  }

  public static FeedSolutionInputOutputModule_ProvideInformersInputOutputFactory create(FeedSolutionInputOutputModule module) {
    return new FeedSolutionInputOutputModule_ProvideInformersInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<Unit, InformersFeatureOutput> provideInformersInputOutput(FeedSolutionInputOutputModule instance) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInformersInputOutput());
  }
}
