/* Stands in for Play services' GoogleApi (a client bound to the API manager) under a renamed name. */
package unnamed;

public class ApiClient {
    public final ApiManager apiManager;

    public ApiClient(ApiManager apiManager) {
        this.apiManager = apiManager;
    }
}
