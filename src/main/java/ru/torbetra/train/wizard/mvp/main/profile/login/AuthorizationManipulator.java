/*
 * Contract for reading the signed-in user's login data, either once or as a flow of optional
 * values, and for logging out. It also has two debug-mode calls that return token strings.
 */
package ru.torbetra.train.wizard.mvp.main.profile.login;

import kotlinx.coroutines.flow.Flow;

import ru.torbetra.core.RxOrFlowOptional;
import ru.torbetra.core.data.api.user.profile.LoginData;
import ru.torbetra.foundation.utils.DebugModeFunctions;

public interface AuthorizationManipulator {

    LoginData getUserData();

    Flow<RxOrFlowOptional<LoginData>> getUserDataFlow();

    Boolean isLoggedIn();

    void logout();

    @DebugModeFunctions
    String createFakeLegacyAuthToken();

    @DebugModeFunctions
    String setInvalidInstallToken();
}
