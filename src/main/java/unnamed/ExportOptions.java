package unnamed;

/** The options of a local backup export: the state they are stored in is read back as the pending ExportScope (VaultActionLambda), so ExportScope implements this name. */
public interface ExportOptions {
}
