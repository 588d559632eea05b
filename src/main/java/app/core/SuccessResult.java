/*
 * Success result for a WorkManager job that carries its output Data and compares by value.
 */
package app.core;

public final class SuccessResult extends DefaultFactory {
   public final androidx.work.Data outputData;

   public SuccessResult(androidx.work.Data outputData) {
      this.outputData = outputData;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && SuccessResult.class == other.getClass()) {
         SuccessResult result = (SuccessResult)other;
         return this.outputData.equals(result.outputData);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the class name's hash with the data's hash, so equal results always hash alike.
      return 31 * SuccessResult.class.getName().hashCode() + this.outputData.hashCode();
   }

   @Override
   public final String toString() {
      // An example of the output is "Success {mOutputData=" followed by the Data's own text and a
      // closing brace.
      StringBuilder builder = new StringBuilder("Success {mOutputData=");
      builder.append(this.outputData);
      builder.append('}');
      return builder.toString();
   }
}
