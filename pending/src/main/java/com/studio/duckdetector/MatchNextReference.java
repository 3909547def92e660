/*
 * Wraps MatchResult.next() as a one-argument function object, with one shared instance.
 */
package com.studio.duckdetector;

// Function reference to MatchResult.next()
public final class MatchNextReference extends FunctionReference
    implements Function1
{

    @Override
    public final Object invoke(Object obj)
    {
        // The cast throws ClassCastException when the argument is not a MatchResult.
        return ((MatchResult)obj).next();
    }

    public MatchNextReference(int i, Class class1, String s, String s1, int j)
    {
        super(i, class1, s, s1, j);
    }

    /**
     * Arity 1 matches invoke's single argument.
     */
    public static final MatchNextReference nextReference = new MatchNextReference(1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

}
