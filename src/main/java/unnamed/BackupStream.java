package unnamed;

/** The cloud restore screen's switch that lets a restore go ahead once a snapshot is staged (ContextBlock stage 17). */
public interface BackupStream {
    void setEnabled(boolean enabled);
}
