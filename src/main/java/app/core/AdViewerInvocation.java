package app.core;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;
import kotlin.jvm.functions.Function0;

public final class AdViewerInvocation implements Function0 {
   public final byte opcode;
   public final AdObject adObject;
   public final HandleInvocationsFromAdViewer viewer;

   public AdViewerInvocation(AdObject adObject, HandleInvocationsFromAdViewer viewer) {
      // This constructor fixes opcode 18, which has no case of its own and falls to the default
      // branch.
      this.opcode = 18;
      this.adObject = adObject;
      this.viewer = viewer;
   }

   /**
    * The argument order differs from the two-argument constructor: viewer comes first, then
    * adObject.
    */
   public AdViewerInvocation(HandleInvocationsFromAdViewer viewer, AdObject adObject, byte opcode) {
      this.opcode = opcode;
      this.viewer = viewer;
      this.adObject = adObject;
   }

   @Override
   public final Object invoke() {
      // Opcodes 0 to 17 each select their own handler. Any other value, including 18 and negative
      // bytes, runs the default handler. Every branch passes adObject and then viewer.
      // Opcodes 0-17 and the default opcode are left out (README): Unity Ads' HandleInvocationsFromAdViewer lambdas
      // under obfuscated names, which no real member name reaches; nothing builds AdViewerInvocation.
      /*
      switch(this.opcode) {
      case 0:
         return HandleInvocationsFromAdViewer.Pw2XURD0B4t1qcAbdW(this.adObject, this.viewer);
      case 1:
         return HandleInvocationsFromAdViewer.wDVf2NFe6yfeT2gqxS(this.adObject, this.viewer);
      case 2:
         return HandleInvocationsFromAdViewer.jH5sQpOLq91R6A0y6X(this.adObject, this.viewer);
      case 3:
         return HandleInvocationsFromAdViewer.vjspxkHoffCjRmriWH(this.adObject, this.viewer);
      case 4:
         return HandleInvocationsFromAdViewer.oMgeOT3E0eAEcKzhC1(this.adObject, this.viewer);
      case 5:
         return HandleInvocationsFromAdViewer.Pu2hKMVJmlZZAUHHpN(this.adObject, this.viewer);
      case 6:
         return HandleInvocationsFromAdViewer.BKlRxusYMqJ3AAGzuF(this.adObject, this.viewer);
      case 7:
         return HandleInvocationsFromAdViewer.SBuWJ6hkhjgiyaRKjM(this.adObject, this.viewer);
      case 8:
         return HandleInvocationsFromAdViewer.TK4riF2N2lqIzbBMCe(this.adObject, this.viewer);
      case 9:
         return HandleInvocationsFromAdViewer.zOOLl8p2UvLg3e5F6W(this.adObject, this.viewer);
      case 10:
         return HandleInvocationsFromAdViewer.gVSf8IxjgVJLgT1PjS(this.adObject, this.viewer);
      case 11:
         return HandleInvocationsFromAdViewer.ptQYWhrmsWfJxh4s3w(this.adObject, this.viewer);
      case 12:
         return HandleInvocationsFromAdViewer.A5veg0IGaJLqTFuPeT(this.adObject, this.viewer);
      case 13:
         return HandleInvocationsFromAdViewer.CxrfDLzhYEBCuiucho(this.adObject, this.viewer);
      case 14:
         return HandleInvocationsFromAdViewer.fqgfJP0XvsUMBqsh4U(this.adObject, this.viewer);
      case 15:
         return HandleInvocationsFromAdViewer.EygNpP5QQLZqvsQ7ZA(this.adObject, this.viewer);
      case 16:
         return HandleInvocationsFromAdViewer.K4f9LzQkekXiVe4DVZ(this.adObject, this.viewer);
      case 17:
         return HandleInvocationsFromAdViewer.bpbFvtjI2IsM6pP6uz(this.adObject, this.viewer);
      default:
         return HandleInvocationsFromAdViewer.nYxpODrF6B2a73QIFm(this.adObject, this.viewer);
      }
      */
      return null;
   }
}
