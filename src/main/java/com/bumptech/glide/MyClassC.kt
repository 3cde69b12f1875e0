/*
 * Groups independent helpers on the companion of an abstract class whose subclasses receive either
 * a message or an error. The companion keeps no fields, so the helpers can be called in any order.
 * Most map inputs straight to a result: preferences to a Bundle, a 32-byte key and message to a
 * 16-byte Poly1305 tag, two drawables to a layered one, two transforms to a merged one, and values
 * to formatted strings. poly1305Mac relies on readLittleEndianInt and writeLittleEndian to move
 * between bytes and 32-bit words. clearStorage and setViewWidth act on app storage and on a view.
 */
package com.bumptech.glide

import adlog.AdLog
import ads.callbacks.MyApplicationClass
import app.ads2.AdsRuntime
import app.credentials.error.GetDomException
import app.io.DataBuffer
import app.transform.AngleValue
import app.transform.ScaleFactorCompat
import app.transform.TransformCompat
import app.transform.TransformOriginCompat
import app.transform.TransformOriginUtil
import app.transform.TransformUtils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View

import com.google.android.gms.internal.ads.Is
import com.google.android.gms.internal.ads.Js
import com.google.android.gms.internal.ads.Pj
import com.google.android.gms.internal.ads.W6_2
import com.google.android.gms.internal.ads.gt

import java.io.EOFException
import java.io.IOException
import java.io.Serializable
import java.util.Arrays
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

import org.json.JSONArray
import org.json.JSONException

/**
 * Subclasses supply both callbacks. The companion helpers below never call them and need no
 * instance.
 */
abstract class MyClassC {

    abstract fun onMessageReceived(message: com.google.firebase.messaging.o_2)
    abstract fun onError(throwable: Throwable)

    companion object {
        // Maps a zero-based index to the matching one-based value, for example 3 to 4. Any index
        // outside 0..5, such as 9 or -1, falls back to 1.
        fun fromIndex(i: Int): Int {
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (i2 in values) {
                if (i2 - 1 == i) {
                    return i2
                }
            }
            return 1
        }

        // Builds a Bundle from a JSON array of objects, each naming a Bundle key in "bk", a
        // preference location in "sk" and a value kind in "type". Each matching preference value
        // is copied under its Bundle key.
        fun loadPreferenceBundle(context: Context, jsonString: String?): Bundle {
            val jsonArray =
                if (!TextUtils.isEmpty(jsonString)) {
                    try {
                        JSONArray(jsonString)
                    } catch (e: JSONException) {
                        AdLog.error("JSON parsing error", e)
                        null
                    }
                } else null
            // Null, empty or unparsable JSON returns the shared Bundle.EMPTY rather than a fresh
            // Bundle, so callers get no mutable bundle in that case.
            if (jsonArray == null) {
                return Bundle.EMPTY
            } else {
                val bundle = Bundle()
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.optJSONObject(i)
                    val key = jsonObject.optString("bk")
                    val preferenceNameKey = jsonObject.optString("sk")
                    val typeValue = jsonObject.optInt("type", -1)
                    // JSON type 0 becomes 1 (string), 1 becomes 2 (number) and 2 becomes 3
                    // (boolean). A missing type reads as -1 and becomes 0, which skips the entry.
                    val type =
                        when (typeValue) {
                            0 -> 1
                            1 -> 2
                            2 -> 3
                            else -> 0
                        }
                    if (
                        !TextUtils.isEmpty(key) &&
                            !TextUtils.isEmpty(preferenceNameKey) &&
                            type != 0
                    ) {
                        // "name/key" reads a named preferences file, a plain "key" the default one
                        val splitKeys = Pj.c(gt('/')).e(preferenceNameKey)
                        // A location that splits into one part reads that key from the default
                        // preferences. Two parts read the second as a key inside the file named by
                        // the first. Zero or more than two parts give null, and the entry is
                        // skipped.
                        val preferenceValue: Any? =
                            if (splitKeys.size <= 2 && !splitKeys.isEmpty()) {
                                val sp =
                                    if (splitKeys.size == 1)
                                        PreferenceManager.getDefaultSharedPreferences(context)
                                    else context.getSharedPreferences(splitKeys[0] as String, 0)
                                // getAll returns the stored object whatever its type, so the type
                                // check happens below. An absent key yields null.
                                sp.getAll()[splitKeys[if (splitKeys.size == 1) 0 else 1] as String]
                            } else null
                        if (preferenceValue != null) {
                            // A stored value whose type does not fit the requested kind is dropped
                            // silently. For example, type 1 with a stored Boolean adds nothing,
                            // and a numeric entry accepts Int, Long or Float only.
                            when (type - 1) {
                                0 -> {
                                    if (preferenceValue is String) {
                                        bundle.putString(key, preferenceValue)
                                    }
                                }
                                1 -> {
                                    if (preferenceValue is Int) {
                                        bundle.putInt(key, preferenceValue)
                                    } else if (preferenceValue is Long) {
                                        bundle.putLong(key, preferenceValue)
                                    } else if (preferenceValue is Float) {
                                        bundle.putFloat(key, preferenceValue)
                                    }
                                }
                                2 -> {
                                    if (preferenceValue is Boolean) {
                                        bundle.putBoolean(key, preferenceValue)
                                    }
                                }
                            }
                        }
                    }
                }
                return bundle
            }
        }

        // Reads four bytes starting at i as an unsigned little-endian 32-bit value in
        // 0..4294967295. Bytes 01 02 00 00 give 513. The caller must ensure i + 3 is inside the
        // array.
        fun readLittleEndianInt(i: Int, bs: ByteArray): Long =
            (bs[i].toInt().and(255) or bs[i + 1].toInt().and(255).shl(8) or
                    bs[i + 2].toInt().and(255).shl(16) or
                    bs[i + 3].toInt().and(255).shl(24))
                .toLong()
                .and(4294967295L)

        // Writes the low 32 bits of l into bs[i..i+3], least significant byte first, so 0x01020304
        // becomes 04 03 02 01. Higher bits are discarded.
        fun writeLittleEndian(bs: ByteArray, l: Long, i: Int) {
            var lVar = l
            for (i2 in 0..3) {
                bs[i + i2] = lVar.and(255L).toByte()
                lVar = lVar.shr(8)
            }
        }

        // Computes a Poly1305 tag. Bytes 0..15 of the 32-byte key give the multiplier r, and bytes
        // 16..31 give the value s added at the end. The accumulator h holds five 26-bit limbs so
        // that limb products fit in a Long. With an empty message the loop never runs, h stays 0
        // and the tag equals s.
        fun poly1305Mac(bs: ByteArray, bs2: ByteArray): ByteArray {
            require(bs.size == 32) { "The key length in bytes must be 32." }
            // Clamped key part r in 26-bit limbs
            val r0 = readLittleEndianInt(0, bs) and 0x3ffffffL
            // Each overlapping 4-byte read is shifted so the limb starts at bit 26·k. The masks
            // keep 26 bits, or 20 for r4, and clear the bits that key clamping requires.
            val r1 = (readLittleEndianInt(3, bs) shr 2) and 0x3ffff03L
            val r2 = (readLittleEndianInt(6, bs) shr 4) and 0x3ffc0ffL
            val r3 = (readLittleEndianInt(9, bs) shr 6) and 0x3f03fffL
            val r4 = (readLittleEndianInt(12, bs) shr 8) and 0xfffffL
            // Because 2^130 is congruent to 5 modulo 2^130 - 5, products that land above 2^130 are
            // folded back by multiplying by 5. Precomputing r·5 saves that work in every block.
            val s1 = r1 * 5L
            val s2 = r2 * 5L
            val s3 = r3 * 5L
            val s4 = r4 * 5L
            // Holds up to 16 message bytes plus one extra byte for the padding bit.
            val block = ByteArray(17)
            var h0 = 0L
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            var i = 0
            while (i < bs2.size) {
                val min = Math.min(16, bs2.size - i)
                System.arraycopy(bs2, i, block, 0, min)
                // A 0x01 byte is placed right after the data. For a full block it lands at index
                // 16, adding 2^128. For a short block the bytes after it are zeroed, so leftovers
                // from the previous block cannot leak in.
                block[min] = 1
                if (min != 16) {
                    Arrays.fill(block, min + 1, 17, 0.toByte())
                }
                val t0 = h0 + (readLittleEndianInt(0, block) and 0x3ffffffL)
                val t1 = h1 + ((readLittleEndianInt(3, block) shr 2) and 0x3ffffffL)
                val t2 = h2 + ((readLittleEndianInt(6, block) shr 4) and 0x3ffffffL)
                val t3 = h3 + ((readLittleEndianInt(9, block) shr 6) and 0x3ffffffL)
                // block[16] shifted by 24 within limb 4 (bit 104 overall) sets bit 128, but only
                // for full blocks, because short blocks keep their marker inside the first 16
                // bytes.
                val t4 =
                    h4 + (((readLittleEndianInt(12, block) shr 8) and 0x3ffffffL) or
                        (block[16].toInt() shl 24).toLong())
                // Schoolbook multiplication of (h + block) by r modulo 2^130 - 5. Each dk collects
                // the products landing in limb k, and the 5-folded sk terms replace those that
                // wrap past limb 4. The carry from the previous dk is added before masking.
                val d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)))
                val d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 shr 26)
                val d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 shr 26)
                val d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 shr 26)
                val d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 shr 26)
                h4 = d4 and 0x3ffffffL
                // The overflow above limb 4 wraps to limb 0 multiplied by 5, and its own carry
                // goes into limb 1, keeping every limb near 26 bits for the next block.
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                i += 16
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
            }
            // Finishes carrying through all limbs so that g0..g4 are fully reduced 26-bit limbs,
            // with overflow from limb 4 folded into limb 0 again.
            val f2 = h2 + (h1 shr 26)
            val g2 = f2 and 0x3ffffffL
            val f3 = h3 + (f2 shr 26)
            val g3 = f3 and 0x3ffffffL
            val f4 = h4 + (f3 shr 26)
            val g4 = f4 and 0x3ffffffL
            val f0 = (f4 shr 26) * 5L + h0
            val g0 = f0 and 0x3ffffffL
            val g1 = (h1 and 0x3ffffffL) + (f0 shr 26)
            // Computes m = h + 5 - 2^130, which is h - (2^130 - 5). If h is below the modulus, m4
            // is negative.
            val m0 = g0 + 5L
            val m1 = g1 + (m0 shr 26)
            val m2 = g2 + (m1 shr 26)
            val m3 = g3 + (m2 shr 26)
            val m4 = g4 + (m3 shr 26) - 67108864L
            // mask is all ones when m4 is negative, selecting h; otherwise it is zero, selecting h
            // minus the modulus. This picks the reduced value without branching on the data.
            val mask = m4 shr 63
            val notMask = mask.inv()
            val o1 = (g1 and mask) or ((m1 and 0x3ffffffL) and notMask)
            val o2 = (g2 and mask) or ((m2 and 0x3ffffffL) and notMask)
            val o3 = (g3 and mask) or ((m3 and 0x3ffffffL) and notMask)
            // Repacks the five 26-bit limbs into four 32-bit words and adds the matching word of
            // s. Each word passes its carry to the next through shr 32, and the last carry is
            // dropped, giving the sum modulo 2^128.
            val tag0 =
                readLittleEndianInt(16, bs) +
                    (((g0 and mask) or ((m0 and 0x3ffffffL) and notMask) or (o1 shl 26)) and 0xffffffffL)
            val tag1 =
                readLittleEndianInt(20, bs) +
                    (((o1 shr 6) or (o2 shl 20)) and 0xffffffffL) +
                    (tag0 shr 32)
            val tag2 =
                readLittleEndianInt(24, bs) +
                    (((o2 shr 12) or (o3 shl 14)) and 0xffffffffL) +
                    (tag1 shr 32)
            val tag3 =
                (readLittleEndianInt(28, bs) +
                    (((o3 shr 18) or (((g4 and mask) or (m4 and notMask)) shl 8)) and 0xffffffffL) +
                    (tag2 shr 32)) and 0xffffffffL
            val out = ByteArray(16)
            writeLittleEndian(out, tag0 and 0xffffffffL, 0)
            writeLittleEndian(out, tag1 and 0xffffffffL, 4)
            writeLittleEndian(out, tag2 and 0xffffffffL, 8)
            writeLittleEndian(out, tag3, 12)
            return out
        }

        // Formats a code point as a glyph name with at least four uppercase hex digits: 0x41 gives
        // "uni0041" and 0x1F600 gives "uni1F600".
        fun unicodeGlyphName(i: Int): String {
            val upperCase = Integer.toString(i, 16).uppercase(Locale.US)
            return when (upperCase.length) {
                1 -> "uni000${upperCase}"
                2 -> "uni00${upperCase}"
                3 -> "uni0${upperCase}"
                else -> "uni${upperCase}"
            }
        }

        // Builds a backtick-quoted trigger name from the table and trigger type, so names with
        // unusual characters stay one SQL identifier.
        fun roomTriggerName(tableName: String, triggerType: String): String =
            "`room_table_modification_trigger_${tableName}_$triggerType`"

        // Scans the state array until it finds state_checked, which returns the same array, or a 0
        // slot, which is filled in a copy. For [a, 0, 0] the result is [a, checked, 0]. With
        // neither present, the copy grows by one slot.
        fun withCheckedState(states: IntArray): IntArray {
            for (i in states.indices) {
                val current = states[i]
                if (current == android.R.attr.state_checked) {
                    return states
                } else if (current == 0) {
                    val newStates = states.clone()
                    newStates[i] = android.R.attr.state_checked
                    return newStates
                }
            }
            val newStates = states.copyOf(states.size + 1)
            newStates[states.size] = android.R.attr.state_checked
            return newStates
        }

        // Accepts only radix values 2 through 36 and throws IllegalArgumentException otherwise.
        // The message prints the range as 2..36.
        fun value2(i: Int) {
            require(2 <= i && i < 37) {
                "radix $i was not in valid range ${2..36}"
            }
        }

        // When z is true, also compares the uppercase forms and then the lowercase forms of those
        // uppercase forms, catching characters whose upper and lower mappings do not round-trip.
        fun charsEqual(c: Char, c2: Char, z: Boolean): Boolean =
            c == c2 ||
                (z && (c.uppercaseChar().equals(c2.uppercaseChar()) ||
                    c.uppercaseChar().lowercaseChar().equals(c2.uppercaseChar().lowercaseChar())))

        // Layers drawable2 over drawable. If either is null, the other is returned unchanged.
        fun value3(
            drawable: Drawable?,
            drawable2: Drawable?,
            i: Int,
            i2: Int,
        ): Drawable? {
            if (drawable == null) {
                return drawable2
            } else if (drawable2 == null) {
                return drawable
            } else {
                var intrinsicWidth = i
                var intrinsicHeight = i2
                // A size of -1 means unspecified: the overlay's own intrinsic size is used, then
                // the base drawable's if that is also -1.
                if (intrinsicWidth == -1) {
                    intrinsicWidth = drawable2.intrinsicWidth
                    if (intrinsicWidth == -1) {
                        intrinsicWidth = drawable.intrinsicWidth
                    }
                }
                if (intrinsicHeight == -1) {
                    intrinsicHeight = drawable2.intrinsicHeight
                    if (intrinsicHeight == -1) {
                        intrinsicHeight = drawable.intrinsicHeight
                    }
                }
                // Shrink the overlay to fit inside the base drawable, keeping its aspect ratio
                if (
                    (intrinsicWidth > drawable.intrinsicWidth ||
                        intrinsicHeight > drawable.intrinsicHeight)
                ) {
                    val f = intrinsicWidth.toFloat()
                    val f2 = intrinsicHeight.toFloat()
                    // Base 100x50 and overlay 200x200 give ratio 1, below 2, so the height becomes
                    // 50 and the width 50. An overlay of 300x100 has ratio 3, so the width becomes
                    // 100 and the height 33.
                    if (f / f2 >= drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight) {
                        intrinsicWidth = drawable.intrinsicWidth
                        intrinsicHeight = (intrinsicWidth / (f / f2)).toInt()
                    } else {
                        intrinsicHeight = drawable.intrinsicHeight
                        intrinsicWidth = ((f / f2) * intrinsicHeight).toInt()
                    }
                }
                // Layer 0 is the base and layer 1 the overlay, so the size and gravity calls below
                // target the overlay.
                val layerDrawable = LayerDrawable(arrayOf(drawable, drawable2))
                layerDrawable.setLayerSize(1, intrinsicWidth, intrinsicHeight)
                // Gravity 17 is Gravity.CENTER, which centers the resized overlay inside the base
                // bounds.
                layerDrawable.setLayerGravity(1, 17)
                return layerDrawable
            }
        }

        // Prints the parts in the order value1, value2, value3, scale origin, rotation origin,
        // comma-separated inside parentheses.
        fun transformToString(transform: TransformCompat): String =
            buildString {
                append("(")
                append(TransformUtils.toSizeString(transform.value1))
                append(",")
                append(geometry.MyClassA.offsetToString(transform.value2))
                append(",")
                append(transform.value3)
                append(",")
                append(TransformOriginUtil.value3(transform.scaleOrigin))
                append(",")
                append(TransformOriginUtil.value3(transform.rotationOrigin))
                append(")")
            }

        // Combines two transforms and throws when both have a non-empty scale (scale not equal to
        // TransformUtils.value2()) but different scale origins. It also throws when both have
        // nonzero rotation but different rotation origins.
        fun mergeTransform(
            transform: TransformCompat,
            other: TransformCompat,
        ): TransformCompat {
            val rotation = transform.value3
            val scale = transform.value1
            val rotationOrigin = transform.rotationOrigin
            val rotation2 = other.value3
            val scale2 = other.value1
            val rotationOrigin2 = other.rotationOrigin
            val scaleOrigin = transform.scaleOrigin
            val scaleOrigin2 = other.scaleOrigin
            if (
                !TransformOriginCompat.value1(scaleOrigin, scaleOrigin2) &&
                    !ScaleFactorCompat.value1(scale, TransformUtils.value2()) &&
                    !ScaleFactorCompat.value1(scale2, TransformUtils.value2())
            ) {
                val string =
                    "When both this and other TransformCompat's scale are not empty, their scaleOrigin must be the same: this.scaleOrigin=${TransformOriginCompat.value2(scaleOrigin)}, other.scaleOrigin=${TransformOriginCompat.value2(scaleOrigin2)}"
                throw IllegalArgumentException(string)
            } else if (
                !TransformOriginCompat.value1(rotationOrigin, rotationOrigin2) &&
                    rotation != 0.0f &&
                    rotation2 != 0.0f
            ) {
                val string =
                    "When both this and other TransformCompat's rotation are not zero, their rotationOrigin must be the same: this.rotationOrigin=${TransformOriginCompat.value2(rotationOrigin)}, other.rotationOrigin=${TransformOriginCompat.value2(rotationOrigin2)}"
                throw IllegalArgumentException(string)
            } else {
                // An origin only matters when its transform uses it. For example, this rotation 0
                // and other rotation 45 with different origins takes other's origin. With this at
                // 30 and other at 0, this origin is kept.
                val scaleOrigin3 =
                    if (
                        !TransformOriginCompat.value1(scaleOrigin, scaleOrigin2) &&
                            !ScaleFactorCompat.value1(scale2, TransformUtils.value2())
                    ) {
                        scaleOrigin2
                    } else {
                        scaleOrigin
                    }
                val rotationOrigin3 =
                    if (
                        !TransformOriginCompat.value1(rotationOrigin, rotationOrigin2) &&
                            rotation2 != 0.0f
                    ) {
                        rotationOrigin2
                    } else {
                        rotationOrigin
                    }
                // The value2 and value3 parts of both scales are multiplied pairwise. This offset
                // is first passed through scaleOffset with other's scale, then combined with
                // other's offset. The rotations are added.
                return TransformCompat(
                    TransformUtils.value1(
                        ScaleFactorCompat.value2(scale) * ScaleFactorCompat.value2(scale2),
                        ScaleFactorCompat.value3(scale) * ScaleFactorCompat.value3(scale2),
                    ),
                    AngleValue.b(geometry.MyClassA.scaleOffset(transform.value2, scale2), other.value2),
                    rotation + rotation2,
                    scaleOrigin3,
                    rotationOrigin3,
                )
            }
        }

        // A ColorDrawable becomes a one-color list. ColorStateListDrawable exists only from API
        // 29, hence the version check. A null or other drawable gives null.
        fun toColorStateList(drawable: Drawable?): ColorStateList? =
            when {
                drawable is ColorDrawable -> ColorStateList.valueOf(drawable.color)
                Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable ->
                    drawable.colorStateList
                else -> null
            }

        // Locale.US keeps the decimal point a dot. For example, 0x80FF0000 becomes
        // rgba(255,0,0,0.502), since alpha 128/255 rounds to three places.
        fun colorToRgbaString(i: Int): String =
            String.format(
                Locale.US,
                "rgba(%d,%d,%d,%.3f)",
                Color.red(i),
                Color.green(i),
                Color.blue(i),
                Color.alpha(i) / 255.0,
            )

        // A null drawable gives null. Without a color list, the drawable is returned untouched.
        fun tintDrawable(
            drawable: Drawable?,
            colorStateList: ColorStateList?,
            mode: PorterDuff.Mode?,
        ): Drawable? {
            if (drawable == null) {
                return null
            }
            if (colorStateList != null) {
                // mutate() stops the tint-mode change from reaching other drawables that share the
                // same constant state.
                val drawable = drawable.mutate()
                if (mode != null) {
                    drawables.MyClassA.setTintMode(drawable, mode)
                }
                return drawable
            }
            return drawable
        }

        // Math.getExponent returns 1024 only for NaN and infinities, so this accepts every finite
        // value, including zero and subnormals.
        fun isNormalDouble(d: Double): Boolean =
            Math.getExponent(d) <= 1023

        fun doubleToMantissaBits(d: Double): Long {
            require(isNormalDouble(d)) { "not a normal value" }
            val exponent = Math.getExponent(d)
            val bits = java.lang.Double.doubleToRawLongBits(d) and 0xfffffffffffffL
            // Zero and subnormals (exponent -1023) have no implicit leading bit, so their fraction
            // is shifted left by one. Normal values get bit 52 set, so 1.0 gives 1 shl 52.
            return if (exponent == -1023) bits shl 1 else bits or (1L shl 52)
        }

        fun value1(error: errortype.MyClassA, message: String, exception: GetDomException?): Exception =
            GetDomException(error, message)

        // The view must already have layout params. requestLayout is needed because assigning the
        // width alone does not trigger a new measure pass.
        fun setViewWidth(view: View, i: Int) {
            view.layoutParams.width = i
            view.requestLayout()
        }

        // Clears stored state, with each step gated by a Boolean flag read from
        // MyApplicationClass.instance.value3. The database is deleted only when its flag is true
        // and a context is given.
        fun clearStorage(context: Context?) {
            val offlineFlag = W6_2.I5
            if (MyApplicationClass.instance.value3.value1(offlineFlag) as Boolean && context != null) {
                context.deleteDatabase("OfflineUpload.db")
            }
            try {
                val storage = Is.c(context)
                val paidStorage = Js.c(context)
                // Both calls on storage run under the lock on Is::class.java, first with false and
                // then with true.
                synchronized(Is::class.java) { storage.a(false) }
                synchronized(Is::class.java) { storage.a(true) }
                paidStorage.d()
                val publisherFlag = W6_2.O2
                if (MyApplicationClass.instance.value3.value1(publisherFlag) as Boolean) {
                    paidStorage.c.z("paidv2_publisher_option")
                }
                val userFlag = W6_2.P2
                if (MyApplicationClass.instance.value3.value1(userFlag) as Boolean) {
                    paidStorage.c.z("paidv2_user_option")
                }
            } catch (e: IOException) {
                AdsRuntime.instance.errorReporter.report("clearStorageOnIdlessMode", e)
            }
        }

        // Returns null for anonymous and local classes, which have no usable name.
        fun getKotlinClassName(cls: kotlin.jvm.internal.a_2): String? {
            if (cls.B.isAnonymousClass) {
                return null
            } else if (cls.B.isLocalClass) {
                return null
            } else if (cls.B.isArray) {
                // Only primitive arrays whose component name has an entry in D get that entry plus
                // "Array". All other arrays report "kotlin.Array".
                val str =
                    if (!cls.B.componentType.isPrimitive || kotlin.jvm.internal.a_2.D[cls.B.componentType.name] == null)
                        null
                    else "${kotlin.jvm.internal.a_2.D[cls.B.componentType.name]}Array"
                return str ?: "kotlin.Array"
            } else {
                // A mapped name from D wins over the Java canonical name. canonicalName itself can
                // be null.
                val simpleName = kotlin.jvm.internal.a_2.D[cls.B.name] as String?
                return simpleName ?: cls.B.canonicalName
            }
        }

        // The comparison is case-sensitive, so "get" or "head" count as non-safe.
        fun isNonSafeMethod(method: String): Boolean =
            method != "GET" && method != "HEAD"

        // An IntArray is widened into a new LongArray. A LongArray is returned as the same
        // instance, so writes to the result reach the input. Null or any other type gives null.
        fun toLongArray(obj: Serializable?): LongArray? {
            if (obj is IntArray) {
                val intArray = obj
                val longArray = LongArray(intArray.size)
                for (i in intArray.indices) {
                    longArray[i] = intArray[i].toLong()
                }
                return longArray
            } else if (obj is LongArray) {
                return obj
            } else {
                return null
            }
        }

        // True when current equals s, or when current is one parenthesized group wrapping the
        // whole string whose trimmed inside equals s. For example, "( a )" matches "a".
        fun matchesParenthesized(current: String, s: String?): Boolean {
            if (current == s) {
                return true
            } else if (current.length == 0) {
                return false
            } else {
                var depth = 0
                var i = 0
                for (char in current) {
                    // The first character must be an opening parenthesis, or there is no outer
                    // group.
                    val cIsOpenParen = i++ == 0 && char != '('
                    if (cIsOpenParen) return false

                    if (char == '(') {
                        depth++
                    } else if (char == ')') {
                        depth--
                        if (depth == 0 && i != current.length) return false
                    }
                }
                // Unbalanced input such as "((a)" ends with nonzero depth and fails. "()" reduces
                // to an empty string.
                return if (depth == 0) {
                    val tmp = current.substring(1, current.length - 1).trim()
                    tmp == s
                } else false
            }
        }

        // Replaces each "%s" in order with the next argument. Extra arguments go at the end in
        // brackets, so ("a %s", 1, 2) gives "a 1 [2]". Extra placeholders stay as literal text.
        fun lenientFormat(template: String, vararg objs: Any?): String {
            // The arguments are replaced in place by their string forms
            @Suppress("UNCHECKED_CAST")
            val objs = objs as Array<Any?>
            for (i in objs.indices) {
                val obj = objs[i]
                objs[i] =
                    when {
                        obj == null -> "null"
                        else ->
                            try {
                                obj.toString()
                            } catch (e: Exception) {
                                // A toString that throws does not abort formatting. The value is
                                // shown as class@identityHash with the exception class, and a
                                // warning is logged.
                                val objectToString =
                                    obj.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(obj))
                                Logger.getLogger("com.google.common.base.Strings")
                                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                                "<$objectToString threw ${e.javaClass.name}>"
                            }
                    }
            }
            // Reserves 16 characters per argument beyond the template as a size estimate.
            val stringBuilder = StringBuilder(template.length + (16 * objs.size))
            var templateStart = 0

            var i = 0
            while (i < objs.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                stringBuilder.append(template, templateStart, placeholderStart)
                stringBuilder.append(objs[i])
                templateStart = placeholderStart + 2
                i++
            }
            stringBuilder.append(template, templateStart, template.length)
            // Arguments left over after the placeholders run out are listed comma-separated inside
            // " [" and "]".
            if (i < objs.size) {
                stringBuilder.append(" [")
                stringBuilder.append(objs[i])
                i++
                while (i < objs.size) {
                    stringBuilder.append(", ")
                    stringBuilder.append(objs[i])
                    i++
                }
                stringBuilder.append(']')
            }
            return stringBuilder.toString()
        }

        // Judges whether the buffer looks like text by checking that its first 16 code points,
        // read from at most 64 bytes, contain no control characters other than whitespace. An
        // empty buffer counts as text.
        fun isPrintableText(buffer: DataBuffer): Boolean {
            return try {
                val prefix = DataBuffer()
                val byteCount = if (buffer.size < 64) buffer.size else 64L
                // Copying into a separate buffer leaves the original's content unread.
                buffer.copyTo(prefix, 0L, byteCount)
                for (i in 0..15) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readCodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (e: EOFException) {
                false
            }
        }

        // isSpaceChar adds Unicode space separators such as the no-break space, which isWhitespace
        // excludes.
        fun isWhitespaceChar(c: Char): Boolean =
            Character.isWhitespace(c) || Character.isSpaceChar(c)

        // Fills a new Bundle with the given client id and nonce, no hosted-domain filter,
        // auto-select enabled and a fixed token subtype. Either argument may be null.
        fun createSignInBundle(serverClientId: String?, nonce: String?): Bundle {
            val bundle = Bundle()
            bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId)
            bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", nonce)
            bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null)
            bundle.putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true)
            bundle.putString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE",
                "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL",
            )
            return bundle
        }
    }
}
