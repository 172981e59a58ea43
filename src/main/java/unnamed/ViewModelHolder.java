/*
 * Subclass of cm3 that only stores the given vg1 model.
 */
package unnamed;

public final class ViewModelHolder extends cm3 {
    public final vg1 model;

    public ViewModelHolder(vg1 model) {
        this.model = model;
    }

}
