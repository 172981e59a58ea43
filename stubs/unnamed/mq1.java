/* Stands in for androidx.lifecycle's MutableLiveData under its obfuscated name; fh1 holds it. */
package unnamed;

public class mq1 extends fh1 {
}
