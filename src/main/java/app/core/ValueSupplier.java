package app.core;

/** Supplies the current value of a {@link Flag}. */
public interface ValueSupplier
{
	/** Returns the current value. */
	Object get();
}
