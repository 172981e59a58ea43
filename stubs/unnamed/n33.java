/* Stands in for the job of a kotlinx.coroutines timeout coroutine under its obfuscated name: a Job (o81). */
package unnamed;

public interface n33 extends o81 {
}
