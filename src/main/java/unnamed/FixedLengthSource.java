/*
 * Wraps a ReadSource so the body it yields cannot exceed an expected length, and reports the end
 * of the body to the StateHolder exactly once. Each read is forwarded to the delegate and added to
 * bytesRead. A total past contentLength becomes a ProtocolException. Reaching the exact length,
 * end of stream, close, or any IOException goes through complete. Only the first call to complete
 * notifies the StateHolder; later calls just return their argument. A contentLength of -1 disables
 * the overrun check.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource implements ReadSource {
   public final StateHolder call;
   public final ReadSource delegate;
   public final long contentLength;
   public long bytesRead;
   public boolean closed;
   public boolean firstCall;
   /**
    * Set on the first completion of any kind, including success, and never cleared.
    */
   public boolean hasErrored;

   public FixedLengthSource(StateHolder call, ReadSource delegate, long contentLength) {
      call.getClass();
      delegate.getClass();
      this.call = call;
      this.delegate = delegate;
      this.contentLength = contentLength;
      this.firstCall = true;
      // An empty body is reported complete at once, before any read.
      if (contentLength == 0L) {
         this.complete((IOException)null);
      }

   }

   public final void closeDelegate() throws IOException {
      this.delegate.close();
   }

   @Override
   public final void close() throws IOException {
      if (!this.closed) {
         // The flag is set before closing the delegate, so a second close does nothing even if the
         // first one threw.
         this.closed = true;

         try {
            this.closeDelegate();
            this.complete((IOException)null);
         } catch (IOException e) {
            throw this.complete(e);
         }
      }
   }

   @Override
   public final Timeout timeout() {
      return this.delegate.timeout();
   }

   public final IOException complete(IOException e) {
      if (this.hasErrored) {
         return e;
      } else {
         this.hasErrored = true;
         StateHolder call = this.call;
         if (e == null && this.firstCall) {
            this.firstCall = false;
            call.getClass();
         }

         // Callers throw whatever bodyComplete returns, as in close and read, so its return value
         // becomes the exception that surfaces.
         return call.bodyComplete(true, false, e);
      }
   }

   @Override
   public final long read(long byteCount, Buffer2 sink) {
      try {
         sink.getClass();
         if (!this.closed) {
            long read;
            try {
               // The delegate is asked for exactly the requested byte count.
               read = this.delegate.read(byteCount, sink);
               if (this.firstCall) {
                  this.firstCall = false;
                  this.call.getClass();
               }

               if (read == -1L) {
                  this.complete((IOException)null);
                  return -1L;
               }
            } catch (IOException e) {
               throw this.complete(e);
            }

            long total = this.bytesRead + read;
            long expected = this.contentLength;

            try {
               // For example, with contentLength 100, bytesRead 96 and 8 bytes read, total is 104,
               // so a ProtocolException is thrown and routed through complete.
               if (expected != -1L && total > expected) {
                  throw new ProtocolException("expected " + expected + " bytes but received " + total);
               }

               this.bytesRead = total;
               // Exactly 100 of 100 bytes completes the body at once; a later read still goes to
               // the delegate and may end with -1.
               if (total == expected) {
                  this.complete((IOException)null);
               }

               return read;
            } catch (IOException e) {
               throw this.complete(e);
            }
         }

         // Reading after close fails here instead of touching the delegate.
         Checks.failState("closed");
         return 0L;
      } catch (Throwable thrown) {
         // Passes checked exceptions through unchanged, even though read does not declare them.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String toString() {
      return FixedLengthSource.class.getSimpleName() + "(" + this.delegate + ")";
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
