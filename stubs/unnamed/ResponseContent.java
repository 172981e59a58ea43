/* Stands in for okhttp3.ResponseBody under a second renamed name (an interface ResponseBody implements). */
package unnamed;

public interface ResponseContent {
    ByteSource source();
}
