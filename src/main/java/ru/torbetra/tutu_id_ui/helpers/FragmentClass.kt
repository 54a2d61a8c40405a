/*
 * Groups the Class objects of the code-entry, code-login, code-registration, password-login and
 * password-reset fragments under one nested object, so each screen can be referred to by a
 * constant.
 */
package ru.torbetra.tutu_id_ui.helpers

import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeFragment
import ru.torbetra.tutu_id_ui.presentation.feature.code.login.LoginByCodeFragment
import ru.torbetra.tutu_id_ui.presentation.feature.code.registration.RegistrationByCodeFragment
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordFragment
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordFragment

/** Класс, содержащий информацию о фрагментах */
object FragmentClass {
    object Screen {

        /**
         * Each value is the fragment's Java class. Because of that, a fragment's javaClass can be
         * compared directly against these constants.
         */
        val REGISTRATION_BY_CODE: Class<*> = RegistrationByCodeFragment::class.java
        val ENTER_CODE: Class<*> = EnterCodeFragment::class.java
        val LOGIN_BY_CODE: Class<*> = LoginByCodeFragment::class.java
        val LOGIN_BY_PASSWORD: Class<*> = LoginByPasswordFragment::class.java
        val RESET_PASSWORD: Class<*> = ResetPasswordFragment::class.java
    }
}
