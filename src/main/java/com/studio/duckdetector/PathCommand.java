package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PathCommand implements Function2 {
   // Selects which content variant invoke runs.
   public final int type;
   public final Function3 builder;

   public PathCommand(Function3 builder, int mask, int type) {
      this.type = type;
      switch(type) {
      case 2:
         break;
      default: {
         float flag = ContentFunctions.dpConstant;
         float flagCopy = ContentFunctions.dpConstant;
         break;
      }
      }
      this.builder = builder;
   }

   /**
    * This form always selects variant 1.
    */
   public PathCommand(Function3 builder) {
      this.type = 1;
      this.builder = builder;
   }

   @Override
   public final Object invoke(Object scopeArg, Object flagsArg) {
      // Variants 0 and default build flags from constants, not from changed.
      switch(this.type) {
      case 0: {
         float flag = ContentFunctions.dpConstant;
         float flagCopy = ContentFunctions.dpConstant;
         Composer scope = (Composer)scopeArg;
         int changed = (Integer)flagsArg;
         int spinMove = 439;
         ContentFunctions.call(this.builder, scope, Composer.updateChangedFlags(spinMove));
         return Unit.INSTANCE;
      }
      case 1: {
         Composer scope = (Composer)scopeArg;
         int changed = (Integer)flagsArg;
         // Body runs only if shouldExecute agrees, given the low bit of changed and whether its two
         // low bits differ from 2; otherwise the rest of the scope is skipped and no slot is
         // written.
         if (scope.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Integer slot = 6;
            this.builder.invoke(SlotKey.DEFAULT, scope, slot);
         } else {
            scope.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer scope = (Composer)scopeArg;
         int changed = (Integer)flagsArg;
         CommandSupport.run(this.builder, scope, Composer.updateChangedFlags(7));
         return Unit.INSTANCE;
      }
      }
   }
}
