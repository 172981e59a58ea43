/* Stands in for the renamed supertype of ObjectToCharSequence (a Kotlin function object); it shares its name with Compose's OffsetMapping, which stands as OffsetMapping. */
package unnamed;

public interface TextMapping {
}
