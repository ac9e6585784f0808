/*
 * Checks input by shape only: a phone must be 11 characters starting with 09, an OTP exactly 6
 * characters, and null fails both.
 */
package com.cyvedor.app.utils

object Validator {

    fun validatePhoneNumber(phone:String?):Boolean{
        return phone!=null && phone.length==11 && phone.startsWith("09")
    }

    fun validateOtp(code:String?):Boolean{
        return code!=null && code.length==6
    }

}
