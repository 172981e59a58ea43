package unnamed;

/** The pending backup import a restore result is reported against; the first commit keeps none of its members. */
public interface PendingImport {
}
