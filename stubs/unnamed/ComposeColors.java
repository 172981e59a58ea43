/* Stands in for material3's Typography under a name the files use for it (ComposeScreenLambda reads bodyStyle/captionStyle through it); Typography holds the fields (chain ... <- AppTypography <- ComposeColors <- TypographyValue). */
package unnamed;

public class ComposeColors extends AppTypography {
}
