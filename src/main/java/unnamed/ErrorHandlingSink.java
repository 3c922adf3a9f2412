/*
 * Sink wrapper that forwards write, flush and close to a delegate; each IOException sets failed
 * and goes to onError instead of being thrown.
 */
package unnamed;

import java.io.IOException;

public final class ErrorHandlingSink implements Sink {
   /**
    * Once set to true it stays true, and only write checks it.
    */
   public boolean failed;
   public final Sink delegate;
   public final ErrorCallback onError;

   public ErrorHandlingSink(Sink delegate, ErrorCallback onError) {
      this.delegate = delegate;
      this.onError = onError;
   }

   @Override
   public final Timeout getTimeout() {
      return this.delegate.getTimeout();
   }

   @Override
   public final void close() {
      try {
         // lets the compiler accept the IOException catch below
         if (false) {
            throw (IOException)null;
         }
         // Close is still forwarded after an earlier failure, and exceptions other than
         // IOException pass through uncaught.
         this.delegate.close();
      } catch (IOException e) {
         this.failed = true;
         this.onError.invoke(e);
      }
   }

   @Override
   public final void flush() {
      try {
         // lets the compiler accept the IOException catch below
         if (false) {
            throw (IOException)null;
         }
         this.delegate.flush();
      } catch (IOException e) {
         this.failed = true;
         this.onError.invoke(e);
      }
   }

   @Override
   public final void write(long byteCount, Buffer2 source) {
      // After a failure the bytes are still consumed from source through skip, so the caller sees
      // its buffer drained as if the write had happened.
      if (this.failed) {
         source.skip(byteCount);
      } else {
         try {
            // lets the compiler accept the IOException catch below
            if (false) {
               throw (IOException)null;
            }
            this.delegate.write(byteCount, source);
         } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
         }
      }
   }
}
