package com.studio.duckdetector;

public final class ValueMerger extends AbstractFunction implements BinaryFunction {
   /**
    * Mode 0 returns the left value unless it is null, so merge(null, x) yields x and two nulls
    * yield null.
    */
   public static final ValueMerger COALESCE = new ValueMerger(2, 0);;
   /**
    * Any mode other than 0 takes the comparison branch.
    */
   public static final ValueMerger FLOAT_COMPARE = new ValueMerger(2, 1);
   public final int mode;

   public ValueMerger(int arity, int mode) {
      super(arity);
      this.mode = mode;
   }

   @Override
   public final Object merge(Object leftObj, Object rightObj) {
      switch(this.mode) {
      case 0:
         return leftObj == null ? rightObj : leftObj;
      default:
         // Compares the float values stored under the same key; a missing value counts as 0
         MergeValue lhs = (MergeValue)leftObj;
		 MergeValue rhs = (MergeValue)rightObj;
         Object a = lhs.type.attributes.LambdaWrapper(ValueKeys.count01);
         Object b = rhs.type.attributes.LambdaWrapper(ValueKeys.count01);
         // Returns the result of Float.compare, so a missing value against 2.5f compares 0f with
         // 2.5f and gives a negative number.
         return Float.compare(((Number)(a==null? (Float)0f:a)).floatValue(), ((Number)(b==null?(Float)0f:b)).floatValue());
      }
   }
}
