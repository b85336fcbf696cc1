/*
 * Provides an MD5 hex digest of a string and title-casing of its first character.
 */
package air.com.musclemotion.utils.extensions

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Encodes the provided string to MD5 hash.
 */
fun String.encodeToMD5(): String = try {
    val digest = MessageDigest.getInstance("MD5")
    digest.reset()
    digest.update(this.toByteArray())
    // Signum 1 keeps the digest positive, but toString(16) drops leading zeros, so the loop below
    // pads back to the fixed 32 hex characters.
    val bigInt = BigInteger(1, digest.digest())
    val sb = StringBuilder(bigInt.toString(16))
    while (sb.length < 32) sb.insert(0, "0")
    sb.toString()
} catch (notFound: NoSuchAlgorithmException) {
    "Encoding algorithm not found"
}

/**
 * Makes first char of string title case
 */
fun String.titleCaseFirstChar(): String {
    if (this.isEmpty()) return this
    // titlecase() returns a String that can hold more than one char, so the result may be longer
    // than the input.
    val first = this[0].titlecase()
    val rest = this.substring(startIndex = 1)
    return first + rest
}
