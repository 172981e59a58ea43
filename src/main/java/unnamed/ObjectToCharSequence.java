/*
 * Returns CharSequence input unchanged, otherwise its toString text; a null argument throws
 * NullPointerException.
 */
package unnamed;

public final class ObjectToCharSequence implements TextMapping {
  public static final CharSequence toCharSequence(Object instance) {
    if (instance instanceof CharSequence) {
      return (CharSequence) instance;
    }
    return instance.toString();
  }
}
