/*
 * Holds a receiver, payload, mode and opcode, and on invoke routes the action to one of four
 * operations picked by the opcode. Every branch passes ModeFlags.bit(mode) with bit 1 forced on.
 */
package com.studio.duckdetector;

import java.io.Serializable;

public final class DispatchingInvoker implements BinaryFunction {
   public final Object payload;
   public final Object receiver;
   public final int mode;
   public final int opcode;

   public DispatchingInvoker(int mode, int opcode, Object receiver, Object payload) {
      this.opcode = opcode;
      this.receiver = receiver;
      this.payload = payload;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object action, Object count) {
      // The opcode decides how receiver and payload are cast, so a receiver or payload whose type
      // does not match its opcode fails with ClassCastException here.
      switch(this.opcode) {
      case 0:
         ((ArgumentList)this.receiver).apply(this.payload, (Action)action, ModeFlags.bit(this.mode) | 1);
         break;
      case 1:
         OperationRunner.run((ElementMutator)this.receiver, (BinaryFunction)this.payload, (Action)action, ModeFlags.bit(this.mode) | 1);
         break;
      case 2:
         OperationRunner.runAll((ElementMutator[])this.receiver, (BinaryFunction)this.payload, (Action)action, ModeFlags.bit(this.mode) | 1);
         break;
      // Any opcode other than 0, 1 or 2, such as 5 or -1, lands here.
      default:
         ((Settings2)this.receiver).process((Serializable)this.payload, (Action)action, ModeFlags.bit(this.mode) | 1);
      }

      // The same constant is returned whichever branch ran.
      return ConstantHolder.flag01;
   }
}
