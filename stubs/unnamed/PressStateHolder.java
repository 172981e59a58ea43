/* Stands in for the MutableState holding a clickable's current press (renamed). */
package unnamed;

public interface PressStateHolder extends MutableStateRef {
}
