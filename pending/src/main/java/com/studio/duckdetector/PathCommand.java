package com.studio.duckdetector;

public final class PathCommand implements TwoArgCallback {
   // Selects which content variant invoke runs.
   public final int type;
   public final ArgumentList builder;

   public PathCommand(ArgumentList builder, int mask, int type) {
      this.type = type;
      switch(type) {
      case 2:
         break;
      default: {
         float flag = ContentFunctions.flag01;
         float flagCopy = ContentFunctions.flag01;
         break;
      }
      }
      this.builder = builder;
   }

   /**
    * This form always selects variant 1.
    */
   public PathCommand(ArgumentList builder) {
      this.type = 1;
      this.builder = builder;
   }

   @Override
   public final Object invoke(Object scopeArg, Object flagsArg) {
      // Variants 0 and default build flags from constants, not from changed.
      switch(this.type) {
      case 0: {
         float flag = ContentFunctions.flag01;
         float flagCopy = ContentFunctions.flag01;
         Payload3 scope = (Payload3)scopeArg;
         int changed = (Integer)flagsArg;
         int spinMove = 439;
         ContentFunctions.call(this.builder, scope, CommandSupport.changedFlags(spinMove));
         return NoResult.INSTANCE;
      }
      case 1: {
         Payload3 scope = (Payload3)scopeArg;
         int changed = (Integer)flagsArg;
         // Body runs only if shouldRun agrees, given the low bit of changed and whether its two
         // low bits differ from 2; otherwise the rest of the scope is skipped and no slot is
         // written.
         if (scope.shouldRun(changed & 1, (changed & 3) != 2)) {
            Integer slot = 6;
            this.builder.put(SlotKey.DEFAULT, scope, slot);
         } else {
            scope.skipRemaining();
         }

         return NoResult.INSTANCE;
      }
      default: {
         Payload3 scope = (Payload3)scopeArg;
         int changed = (Integer)flagsArg;
         CommandSupport.run(this.builder, scope, CommandSupport.changedFlags(7));
         return NoResult.INSTANCE;
      }
      }
   }
}
