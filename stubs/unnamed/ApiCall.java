/* Stands in for Play services' BasePendingResult of an API call under a renamed name: strongReference keeps the result alive. */
package unnamed;

public class ApiCall {
    public boolean strongReference;
}
