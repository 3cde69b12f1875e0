/*
 * Resolves ad unit ID strings for banner and interstitial slots. Banner IDs come from fixed
 * per-screen maps keyed by a position letter or ANCHOR, chosen by getBannerId, with DEFAULT_BANNER
 * as the fallback. Interstitial IDs come either from a constant or from a properties file in the
 * app assets.
 */
package mx.selvira.durango.utils

import android.content.Context
import java.util.Properties

object AdMobIdsHelper {

    /**
     * Section keys that getBannerId accepts. Callers may pass them in any case, since the input is
     * uppercased before matching.
     */
    const val COVER = "COVER"
    const val NOTE = "NOTE"
    const val SECTION = "SECTION"
    const val TV = "TV"
    const val SEARCH = "SEARCH"

    const val DEFAULT_BANNER= "ca-app-pub-3940256099942544/6300978111"

    private val bannerCover = mapOf(
        "A" to "YOUR_AD_UNIT_ID_COVER_A",
        "B" to "YOUR_AD_UNIT_ID_COVER_B",
        "C" to "YOUR_AD_UNIT_ID_COVER_C",
        "D" to "YOUR_AD_UNIT_ID_COVER_D",
        "E" to "YOUR_AD_UNIT_ID_COVER_E",
        "F" to "YOUR_AD_UNIT_ID_COVER_F",
        "G" to "YOUR_AD_UNIT_ID_COVER_G",
        "H" to "YOUR_AD_UNIT_ID_COVER_H",
        "I" to "YOUR_AD_UNIT_ID_COVER_I",
        "J" to "YOUR_AD_UNIT_ID_COVER_J",
        "K" to "YOUR_AD_UNIT_ID_COVER_K",
        "L" to "YOUR_AD_UNIT_ID_COVER_L",
        "M" to "YOUR_AD_UNIT_ID_COVER_M",
        "N" to "YOUR_AD_UNIT_ID_COVER_N",
        "O" to "YOUR_AD_UNIT_ID_COVER_O"
    )

    private val bannerSection = mapOf(
        "ANCHOR" to "YOUR_AD_UNIT_ID_SECTION_ANCHOR",
        "A" to "YOUR_AD_UNIT_ID_SECTION_A",
        "B" to "YOUR_AD_UNIT_ID_SECTION_B",
        "C" to "YOUR_AD_UNIT_ID_SECTION_C",
        "D" to "YOUR_AD_UNIT_ID_SECTION_D",
        "E" to "YOUR_AD_UNIT_ID_SECTION_E",
        "F" to "YOUR_AD_UNIT_ID_SECTION_F"
    )

    private val bannerTV = mapOf(
        "A" to "YOUR_AD_UNIT_ID_TV_A",
        "B" to "YOUR_AD_UNIT_ID_TV_B",
        "C" to "YOUR_AD_UNIT_ID_TV_C",
        "ANCHOR" to "YOUR_AD_UNIT_ID_TV_ANCHOR"
    )
    /**
     * The ANCHOR entry reuses the section anchor ID, so this map must stay declared after
     * bannerSection, because object properties initialize in declaration order. The value type is
     * nullable, and the elvis fallback in getBannerId absorbs that.
     */
    private val bannerNote = mapOf(
        "A" to "YOUR_AD_UNIT_ID_NOTE_A",
        "B" to "YOUR_AD_UNIT_ID_NOTE_B",
        "C" to "YOUR_AD_UNIT_ID_NOTE_C",
        "ANCHOR" to bannerSection.get("ANCHOR")
    )

    private val bannerSearch = mapOf(
        "A" to "YOUR_AD_UNIT_ID_SEARCH_A",
        "B" to "YOUR_AD_UNIT_ID_SEARCH_B",
        "C" to "YOUR_AD_UNIT_ID_SEARCH_C",
        "D" to "YOUR_AD_UNIT_ID_SEARCH_D",
    )

    /**
     * Both arguments are case-insensitive. For example, ("note", "anchor") yields the section
     * anchor ID, while ("TV", "D") yields DEFAULT_BANNER because D is absent from the TV map.
     */
    fun getBannerId(section: String, position: String):String{
        return when (section.uppercase()) {
            COVER -> bannerCover[position.uppercase()] ?: DEFAULT_BANNER
            SECTION -> bannerSection[position.uppercase()] ?: DEFAULT_BANNER
            TV -> bannerTV[position.uppercase()] ?: DEFAULT_BANNER
            NOTE -> bannerNote[position.uppercase()] ?: DEFAULT_BANNER
            SEARCH -> bannerSearch[position.uppercase()] ?: DEFAULT_BANNER
            else -> DEFAULT_BANNER
        }
    }

    private val interstitial = "YOUR_INTERSTITIAL_AD_UNIT_ID"

    /**
     * Returns the built-in constant without reading assets.
     */
    fun getInterstitial() : String {
        return interstitial
    }

    /**
     * Reads INTERSTITIAL_AD_UNIT_ID from admob-prod.properties in the assets. A missing or
     * unreadable file, or a missing key, returns an empty string instead of throwing.
     */
    fun getInterstitialId(context: Context):String{
        val props = Properties()
        try {
            context.assets.open("admob-prod.properties").use {
                props.load(it)
            }
        } catch (e: Exception) {
            return ""
        }
        return try{
            props.getProperty("INTERSTITIAL_AD_UNIT_ID", "")
        } catch (_: Exception){
            ""
        }
    }
}
