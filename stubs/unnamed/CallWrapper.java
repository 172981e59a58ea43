/* Stands in for Play services' ApiCallRunner (an API call to run on the manager's handler) under a renamed name. */
package unnamed;

public final class CallWrapper {
    public final ApiCall call;

    public CallWrapper(ApiCall call) {
        this.call = call;
    }
}
