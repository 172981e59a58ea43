/* Stands in for an unidentified library interface (renamed): the event a StrengthListener handles. */
package unnamed;

public interface StrengthEvent {
}
