package app.core;

public class EventTagWriter extends InsetsBuilder {
   public EventTagWriter(InsetsImpl insets) {
      super(insets);
   }

   @Override
   public void setInsets(int index, Insets2 typeMask) {
      // Both arguments are converted to their platform forms before the write.
      WindowInsetsHelper2.setInsets(this.platformBuilder, InsetTypes.toPlatformMask(index), typeMask.toPlatformInsets());
   }

   public EventTagWriter() {
   }
}
