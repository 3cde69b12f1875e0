/*
 * Integer ids for the four section screens, numbered 1 to 4 and held as constants. The class has a
 * single instance and a private constructor.
 */
package mx.selvira.durango.presentation.screens.sections;

public final class SectionDestinations {
   public static final int ID_FRAGMENT_EDITORIAL = 4;
   public static final SectionDestinations INSTANCE = new SectionDestinations();
   public static final int ID_FRAGMENT_SECTION = 1;
   public static final int ID_FRAGMENT_MINUTE_BY_MINUTE = 2;
   public static final int ID_FRAGMENT_SIGLO_TV = 3;

   private SectionDestinations() {
   }
}
