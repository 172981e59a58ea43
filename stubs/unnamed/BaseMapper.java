/* Stands in for an unidentified library base class of small mutable holders (renamed); it carries nothing itself. */
package unnamed;

public abstract class BaseMapper {
}
