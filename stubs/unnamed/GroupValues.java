/* Stands in for kotlin.text's MatchResult.groupValues list under the renamed name the files use. */
package unnamed;

import java.util.ArrayList;

public final class GroupValues extends ArrayList<String> {
}
