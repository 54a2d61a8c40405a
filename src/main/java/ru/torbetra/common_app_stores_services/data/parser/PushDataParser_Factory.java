/*
 * Dagger factory for PushDataParser: each get() reads every provider and builds a new instance.
 */
package ru.torbetra.common_app_stores_services.data.parser;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.common_app_stores_services.data.parser.telemetry.PushDataParserTelemetry;
import ru.torbetra.foundation.solution.manager.ResourceManager;

/**
 * Keeps the three providers and builds nothing until get() is called.
 */
public final class PushDataParser_Factory implements Factory<PushDataParser> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<PushDataParserTelemetry> telemetryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Arguments arrive in PushDataParser's constructor order: resource manager, telemetry, Gson.
   */
  public PushDataParser_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<PushDataParserTelemetry> telemetryProvider,
      Provider<Gson> gsonProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.telemetryProvider = telemetryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PushDataParser get() {
    // Every call reads all three providers again, so whether the dependencies are shared depends
    // on their bindings, not on this factory.
    return newInstance(resourceManagerProvider.get(), telemetryProvider.get(), gsonProvider.get());
  }

  /**
   * Unlike the dependency-free factories, create() returns a new factory on each call.
   */
  public static PushDataParser_Factory create(Provider<ResourceManager> resourceManagerProvider,
      Provider<PushDataParserTelemetry> telemetryProvider,
      Provider<Gson> gsonProvider) {
    return new PushDataParser_Factory(resourceManagerProvider, telemetryProvider, gsonProvider);
  }

  /**
   * Builds a parser straight from values already at hand, skipping the providers.
   */
  public static PushDataParser newInstance(ResourceManager resourceManager, PushDataParserTelemetry telemetry, Gson gson) {
    return new PushDataParser(resourceManager, telemetry, gson);
  }
}
