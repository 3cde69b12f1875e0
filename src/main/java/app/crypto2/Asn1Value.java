/*
 * Abstract base for the ItemSelector types here; it declares only a no-argument constructor.
 */
package app.crypto2;

import select.ItemSelector;

public abstract class Asn1Value implements ItemSelector {
    public Asn1Value() {
    }
}
