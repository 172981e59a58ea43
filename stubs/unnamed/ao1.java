/* Stands in for AppCompat's MenuPresenter.Callback under its obfuscated name. */
package unnamed;

public interface ao1 {
}
