/*
 * Translates errors from the start and completion steps of a security-level upgrade, and from
 * token authentication, into the two error hierarchies that auth callers receive. Each public
 * method is an exhaustive when over a source error type. NoInternet and Unknown map one-to-one,
 * with the throwable carried along, while the Common variants of start and completion errors are
 * split further by their errorType in private helpers. Token auth errors need no such split, so
 * the starting and completion overloads differ only in which hierarchy they build. The class keeps
 * no state, so the single injected instance can serve every caller.
 */
package ru.torbetra.tutu_id_core.domain.delegate.builder

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteErrorType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartErrorType

@Singleton
class UpgradeSecurityLevelAuthResultErrorBuilder @Inject constructor() {

    /**
     * Maps a failed start request; only Common is passed to a helper, because its meaning depends
     * on errorType rather than on its subclass.
     */
    fun buildStartingAuthError(error: UpgradeSecurityLevelStartError): UpgradeSecurityLevelAuthStartingError = when (error) {
        is UpgradeSecurityLevelStartError.Unknown -> {
            UpgradeSecurityLevelAuthStartingError.Unknown(error.throwable)
        }

        is UpgradeSecurityLevelStartError.NoInternet -> {
            UpgradeSecurityLevelAuthStartingError.NoInternet
        }

        is UpgradeSecurityLevelStartError.Common -> {
            // Example: a Common error whose errorType is SESSION_EXPIRED comes back as
            // SessionExpired holding the same errorData.
            buildStartingErrorByType(error)
        }
    }

    /**
     * Overload for token authentication failures during the start phase. DeviceData keeps its
     * deviceErrorData, and Common passes errorData straight through without looking at any error
     * type.
     */
    fun buildStartingAuthError(error: TokenAuthResultError): UpgradeSecurityLevelAuthStartingError =
        when (error) {
            is TokenAuthResultError.NoInternet -> {
                UpgradeSecurityLevelAuthStartingError.NoInternet
            }

            is TokenAuthResultError.Unknown -> {
                UpgradeSecurityLevelAuthStartingError.Unknown(error.throwable)
            }

            is TokenAuthResultError.DeviceData -> {
                UpgradeSecurityLevelAuthStartingError.DeviceData(error.deviceErrorData)
            }

            is TokenAuthResultError.Common -> {
                UpgradeSecurityLevelAuthStartingError.Common(error.errorData)
            }
        }

    /**
     * Completion counterpart of the start mapping, with the same pattern but targeting the
     * completion hierarchy.
     */
    fun buildCompletionAuthError(error: UpgradeSecurityLevelCompleteError): UpgradeSecurityLevelAuthCompletionError =
        when (error) {
            is UpgradeSecurityLevelCompleteError.Unknown -> {
                UpgradeSecurityLevelAuthCompletionError.Unknown(error.throwable)
            }

            is UpgradeSecurityLevelCompleteError.NoInternet -> {
                UpgradeSecurityLevelAuthCompletionError.NoInternet
            }

            is UpgradeSecurityLevelCompleteError.Common -> {
                buildCompletionErrorByType(error)
            }
        }

    /**
     * Mirrors the starting token overload branch for branch, so any change to the variants of
     * TokenAuthResultError must be made in both overloads.
     */
    fun buildCompletionAuthError(error: TokenAuthResultError): UpgradeSecurityLevelAuthCompletionError =
        when (error) {
            is TokenAuthResultError.NoInternet -> {
                UpgradeSecurityLevelAuthCompletionError.NoInternet
            }

            is TokenAuthResultError.Unknown -> {
                UpgradeSecurityLevelAuthCompletionError.Unknown(error.throwable)
            }

            is TokenAuthResultError.DeviceData -> {
                UpgradeSecurityLevelAuthCompletionError.DeviceData(error.deviceErrorData)
            }

            is TokenAuthResultError.Common -> {
                UpgradeSecurityLevelAuthCompletionError.Common(error.errorData)
            }
        }

    /**
     * Because this when is an expression over an enum, adding a constant to
     * UpgradeSecurityLevelStartErrorType stops compilation here until that constant gets a branch.
     * Every branch passes errorData unchanged; only the wrapper type differs.
     */
    private fun buildStartingErrorByType(
        error: UpgradeSecurityLevelStartError.Common
    ): UpgradeSecurityLevelAuthStartingError = when (error.errorType) {
        UpgradeSecurityLevelStartErrorType.COMMON_ERROR -> {
            UpgradeSecurityLevelAuthStartingError.Common(error.errorData)
        }

        UpgradeSecurityLevelStartErrorType.UNAUTHENTICATED -> {
            UpgradeSecurityLevelAuthStartingError.Unauthenticated(error.errorData)
        }

        UpgradeSecurityLevelStartErrorType.VALIDATION_ERROR -> {
            UpgradeSecurityLevelAuthStartingError.Validation(error.errorData)
        }

        UpgradeSecurityLevelStartErrorType.SESSION_NOT_FOUND -> {
            UpgradeSecurityLevelAuthStartingError.SessionNotFound(error.errorData)
        }

        UpgradeSecurityLevelStartErrorType.SESSION_EXPIRED -> {
            UpgradeSecurityLevelAuthStartingError.SessionExpired(error.errorData)
        }

        UpgradeSecurityLevelStartErrorType.SESSION_NOT_VALID -> {
            UpgradeSecurityLevelAuthStartingError.SessionNotValid(error.errorData)
        }

        UpgradeSecurityLevelStartErrorType.CODE_EXISTS -> {
            UpgradeSecurityLevelAuthStartingError.CodeExist(error.errorData)
        }

        UpgradeSecurityLevelStartErrorType.IDENTITY_NOT_FOUND -> {
            UpgradeSecurityLevelAuthStartingError.IdentityNotFound(error.errorData)
        }

        // Limit and deactivation outcomes exist only for the start step; the completion types have
        // no matching constants.
        UpgradeSecurityLevelStartErrorType.ATTEMPTS_LIMIT_REACHED -> {
            UpgradeSecurityLevelAuthStartingError.AttemptsLimitReached(error.errorData)
        }

        UpgradeSecurityLevelStartErrorType.ACCOUNT_DEACTIVATED -> {
            UpgradeSecurityLevelAuthStartingError.AccountDeactivated(error.errorData)
        }
    }

    /**
     * Completion error types are a different set from the start ones. UNAUTHENTICATED,
     * CODE_EXISTS, IDENTITY_NOT_FOUND, ATTEMPTS_LIMIT_REACHED and ACCOUNT_DEACTIVATED are absent,
     * and CODE_NOT_FOUND and CODE_INCORRECT are added. The when is exhaustive here too, so new
     * constants must be given a branch.
     */
    private fun buildCompletionErrorByType(
        error: UpgradeSecurityLevelCompleteError.Common
    ): UpgradeSecurityLevelAuthCompletionError = when (error.errorType) {
        UpgradeSecurityLevelCompleteErrorType.COMMON_ERROR -> {
            UpgradeSecurityLevelAuthCompletionError.Common(error.errorData)
        }

        UpgradeSecurityLevelCompleteErrorType.VALIDATION_ERROR -> {
            UpgradeSecurityLevelAuthCompletionError.Validation(error.errorData)
        }

        UpgradeSecurityLevelCompleteErrorType.SESSION_NOT_VALID -> {
            UpgradeSecurityLevelAuthCompletionError.SessionNotValid(error.errorData)
        }

        UpgradeSecurityLevelCompleteErrorType.SESSION_EXPIRED -> {
            UpgradeSecurityLevelAuthCompletionError.SessionExpired(error.errorData)
        }

        UpgradeSecurityLevelCompleteErrorType.SESSION_NOT_FOUND -> {
            UpgradeSecurityLevelAuthCompletionError.SessionNotFound(error.errorData)
        }

        // Example: a Common completion error whose type is CODE_NOT_FOUND becomes CodeNotFound
        // with the original errorData.
        UpgradeSecurityLevelCompleteErrorType.CODE_NOT_FOUND -> {
            UpgradeSecurityLevelAuthCompletionError.CodeNotFound(error.errorData)
        }

        // A wrong code is reported separately from a missing one, so callers can tell the two
        // cases apart.
        UpgradeSecurityLevelCompleteErrorType.CODE_INCORRECT -> {
            UpgradeSecurityLevelAuthCompletionError.CodeIncorrect(error.errorData)
        }
    }
}
