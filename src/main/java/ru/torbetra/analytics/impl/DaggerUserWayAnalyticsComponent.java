/*
 * Builds the UserWayAnalyticsComponent around one UserWayAnalyticsDependencies object. factory()
 * returns a Factory, and its create() wraps the dependencies in UserWayAnalyticsComponentImpl.
 * That component holds no bindings of its own: getServerConfig and getOkHttpClientFactory forward
 * to the dependencies on every call.
 */
package ru.torbetra.analytics.impl;

import dagger.internal.Preconditions;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class DaggerUserWayAnalyticsComponent {
  private DaggerUserWayAnalyticsComponent() {
  }

  public static UserWayAnalyticsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements UserWayAnalyticsComponent.Factory {
    @Override
    public UserWayAnalyticsComponent create(UserWayAnalyticsDependencies dependencies) {
      // A null dependencies argument throws here, at create time, rather than at the first getter
      // call.
      Preconditions.checkNotNull(dependencies);
      return new UserWayAnalyticsComponentImpl(dependencies);
    }
  }

  private static final class UserWayAnalyticsComponentImpl implements UserWayAnalyticsComponent {
    private final UserWayAnalyticsDependencies userWayAnalyticsDependencies;

    private final UserWayAnalyticsComponentImpl userWayAnalyticsComponentImpl = this;

    private UserWayAnalyticsComponentImpl(
        UserWayAnalyticsDependencies userWayAnalyticsDependenciesParam) {
      this.userWayAnalyticsDependencies = userWayAnalyticsDependenciesParam;

    }

    @Override
    public ServerConfig getServerConfig() {
      // Nothing is cached, so each call asks the dependencies again, and a null result throws
      // instead of reaching the caller.
      return Preconditions.checkNotNullFromComponent(userWayAnalyticsDependencies.getServerConfig());
    }

    @Override
    public OkHttpClientFactory getOkHttpClientFactory() {
      return Preconditions.checkNotNullFromComponent(userWayAnalyticsDependencies.getOkHttpClientFactory());
    }
  }
}
