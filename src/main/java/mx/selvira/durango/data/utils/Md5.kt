package mx.selvira.durango.data.utils

import java.security.MessageDigest

/**
 * Lower-case hex MD5 of the UTF-8 bytes of text, 32 characters.
 */
fun md5(text: String): String {
    return MessageDigest.getInstance("MD5")
        .digest(text.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
}
