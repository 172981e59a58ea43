/* Stands in for androidx.lifecycle's ViewModel holder base under its obfuscated name. */
package unnamed;

public abstract class cm3 {
}
