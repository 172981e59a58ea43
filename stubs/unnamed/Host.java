/* Stands in for an unidentified lifecycle-bound host (renamed): it performs its action and is removed from its lifecycle registry. */
package unnamed;

public abstract class Host {
    public yo1 registry;

    public abstract void perform();
}
