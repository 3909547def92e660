/*
 * Immutable value pairing a row count with a column count, with equality, hashing and text built
 * from both fields.
 */
package com.studio.duckdetector;

public final class CollectionInfo {
   public final int rowCount;
   public final int columnCount;

   public CollectionInfo(int rowCount, int columnCount) {
      this.rowCount = rowCount;
      this.columnCount = columnCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CollectionInfo)) {
         return false;
      } else {
         CollectionInfo info = (CollectionInfo)other;
         // Rows are compared first; columns decide the result only when the rows match.
         if (this.rowCount != info.rowCount) {
            return false;
         } else {
            return this.columnCount == info.columnCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.rowCount);
      // Combines the fields as 31 × rows + columns, so (1, 2) hashes to 33 while (2, 1) hashes to
      // 63.
      return result * 31 + Integer.hashCode(this.columnCount);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CollectionInfo(rowCount=");
      builder.append(this.rowCount);
      builder.append(", columnCount=");
      // The builder, the column count and the closing ')' go to StringBuilders.finish to complete
      // the text.
      return StringBuilders.finish(builder, this.columnCount, ')');
   }
}
