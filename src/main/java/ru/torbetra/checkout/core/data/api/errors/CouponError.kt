/*
 * Thrown when the server refuses a coupon; errorMessage is the text to show to the user.
 */
package ru.torbetra.checkout.core.data.api.errors

class CouponError(val errorMessage: String) : Exception(errorMessage)
