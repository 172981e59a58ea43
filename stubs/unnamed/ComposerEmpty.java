/* Stands in for Compose's Composer.Empty under the name the files use; s30.a is the value. */
package unnamed;

public interface ComposerEmpty {
    dd EMPTY = s30.a;
    dd Empty = s30.a;
    dd a = s30.a;
    dd INSTANCE = s30.a;
}
