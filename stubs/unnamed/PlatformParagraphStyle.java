/* Stands in for Compose's PlatformParagraphStyle. */
package unnamed;

public class PlatformParagraphStyle {
}
