/*
 * Helpers that guard server calls with the installation token. checkInstallationToken fails fast
 * when no token is stored. handleError turns unsuccessful BaseServerResponse results into
 * ErrorResponse exceptions, then repairs the cause and resubscribes to the source: it fetches a
 * new installation token, or logs out through authService for an invalid authorization token or an
 * HTTP 401. Any other error passes downstream.
 */
package ru.torbetra.bus_core.data;

import retrofit2.HttpException;

import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.legacy.model.BaseServerResponse;
import ru.torbetra.network.api.legacy.model.ErrorResponse;
import ru.torbetra.network.api.token.InstallTokenService;

import rx.Observable;

public class TokenUtils {

  public static Observable<Boolean> checkInstallationToken(AuthService authService) {
    return Observable.defer(
        () -> {
          // defer reads the token at subscription time, so each subscriber sees the current value;
          // an empty token emits DEFAULT_INSTALLATION_TOKEN_ERROR instead of true.
          String currentToken = authService.getInstallationToken();

          if (currentToken.isEmpty()) {
            return Observable.error(ErrorResponse.DEFAULT_INSTALLATION_TOKEN_ERROR);
          } else {
            return Observable.just(true);
          }
        });
  }

  private final static int MAX_RETRY_COUNT = 3;

  public static Observable.Transformer<BaseServerResponse, BaseServerResponse> handleError(
          InstallTokenService installTokenApi,
          AuthService authService) {

    return observable -> observable
            .map(invokeResult -> {
              // Throwing inside map turns a failed result into an error, which is what lets
              // retryWhen see it.
              if (!invokeResult.isSuccess()) {
                throw new ErrorResponse(invokeResult.getErrorCode(), invokeResult.getUserMessage(), invokeResult.getDeveloperMessage());
              }
              return invokeResult;
            })
            .retryWhen(attempts -> attempts.zipWith(Observable.range(1, Integer.MAX_VALUE), ErrorWithNumber::new)
                    .flatMap(attempt -> {
                      int count = attempt.number;
                      Throwable error = attempt.error;

                      if (count < MAX_RETRY_COUNT && error instanceof ErrorResponse) {
                        ErrorResponse errorResponse = (ErrorResponse) error;
                        if (errorResponse.getErrorCode().equals("InvalidInstallationToken")) {
                          return Observable.defer(() -> {
                            // The stored token is cleared before the new request, then replaced by
                            // the fetched one and bound; the item emitted afterwards triggers the
                            // resubscription.
                            authService.setNewInstallationToken("");
                            return installTokenApi.requestInstallationToken()
                                    .map(invokeResult -> {
                                      authService.setNewInstallationToken(invokeResult.getData().getToken());
                                      authService.bindInstallationIdToTutuIdTokenSync();
                                      return Observable.just(true);
                                    });
                          });
                        } else if (errorResponse.getErrorCode().equals("InvalidAuthorizationToken")) {
                          return Observable.defer(() -> {
                            authService.logoutFromTutuIdSync();
                            return Observable.just(true);
                          });
                        } else {
                          return Observable.error(errorResponse);
                        }
                      }

                      // HTTP 401 logs out and resubscribes while the retry count allows it.
                      if (count < MAX_RETRY_COUNT && error instanceof HttpException && ((HttpException) error).code() == 401) {
                        return Observable.defer(() -> {
                          authService.logoutFromTutuIdSync();
                          return Observable.just(true);
                        });
                      }

                      return Observable.error(error);
                    }));
  }

  private static final class ErrorWithNumber {
    Throwable error;
    int number;

    public ErrorWithNumber(Throwable error, int number) {
      this.error = error;
      this.number = number;
    }
  }
}
