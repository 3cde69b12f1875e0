/*
 * Holds the section names of the cover screen as string constants, next to a single shared
 * instance.
 */
package mx.selvira.durango.presentation.screens.cover.models;

public final class CoverConstants {

    /**
     * The constructor is private, so this is the only instance of the class.
     */
    public static final CoverConstants INSTANCE = new CoverConstants();

    private CoverConstants() {
    }

    /**
     * Each section name is a lowercase literal.
     */
    public static final String SECTION_SIGLO_TV = "siglo tv";
    public static final String SECTION_EDITORIAL = "editorial";
    public static final String SECTION_FINANCE = "finanzas";
    public static final String SECTION_MEXICO_USA_AND_WORLD = "mÃ©xico, eua y mundo";
    public static final String SECTION_LA_LAGUNA = "la laguna";
    public static final String SECTION_ENTERTAINMENT = "entretenimiento";
    public static final String SECTION_US = "nosotros";
    public static final String SECTION_SOFT_COVER = "portada soft";
}
