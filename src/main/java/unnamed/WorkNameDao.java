/*
 * Stores work names against work spec ids and looks them up in both directions.
 */
package unnamed;

import java.util.List;

public interface WorkNameDao {
   void insert(WorkSpecRecord workName);

   List<String> getNamesForWorkSpecId(String workSpecId);

   List<String> getWorkSpecIdsWithName(String name);
}
