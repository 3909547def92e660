/*
 * Runs a stage's fixup pipeline into a child layer, then commits the parent layer, attaches the
 * children and flushes it, all taken from context slots 0 to 2.
 */
package com.studio.duckdetector;

public final class FixupTask extends ResultBase {
  public static final FixupTask DEFAULT = new FixupTask(0, 3, 1);

  @Override
  public final void handle(
      DrawContext canvas, ProbeSource scene, Layer parent, Path2 clipRegion, Matrix parentCtx) {
    ItemList children = (ItemList) canvas.getItem(1);
    ProbeHandle node = (ProbeHandle) canvas.getItem(0);
    Stage fixups = (Stage) canvas.getItem(2);
    Layer target = children.getLayer();
    // Becomes false only once the pipeline run returns normally, so an exception leaves the target
    // inactive and skips the parent steps below.
    boolean failed = true;
    try {
      // Without a parent matrix, no Step is built and the pipeline gets null.
      Step fixupCtx =
          parentCtx != null ? new Step(21, parentCtx, parent) : null;
      if (!fixups.fixupList.isComplete()) {
        Errors.fail("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
      }
      fixups.pipeline.run(scene, target, clipRegion, fixupCtx);
      failed = false;
    } finally {
      target.setActive(!failed);
    }
    parent.commit();
    parent.attach(children, children.resolve(node));
    parent.flush();
  }

  public FixupTask(int first, int second, int third) {
    super(first, second, third);
  }
}
