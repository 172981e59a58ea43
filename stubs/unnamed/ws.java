/* Stands in for kotlinx.coroutines.channels.BufferOverflow under its obfuscated name (yv hands it on by name). */
package unnamed;

public enum ws {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
