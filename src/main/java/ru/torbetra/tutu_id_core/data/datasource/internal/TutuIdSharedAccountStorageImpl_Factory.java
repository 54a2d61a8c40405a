/*
 * Dagger factory of TutuIdSharedAccountStorageImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.time.Clock;
import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProviderUriParser;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.AppTypeToUriAuthorityConverter;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuSharedContentResolver;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapper;
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper;

/**
 * Holds a provider for each of the seven constructor arguments and calls all of them on each
 * get(), so each call yields a new storage object.
 */
public final class TutuIdSharedAccountStorageImpl_Factory implements Factory<TutuIdSharedAccountStorageImpl> {
  /**
   * Supplies the resolver used to query each app's account JSON.
   */
  private final Provider<TutuSharedContentResolver> contentResolverProvider;

  /**
   * Supplies the converter from an app type to the URI authority used to build that app's account
   * URI.
   */
  private final Provider<AppTypeToUriAuthorityConverter> authorityConverterProvider;

  /**
   * Fallback mapper, used by the storage only when the content-provider mapper gives null.
   */
  private final Provider<TutuIdAccountInfoMapper> accountInfoMapperProvider;

  /**
   * First-choice mapper for the content-provider JSON format.
   */
  private final Provider<AccountInfoContentProviderDtoMapper> dtoMapperProvider;

  /**
   * Supplies the parser that builds each account URI and reads the app type back from it.
   */
  private final Provider<TutuIdContentProviderUriParser> uriParserProvider;

  /**
   * Supplies the list of installed apps that the storage walks.
   */
  private final Provider<TutuAppsOnDeviceInfoProvider> appsOnDeviceInfoProviderProvider;

  /**
   * Supplies the Clock from which the 30-day cutoff is computed.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public TutuIdSharedAccountStorageImpl_Factory(Provider<TutuSharedContentResolver> contentResolverProvider, Provider<AppTypeToUriAuthorityConverter> authorityConverterProvider, Provider<TutuIdAccountInfoMapper> accountInfoMapperProvider, Provider<AccountInfoContentProviderDtoMapper> dtoMapperProvider, Provider<TutuIdContentProviderUriParser> uriParserProvider, Provider<TutuAppsOnDeviceInfoProvider> appsOnDeviceInfoProviderProvider, Provider<Clock> clockProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.authorityConverterProvider = authorityConverterProvider;
    this.accountInfoMapperProvider = accountInfoMapperProvider;
    this.dtoMapperProvider = dtoMapperProvider;
    this.uriParserProvider = uriParserProvider;
    this.appsOnDeviceInfoProviderProvider = appsOnDeviceInfoProviderProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TutuIdSharedAccountStorageImpl get() {
    // Reads every provider in constructor order and passes the values on unchanged.
    return newInstance(contentResolverProvider.get(), authorityConverterProvider.get(), accountInfoMapperProvider.get(), dtoMapperProvider.get(), uriParserProvider.get(), appsOnDeviceInfoProviderProvider.get(), clockProvider.get());
  }

  /**
   * Wraps the seven providers in a new factory; each call gives a new factory.
   */
  public static TutuIdSharedAccountStorageImpl_Factory create(javax.inject.Provider<TutuSharedContentResolver> contentResolverProvider, javax.inject.Provider<AppTypeToUriAuthorityConverter> authorityConverterProvider, javax.inject.Provider<TutuIdAccountInfoMapper> accountInfoMapperProvider, javax.inject.Provider<AccountInfoContentProviderDtoMapper> dtoMapperProvider, javax.inject.Provider<TutuIdContentProviderUriParser> uriParserProvider, javax.inject.Provider<TutuAppsOnDeviceInfoProvider> appsOnDeviceInfoProviderProvider, javax.inject.Provider<Clock> clockProvider) {
    return new TutuIdSharedAccountStorageImpl_Factory(contentResolverProvider, authorityConverterProvider, accountInfoMapperProvider, dtoMapperProvider, uriParserProvider, appsOnDeviceInfoProviderProvider, clockProvider);
  }

  /**
   * Builds the storage from ready values with no provider involved, which lets a caller holding
   * the dependencies construct it directly.
   */
  public static TutuIdSharedAccountStorageImpl newInstance(TutuSharedContentResolver contentResolver, AppTypeToUriAuthorityConverter authorityConverter, TutuIdAccountInfoMapper accountInfoMapper, AccountInfoContentProviderDtoMapper dtoMapper, TutuIdContentProviderUriParser uriParser, TutuAppsOnDeviceInfoProvider appsOnDeviceInfoProvider, Clock clock) {
    return new TutuIdSharedAccountStorageImpl(contentResolver, authorityConverter, accountInfoMapper, dtoMapper, uriParser, appsOnDeviceInfoProvider, clock);
  }
}
