/*
 * Request body that streams a file to the sink in 64 KiB chunks, reporting cumulative bytes sent
 * against the declared total after each chunk. The length l reports is the constructor's
 * totalBytes, not a size measured from the file.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileRequestBody extends nr {
   public final sm1 contentType;
   public final long totalBytes;
   public final File file;
   public final o80 progressGate;
   public final cx0 progressListener;

   public FileRequestBody(sm1 contentType, long totalBytes, File file, o80 progressGate, cx0 progressListener) {
      this.contentType = contentType;
      this.totalBytes = totalBytes;
      this.file = file;
      this.progressGate = progressGate;
      this.progressListener = progressListener;
   }

   @Override
   public final void K(dt sink) throws IOException {
      byte[] ioBuffer = new byte[65536];
      FileInputStream input = new FileInputStream(this.file);
      o80 gate = this.progressGate;
      cx0 listener = this.progressListener;
      long total = this.totalBytes;
      long sent = 0L;

      try {
         while (true) {
            int read = input.read(ioBuffer);
            if (read == -1) {
               break;
            }

            // wm3.F runs with the gate before every chunk is written.
            wm3.F(gate);
            sink.V(read, ioBuffer);
            // For example, a 150,000-byte file read in full buffers reports 65536, 131072, then
            // 150000.
            sent += read;
            listener.g(sent, total);
         }
      } catch (Throwable thrown) {
         // On failure the stream and throwable go to c8.q before the throwable propagates; the
         // close below runs only on success.
         try {
            throw thrown;
         } finally {
            c8.q(input, thrown);
         }
      }

      input.close();
   }

   @Override
   public final long l() {
      return this.totalBytes;
   }

   @Override
   public final sm1 m() {
      return this.contentType;
   }
}
