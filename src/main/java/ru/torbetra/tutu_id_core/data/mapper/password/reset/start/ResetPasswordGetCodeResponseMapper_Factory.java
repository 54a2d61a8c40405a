/*
 * Dagger factory of ResetPasswordGetCodeResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;
import ru.torbetra.tutu_id_core.data.mapper.code.common.GetCodeMapper;

/**
 * Keeps providers for GetCodeMapper, a ResetPasswordStartErrorMapper and Gson, and builds a new
 * ResetPasswordGetCodeResponseMapper from them on each get.
 */
public final class ResetPasswordGetCodeResponseMapper_Factory implements Factory<ResetPasswordGetCodeResponseMapper> {
  /**
   * Supplies the success mapper for the step that requests the code.
   */
  private final Provider<GetCodeMapper> getCodeMapperProvider;

  /**
   * Despite the field name, it provides a ResetPasswordStartErrorMapper. That type, not the name,
   * decides which mapper is injected.
   */
  private final Provider<ResetPasswordStartErrorMapper> resetPasswordGetCodeErrorMapperProvider;

  /**
   * Supplies the Gson passed to the response mapper.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers; their order matches the order used in get and newInstance.
   */
  public ResetPasswordGetCodeResponseMapper_Factory(Provider<GetCodeMapper> getCodeMapperProvider, Provider<ResetPasswordStartErrorMapper> resetPasswordGetCodeErrorMapperProvider, Provider<Gson> gsonProvider) {
    this.getCodeMapperProvider = getCodeMapperProvider;
    this.resetPasswordGetCodeErrorMapperProvider = resetPasswordGetCodeErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResetPasswordGetCodeResponseMapper get() {
    // Calls each provider once per get, in constructor order, so every response mapper receives
    // its own lookup of all three dependencies.
    return newInstance(getCodeMapperProvider.get(), resetPasswordGetCodeErrorMapperProvider.get(), gsonProvider.get());
  }

  public static ResetPasswordGetCodeResponseMapper_Factory create(javax.inject.Provider<GetCodeMapper> getCodeMapperProvider, javax.inject.Provider<ResetPasswordStartErrorMapper> resetPasswordGetCodeErrorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    // Returns a fresh factory each call, because it carries the given providers.
    return new ResetPasswordGetCodeResponseMapper_Factory(getCodeMapperProvider, resetPasswordGetCodeErrorMapperProvider, gsonProvider);
  }

  public static ResetPasswordGetCodeResponseMapper newInstance(GetCodeMapper getCodeMapper, ResetPasswordStartErrorMapper resetPasswordGetCodeErrorMapper, Gson gson) {
    // Builds from ready instances. The second argument is a ResetPasswordStartErrorMapper, in the
    // constructor's order.
    return new ResetPasswordGetCodeResponseMapper(getCodeMapper, resetPasswordGetCodeErrorMapper, gson);
  }
}
