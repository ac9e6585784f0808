/*
 * Checks shape only: phones need 11 characters starting "09", OTP codes exactly 6, and null fails
 * both.
 */
package com.cyvedor.app.messenger.utils

object Validator {

    fun validatePhoneNumber(phone: String?): Boolean =
        phone != null &&
                phone.length == 11 &&
                phone.startsWith("09")

    fun validateOtp(code: String?): Boolean =
        code != null &&
                code.length == 6
}
