/* Stands in for material3's Typography under the name the files use; Typography holds the fields (chain Typography <- s73 <- TypographySet <- TypographyHolder <- TypeStyles <- ThemeHolder <- TextStyles <- AppTypography <- ComposeColors <- TypographyValue). */
package unnamed;

public class TypographyValue extends ComposeColors {
}
