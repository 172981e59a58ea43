/* Stands in for Compose's PlatformTextStyle. */
package unnamed;

public class PlatformTextStyle {
}
