/*
 * Function type with one submit method that takes seven mixed arguments.
 */
package unnamed;

import java.io.Serializable;

public interface FeedbackSubmitter extends FunctionType {
  Object submit(Integer n, AssetHeader asset, Boolean b, Integer n2,
      Object obj, Object obj2, Serializable ser);
}
