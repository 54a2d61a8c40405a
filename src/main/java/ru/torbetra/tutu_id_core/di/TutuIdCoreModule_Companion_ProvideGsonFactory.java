/*
 * Dagger factory of TutuIdCoreModule.Companion.provideGson: builds the value from the providers of its inputs;
 * a null result throws.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.gson.Gson;
import ru.torbetra.tutu_id_core.data.api.deserializer.NotAuthorizeResponseDeserializer;
import ru.torbetra.tutu_id_core.data.api.deserializer.ResponseApiErrorDeserializer;
import ru.torbetra.tutu_id_core.data.api.deserializer.UnavailableForLegalReasonsResponseDeserializer;

/**
 * Collects three deserializer types, each behind its own provider, and passes them to the module
 * method that builds the Gson instance. None of the three is resolved until get() runs. The order
 * of the three fields, constructor parameters, create() parameters and static arguments is the
 * same everywhere, and since all three types differ, mixing them up would fail to compile rather
 * than silently hand one deserializer in place of another.
 */
public final class TutuIdCoreModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  private final Provider<ResponseApiErrorDeserializer> responseApiErrorDeserializerProvider;

  private final Provider<NotAuthorizeResponseDeserializer> notAuthorizeResponseDeserializerProvider;

  private final Provider<UnavailableForLegalReasonsResponseDeserializer> unavailableForLegalReasonsResponseDeserializerProvider;

  public TutuIdCoreModule_Companion_ProvideGsonFactory(Provider<ResponseApiErrorDeserializer> responseApiErrorDeserializerProvider, Provider<NotAuthorizeResponseDeserializer> notAuthorizeResponseDeserializerProvider, Provider<UnavailableForLegalReasonsResponseDeserializer> unavailableForLegalReasonsResponseDeserializerProvider) {
    this.responseApiErrorDeserializerProvider = responseApiErrorDeserializerProvider;
    this.notAuthorizeResponseDeserializerProvider = notAuthorizeResponseDeserializerProvider;
    this.unavailableForLegalReasonsResponseDeserializerProvider = unavailableForLegalReasonsResponseDeserializerProvider;
  }

  @Override
  public Gson get() {
    // Providers are asked in declaration order, the API error deserializer first; if one throws,
    // the later ones are not requested and no Gson is built.
    return provideGson(responseApiErrorDeserializerProvider.get(), notAuthorizeResponseDeserializerProvider.get(), unavailableForLegalReasonsResponseDeserializerProvider.get());
  }

  /**
   * Only stores the three providers; none is called here, so creating the factory early costs
   * nothing.
   */
  public static TutuIdCoreModule_Companion_ProvideGsonFactory create(javax.inject.Provider<ResponseApiErrorDeserializer> responseApiErrorDeserializerProvider, javax.inject.Provider<NotAuthorizeResponseDeserializer> notAuthorizeResponseDeserializerProvider, javax.inject.Provider<UnavailableForLegalReasonsResponseDeserializer> unavailableForLegalReasonsResponseDeserializerProvider) {
    return new TutuIdCoreModule_Companion_ProvideGsonFactory(responseApiErrorDeserializerProvider, notAuthorizeResponseDeserializerProvider, unavailableForLegalReasonsResponseDeserializerProvider);
  }

  public static Gson provideGson(ResponseApiErrorDeserializer responseApiErrorDeserializer, NotAuthorizeResponseDeserializer notAuthorizeResponseDeserializer, UnavailableForLegalReasonsResponseDeserializer unavailableForLegalReasonsResponseDeserializer) {
    // A null Gson from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideGson(responseApiErrorDeserializer, notAuthorizeResponseDeserializer, unavailableForLegalReasonsResponseDeserializer));
  }
}
