/*
 * Shared state for read-only array iterators: subclasses supply next, while hasNext and remove are
 * fixed here.
 */
package com.studio.duckdetector;

import java.util.Iterator;

public abstract class BaseIterator
  implements Iterator, ReadOnlyMarker
{
  public Object[] elements = Defaults.ParseRequest.type;
  public int size;
  public int cursor;
  
  @Override
  public final boolean hasNext()
  {
    return cursor < size;
  }
  
  /**
   * The second argument is an exclusive end index, not a count; with 5 and 2, hasNext holds while
   * cursor stays below 5.
   */
  public final void initialize(Object[] paramArrayOfObjects, int paramInt1, int paramInt2)
  {
    elements = paramArrayOfObjects;
    size = paramInt1;
    cursor = paramInt2;
  }
  
  @Override
  public final void remove()
  {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
