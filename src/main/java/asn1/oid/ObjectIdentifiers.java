package asn1.oid;

import asn1.ObjectId;

import com.google.android.gms.internal.measurement.q1_2;

public interface ObjectIdentifiers {

	/**
	 * Interface fields initialise in textual order, so this call runs first and interns the listed
	 * attribute types as a side effect.
	 */
	public static final ObjectId telephoneNumber = createTelephoneNumber();

	// Interns the neighbouring attribute types before returning the telephone number type.
	static ObjectId createTelephoneNumber() {
		new ObjectId("2.5.4.3").intern();
		new ObjectId("2.5.4.6").intern();
		new ObjectId("2.5.4.7").intern();
		new ObjectId("2.5.4.8").intern();
		new ObjectId("2.5.4.10").intern();
		new ObjectId("2.5.4.11").intern();
		return new ObjectId("2.5.4.20").intern();
	}

	public static final ObjectId name = q1_2.b("2.5.4.41");
	public static final ObjectId organizationIdentifier = q1_2.b("2.5.4.97");
	/**
	 * This field exists only to make internOthers run during interface initialisation; its value
	 * is always true.
	 */
	public static final boolean othersInterned = internOthers();

	// Creates the remaining identifiers, which have no field of their own.
	static boolean internOthers() {
		new ObjectId("1.3.14.3.2.26").intern();
		new ObjectId("1.3.36.3.2.1").intern();
		new ObjectId("1.3.36.3.3.1.2").intern();
		new ObjectId("2.5.8.1.1").intern();
		ObjectId pkix = new ObjectId("1.3.6.1.5.5.7");
		new ObjectId(pkix, "6.30");
		new ObjectId(pkix, "6.31");
		new ObjectId(pkix, "6.32");
		new ObjectId(pkix, "6.33");
		new ObjectId(pkix, "1");
		new ObjectId("2.5.29");
		ObjectId accessDescriptor = new ObjectId(pkix, "48");
		new ObjectId(accessDescriptor, "2").intern();
		new ObjectId(accessDescriptor, "1").intern();
		new ObjectId("1.2.840.113533.7.66.13");
		return true;
	}

}
