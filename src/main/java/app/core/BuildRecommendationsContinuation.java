/*
 * Holds the paused state of AutoMediaService.buildRecommendations: three ArrayLists, two
 * LinkedHashSets, a LinkedHashMap, three Lists, the last result and the step label, and on
 * resumption it passes itself back into buildRecommendations.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildRecommendationsContinuation extends ContinuationImpl {
   public ArrayList L$0;
   public ArrayList L$1;
   public ArrayList L$2;
   public LinkedHashSet L$3;
   public LinkedHashSet L$4;
   public LinkedHashMap L$5;
   public List L$6;
   public List L$7;
   public List L$8;
   public Object result;
   public int label;
   public final AutoMediaService this$0;

   public BuildRecommendationsContinuation(AutoMediaService service, Continuation completion) {
      super(completion);
      this.this$0 = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while its lower bits keep the stored step, then re-enters
      // buildRecommendations with this same object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.buildRecommendations(this);
   }
}
