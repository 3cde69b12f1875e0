package mx.selvira.durango.utils

import android.content.res.Resources
import android.text.Spanned
import androidx.core.text.HtmlCompat
import mx.selvira.durango.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

fun String.formatToDateDay(): String {
    val locale = Locale("es", "MX")
    return try {
        val sdfInput = SimpleDateFormat("yyyy-MM-dd", locale)
        // parse reads from the start and ignores trailing text, so a value with a time part still
        // parses. Leniency also rolls values like month 13 into the next year instead of failing.
        val date = sdfInput.parse(this) ?: return this // Si no parsea, solo devuelve el string original
        // Periods from abbreviated day and month names are removed before lowercasing.
        val sdfOutput = SimpleDateFormat("EEE, dd 'de' MMM 'de' yyyy", locale)
        sdfOutput.format(date).replace(".", "").lowercase(locale)
    } catch (e: Exception) {
        this // Si hay un error, regresa el string original
    }
}

fun String.addSuffixHrs(): String {
    return formatIfTime()
}

fun String.formatIfTime(): String {
    // Matches "9:30" or "09:30" but not "09:30:00". Digits are not range-checked, so "7:99" also
    // gets the suffix.
    val pattern = Pattern.compile("^\\d{1,2}:\\d{2}$") // Solo acepta H:MM o HH:MM
    return if (pattern.matcher(this).matches()) {
        "$this hrs"
    } else {
        this
    }
}

fun String.formatToDateSlashes(): String {
    val locale = Locale("es", "MX")
    return try {
        val sdfInput = SimpleDateFormat("yyyy-MM-dd", locale)
        val date = sdfInput.parse(this) ?: return this // if no parsea, retorna el string original
        val sdfOutput = SimpleDateFormat("dd/MM/yyyy", locale)
        sdfOutput.format(date)
    } catch (e: Exception) {
        this // cuando ocurre un error, retornamos el string original
    }
}

fun String.formatToDateTimeSpanish(): String {
    val locale = ES_MX
    try {
        val formats = listOf(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale),
            SimpleDateFormat("yyyy-MM-dd", locale),
            SimpleDateFormat("dd/MM/yyyy HH:mm:ss", locale),
            SimpleDateFormat("dd/MM/yyyy", locale)
        )
        // The first format that parses wins. Because trailing text is ignored, the date-only
        // patterns must stay after their datetime forms or the time would be lost.
        val date = formats.firstNotNullOfOrNull {
            try { it.parse(this.trim()) } catch (_: Exception) { null }
        } ?: return this
        // Dates are compared by calendar day in the default time zone. A same-day value shows only
        // HH:mm.
        val cal = Calendar.getInstance()
        val now = Date()
        cal.time = now
        val nowYear = cal.get(Calendar.YEAR)
        val nowMonth = cal.get(Calendar.MONTH)
        val nowDay = cal.get(Calendar.DAY_OF_MONTH)
        cal.time = date
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        return if (nowYear == year && nowMonth == month && nowDay == day) {
            val timeFormat = SimpleDateFormat("HH:mm", locale)
            timeFormat.format(date)
        } else {
            // Unlike formatToDateDay, periods in abbreviations are kept here.
            val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy", locale)
            dateFormat.format(date).lowercase(locale)
        }
    } catch (e: Exception) {
        return this
    }
}

fun String.formatToPublishedOn(res: Resources): String {
    val locale = ES_MX
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)

    return try {
        // Only "yyyy-MM-dd HH:mm:ss" is accepted, and any other input is returned unchanged.
        val parsedDate = format.parse(this.trim())
        parsedDate?.let {
            val prettyDate = it.toPrettyDate(locale)
            val time = SimpleDateFormat("HH:mm", locale).format(it)
            res.getString(R.string.published_on_label, prettyDate, time)
        } ?: this
    } catch (e: Exception) {
        this
    }
}

private fun Date.toPrettyDate(locale: Locale): String {
    // e.g. "18 de noviembre de 2025"
    return SimpleDateFormat("d 'de' MMMM 'de' yyyy", locale).format(this)
}

fun String.fromHTML(): Spanned {
    // 63: modo compacto de HTML
    return HtmlCompat.fromHtml(this, 63)
}


inline fun <reified T : Enum<T>, V> toEnum(
    value: V?,
    mapper: (V) -> T?,
    defaultValue: T,
    comparator: (V, V) -> Boolean = { a, b -> a == b }
): T {
    // Null returns early, so mapper never receives null.
    if (value == null) return defaultValue
    return mapper(value) ?: defaultValue
}

inline fun <reified T : Enum<T>> String.toEnum(mapper: (String) -> T?, defaultValue: T): T {
    // Blank input, including whitespace only, returns defaultValue without calling mapper.
    if (this.isBlank()) return defaultValue
    return mapper(this) ?: defaultValue
}

val String.Companion.EMPTY: String get() = ""

val String.Companion.SPACE: String
    get() = " "

private val ES_MX: Locale = Locale("es", "MX")
