/*
 * Declares constants for ASN.1 object identifiers and uses static helper methods, called from
 * field initializers, to create and intern further identifiers as a side effect. The helpers run
 * in field declaration order when the interface is first initialized. Each intern() call registers
 * the identifier in Bouncy Castle's shared cache and returns the cached instance, so later equal
 * identifiers resolve to that same object.
 */
package asn1.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;


public interface ObjectIdentifiers {

	public static final ASN1ObjectIdentifier telephoneNumber = createTelephoneNumber();

	// Interns the neighbouring attribute types before returning the telephone number type.
	static ASN1ObjectIdentifier createTelephoneNumber() {
		new ASN1ObjectIdentifier("2.5.4.3").intern();
		new ASN1ObjectIdentifier("2.5.4.6").intern();
		new ASN1ObjectIdentifier("2.5.4.7").intern();
		new ASN1ObjectIdentifier("2.5.4.8").intern();
		new ASN1ObjectIdentifier("2.5.4.10").intern();
		new ASN1ObjectIdentifier("2.5.4.11").intern();
		return new ASN1ObjectIdentifier("2.5.4.20").intern();
	}

	public static final ASN1ObjectIdentifier name = new ASN1ObjectIdentifier("2.5.4.41").intern();
	public static final ASN1ObjectIdentifier organizationIdentifier = new ASN1ObjectIdentifier("2.5.4.97").intern();
	/**
	 * The value is always true; the field exists so that internOthers runs during interface
	 * initialization.
	 */
	public static final boolean othersInterned = internOthers();

	// Creates the remaining identifiers, which have no field of their own.
	static boolean internOthers() {
		new ASN1ObjectIdentifier("1.3.14.3.2.26").intern();
		new ASN1ObjectIdentifier("1.3.36.3.2.1").intern();
		new ASN1ObjectIdentifier("1.3.36.3.3.1.2").intern();
		new ASN1ObjectIdentifier("2.5.8.1.1").intern();
		// branch appends the given arcs to this base, for example "1.3.6.1.5.5.7" plus "48" gives
		// "1.3.6.1.5.5.7.48". Only results passed to intern() enter the cache.
		ASN1ObjectIdentifier pkix = new ASN1ObjectIdentifier("1.3.6.1.5.5.7");
		pkix.branch("6.30");
		pkix.branch("6.31");
		pkix.branch("6.32");
		pkix.branch("6.33");
		pkix.branch("1");
		new ASN1ObjectIdentifier("2.5.29");
		ASN1ObjectIdentifier accessDescriptor = pkix.branch("48");
		accessDescriptor.branch("2").intern();
		accessDescriptor.branch("1").intern();
		new ASN1ObjectIdentifier("1.2.840.113533.7.66.13");
		return true;
	}

}
