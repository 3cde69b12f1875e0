/*
 * Abstract subclass of ColorMixer that adds only a public no-argument constructor.
 */
package sequences;

import b4.ColorMixer;

public abstract class AbstractRecord extends ColorMixer {

  public AbstractRecord() {
  }
}
