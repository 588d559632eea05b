/*
 * Makes threads in one of two ways chosen by the constructor: a fresh thread named with a counter
 * that belongs to this factory, or a thread from a wrapped factory whose task is first wrapped in
 * a TaskRunnable tagged 6.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DiskIoThreadFactory implements ThreadFactory {
   // kind 0: holder is the thread counter; kind 1: holder is the wrapped factory
   public final Object holder;
   public final byte kind;

   public DiskIoThreadFactory() {
      this.kind = 0;
      this.holder = new AtomicInteger(0);
   }

   public DiskIoThreadFactory(ThreadFactory delegate) {
      this.kind = 1;
      this.holder = delegate;
   }

   @Override
   public Thread newThread(Runnable r) {
      switch (this.kind) {
         case 0: {
            Thread thread = new Thread(r);
            StringBuilder nameBuilder = new StringBuilder("arch_disk_io_");
            // getAndIncrement keeps names unique even under concurrent calls, so the first thread
            // is arch_disk_io_0 and the next arch_disk_io_1.
            thread.setName(nameBuilder.append(((AtomicInteger)this.holder).getAndIncrement()).toString());
            return thread;
         }
         default: {
            Object delegate = this.holder;
            return ((ThreadFactory) delegate).newThread((Runnable)(new TaskRunnable(r, (byte) 6)));

         }
      }

   }
}
