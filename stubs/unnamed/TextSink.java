/* Stands in for an unidentified text sink (renamed) a session writes to. */
package unnamed;

public interface TextSink {
    void write(String text);
}
