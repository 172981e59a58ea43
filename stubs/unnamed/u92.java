/* Stands in for OkHttp's Protocol; f is the protocol's name. */
package unnamed;

public enum u92 {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic");

    public final String f;

    u92(String f) {
        this.f = f;
    }

    @Override
    public String toString() {
        return f;
    }
}
