package unnamed;

import java.io.File;

/**
 * Holds the suspended state of delegate.deleteSnapshotFiles. t stores the resumed result, sets the label's
 * sign bit, and re-enters deleteSnapshotFiles with null arguments and this object as continuation.
 */
public final class FileContinuation extends o70 {
   public Object result;
   public int label;
   public ur1 state;
   public String path;
   public File file;
   public final BackupManager delegate;

   public FileContinuation(BackupManager delegate, o70 completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.delegate.deleteSnapshotFiles(null, null, this);
   }
}
