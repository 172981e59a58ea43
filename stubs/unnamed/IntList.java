/* Stands in for the kotlin ArrayList<Int> an R8-inlined mapNotNull/toIntArray builds. */
package unnamed;

import java.util.ArrayList;

public class IntList extends ArrayList<Integer> {
}
