package mx.selvira.durango.data.utils

import java.security.MessageDigest

/**
 * MD5 of the UTF-8 bytes of text as 32 lower-case hex digits. The server keys logins (email,
 * password, Google id) and the logged-in token request on this form.
 */
fun md5(text: String): String =
    MessageDigest.getInstance("MD5")
        .digest(text.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
