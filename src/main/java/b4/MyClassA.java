/*
 * Checked exception carrying a message and, optionally, the underlying cause that triggered it.
 */
package b4;

public final class MyClassA extends Exception {
   public MyClassA(String message) {
      super(message);
   }

   public MyClassA(String message, Throwable cause) {
      super(message, cause);
   }
}
