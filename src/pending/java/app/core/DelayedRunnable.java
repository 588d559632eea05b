/*
 * Wraps a Runnable as a coroutine event-loop delayed task for the given time, so running the task
 * runs the block, and its text ends with the block's.
 */
package app.core;

import kotlinx.coroutines.EventLoopImplBase;
public final class DelayedRunnable extends EventLoopImplBase.DelayedTask {
   public final Runnable block;

   public DelayedRunnable(long time, Runnable block) {
      // The base task keeps the time, and this class only holds the block.
      super(time);
      this.block = block;
   }

   @Override
   public final void run() {
      this.block.run();
   }

   /**
    * Appends the block's string form to the base task's text.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(super.toString());
      builder.append(this.block);
      return builder.toString();
   }
}
