package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OwnerSuspension extends ContinuationImpl {
   public Object result;
   public int suspendFlags;
   public final ContentHolder owner;
   public String tag;

   public OwnerSuspension(final ContentHolder owner, final ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Keeps the result and sets the sign bit in suspendFlags before lookupList is re-entered
      // with this object.
      this.suspendFlags |= Integer.MIN_VALUE;
      return this.owner.lookupList(null, this);
   }
}
