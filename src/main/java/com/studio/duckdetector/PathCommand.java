package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PathCommand implements Function2 {
   // Selects which content variant invoke runs.
   public final int type;
   public final Function3 content;

   public PathCommand(Function3 content, int mask, int type) {
      this.type = type;
      switch(type) {
      case 2:
         break;
      default: {
         float dp = ContentFunctions.dpConstant;
         float dpCopy = ContentFunctions.dpConstant;
         break;
      }
      }
      this.content = content;
   }

   /**
    * This form always selects variant 1.
    */
   public PathCommand(Function3 content) {
      this.type = 1;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // Variants 0 and default build flags from constants, not from changed.
      switch(this.type) {
      case 0: {
         float dp = ContentFunctions.dpConstant;
         float dpCopy = ContentFunctions.dpConstant;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)flagsArg;
         int contentChanged = 439;
         ContentFunctions.call(this.content, composer, Composer.updateChangedFlags(contentChanged));
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)flagsArg;
         // Body runs only if shouldExecute agrees, given the low bit of changed and whether its two
         // low bits differ from 2; otherwise the rest of the scope is skipped and no slot is
         // written.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Integer contentChanged = 6;
            this.content.invoke(SlotKey.DEFAULT, composer, contentChanged);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)flagsArg;
         CommandSupport.run(this.content, composer, Composer.updateChangedFlags(7));
         return Unit.INSTANCE;
      }
      }
   }
}
