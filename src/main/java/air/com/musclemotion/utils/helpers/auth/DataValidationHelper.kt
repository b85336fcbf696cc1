/*
 * Null-tolerant sign-in input checks: null is treated as an empty string, which fails the Android
 * email pattern and both minimum lengths, 3 for login and 6 for sign-up.
 */
package air.com.musclemotion.utils.helpers.auth

import android.util.Patterns

private const val MIN_PASSWORD_LENGTH = 3

private const val MIN_PASSWORD_LENGTH_SIGN_UP = 6

fun validMail(email: String?): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(email
            ?: "").matches()
}

fun validPassword(password: String?): Boolean {
    return (password ?: "").length >= MIN_PASSWORD_LENGTH
}

fun validPasswordSignUp(password: String?): Boolean {
    return (password ?: "").length >= MIN_PASSWORD_LENGTH_SIGN_UP
}
