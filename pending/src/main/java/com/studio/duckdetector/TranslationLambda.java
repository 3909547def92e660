/*
 * Wraps two stored objects and a callback as a two-argument function. Its invoke casts the
 * arguments and passes them, with the stored values, to one of three calls chosen by $if. The
 * first constructor always sets $if to 0. The second takes $if from variant, so 1 picks the
 * TranslationView path and any other non-zero value picks the default path. Every branch returns
 * EmptyResult.INSTANCE.
 */
package com.studio.duckdetector;

public final class TranslationLambda extends AbstractFunction implements BinaryFunction {
   public final BinaryFunction $resultNormalizer;
   public final Object $scroller;
   public final Object $subcomposeLayoutState;
   public final int $if;

   public TranslationLambda(AndroidView view, TranslationContext context, BinaryFunction callback) {
      super(2);
      this.$scroller = view;
      this.$subcomposeLayoutState = context;
      this.$if = 0;
      this.$resultNormalizer = callback;
   }

   /**
    * The fourth int argument is neither stored nor read.
    */
   public TranslationLambda(Object first, Object second, BinaryFunction callback, int unused, int variant) {
      super(2);
      this.$if = variant;
      this.$scroller = first;
      this.$subcomposeLayoutState = second;
      this.$resultNormalizer = callback;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // $if selects which content this lambda renders
      switch(this.$if) {
      case 0: {
         Payload3 payload = (Payload3)p1;
         int changed = ((Number)p2).intValue();
         // Passes bit 0 of changed, and whether its low two bits differ from 2, to accepts;
         // changed = 2 gives accepts(0, false). If accepts refuses, throwEmptyState runs instead
         // of rendering.
         if (payload.accepts(changed & 1, (changed & 3) != 2)) {
            TranslationContent.renderAndroidView((AndroidView)this.$scroller, (TranslationContext)this.$subcomposeLayoutState, this.$resultNormalizer, payload, 0);
         } else {
            payload.throwEmptyState();
         }

         return EmptyResult.INSTANCE;
      }
      case 1: {
         Payload3 payload = (Payload3)p1;
         ((Number)p2).intValue();
         TranslationView view = (TranslationView)this.$scroller;
         TranslationContext context = (TranslationContext)this.$subcomposeLayoutState;
         int flags = Numbers.toFlags(1);
         TranslationContent.renderTranslationView(view, context, this.$resultNormalizer, payload, flags);
         return EmptyResult.INSTANCE;
      }
      default: {
         Payload3 payload = (Payload3)p1;
         ((Number)p2).intValue();
         Madexamples target = (Madexamples)this.$scroller;
         ScanSettings settings = (ScanSettings)this.$subcomposeLayoutState;
         int flags = Numbers.toFlags(9);
         CoroutineIntrinsics.suspendAndRun(target, settings, this.$resultNormalizer, payload, flags);
         return EmptyResult.INSTANCE;
      }
      }
   }
}
