/*
 * Holds a customer's contact fields as non-null strings defaulting to empty; fromUserData builds
 * one from profile data.
 */
package ru.torbetra.core.domain

import kotlin.jvm.JvmStatic
import ru.torbetra.core.data.api.GenderType
import ru.torbetra.core.data.api.user.profile.UserData

data class Customer(
    val firstName: String = "",
    val lastName: String = "",
    val phone: String = "",
    val email: String = "",
    val birthday: String = "",
    val gender: Gender = Gender.UNKNOWN,
) {

    /**
     * Birthday and gender are ignored, so a customer with only these set still counts as empty.
     */
    fun isEmpty() = firstName.isEmpty() && lastName.isEmpty() && phone.isEmpty() && email.isEmpty()
    fun isNotEmpty() = !isEmpty()

    fun hasFullName() = firstName.isNotEmpty() && lastName.isNotEmpty()

    /**
     * The space is always present.
     */
    fun fullName() = "$firstName $lastName"

    /**
     * Keeps only digits and plus signs, e.g. "+7 (912) 345-67" becomes "+791234567".
     */
    fun formattedPhone() = phone.replace(Regex("[^0-9+]"), "")

    enum class Gender {
        MALE, FEMALE, UNKNOWN
    }

    companion object {
        @JvmStatic
        fun fromUserData(userData: UserData) = Customer(
            firstName = userData.firstName.orEmpty(),
            lastName = userData.lastName.orEmpty(),
            phone = userData.phone.orEmpty(),
            email = userData.login.orEmpty(),
            birthday = userData.birthday.orEmpty(),
            gender = when (userData.sex) {
                // Any other value of sex falls through to UNKNOWN.
                GenderType.MALE -> Gender.MALE
                GenderType.FEMALE -> Gender.FEMALE
                else -> Gender.UNKNOWN
            }
        )
    }

}
