/*
 * Wraps an InputStream and reports each read's outcome to onBytesRead, a hook that does nothing
 * here and that subclasses override to count bytes. Every read form delegates to the wrapped
 * stream and then passes the hook the count it returned, so -1 at end of stream reaches the hook
 * too. Mark, reset and skip delegate without reporting, so skipped bytes are never counted.
 */
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class ByteCountingInputStream extends FilterInputStream {
  @Override
  public int read(byte[] buffer) throws IOException {
    byte[] pooled = org.apache.commons.io.IOUtils.EMPTY_BYTE_ARRAY;
    int total = this.in.read(buffer);
    onBytesRead(total);
    return total;
  }
  
  @Override
  public int read(byte[] buffer, int i, int i2) throws IOException {
    int total = this.in.read(buffer, i, i2);
    onBytesRead(total);
    return total;
  }
  
  @Override
  public int available() throws IOException {
    return super.available();
  }
  
  @Override
  public synchronized void mark(int i) {
    this.in.mark(i);
  }
  
  @Override
  public boolean markSupported() {
    return this.in.markSupported();
  }
  
  @Override
  public int read() throws IOException {
    int total = this.in.read();
    // A single-byte read returns the byte value 0 to 255, not a count, so it is reported as 1, or
    // as -1 at end of stream.
    onBytesRead(total != -1 ? 1 : -1);
    return total;
  }
  
  @Override
  public synchronized void reset() {
    try {
      try {
        this.in.reset();
        return;
      } catch (IOException e) {
        throw e;
      } 
    } catch (Throwable t) {
      // Rethrows the IOException unchanged even though reset declares no checked exception.
      throw sneakyThrow(t);
    } 
  }
  
  public void onBytesRead(int i) {}
  
  @Override
  public long skip(long j) throws IOException {
    return this.in.skip(j);
  }

  public ByteCountingInputStream(InputStream inputStream) {
    super(inputStream);
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
