/*
 * Turns a call on a Holder into a Transformer: the stored phase picks which static Holder method
 * gets the input and the stored Item2, and the result is Outcome.SUCCESS.
 */
package com.studio.duckdetector;

public final class DispatchTask extends AbstractFunction implements Transformer {
  public final int phase;
  public final Item2 errorMessage;

  public DispatchTask(Item2 errorMessage, int phase) {
    super(1);
    this.phase = phase;
    this.errorMessage = errorMessage;
  }

  @Override
  public final Object transform(Object registers) {
    // The input must be a Holder or the cast throws; phases 0, 2, 3 and 4 call invokeFirst, 1 and
    // 5 call invokeSecond, and any other value, negatives included, calls invokeDefault.
    switch (phase) {
      case 0 -> {
        Holder.invokeFirst((Holder) registers, errorMessage, 0, 0);
      }
      case 1 -> {
        Holder.invokeSecond((Holder) registers, errorMessage, 0, 0);
      }
      case 2 -> {
        Holder.invokeFirst((Holder) registers, errorMessage, 0, 0);
      }
      case 3 -> {
        Holder.invokeFirst((Holder) registers, errorMessage, 0, 0);
      }
      case 4 -> {
        Holder.invokeFirst((Holder) registers, errorMessage, 0, 0);
      }
      case 5 -> {
        Holder.invokeSecond((Holder) registers, errorMessage, 0, 0);
      }
      default -> {
        Holder.invokeDefault((Holder) registers, errorMessage, 0, 0);
      }
    }
    return Outcome.SUCCESS;
  }
}
