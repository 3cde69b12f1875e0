/*
 * Marker annotation with no members; CLASS retention keeps it in class files but hides it from
 * runtime reflection.
 */
package mx.selvira.durango.di.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface AuthClient {
}
