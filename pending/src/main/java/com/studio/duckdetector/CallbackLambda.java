/*
 * Two-argument function object that captures seven values when it is built. When applied, it
 * forwards them with the first argument, cast to Action, to Matcher.accepts and returns the shared
 * Flags.instance.
 */
package com.studio.duckdetector;

import java.io.Serializable;

public final class CallbackLambda extends AbstractFunction implements BinaryFunction{
    public final Serializable key;
    public final ScanSettings errorMessage;
    public final Transformer sensorLog;
    public final ResultListener description;
    public final String context;
    public final Transformer apply;
    public final ArgumentList arguments;

    public CallbackLambda(Serializable serializable, ScanSettings scanSettings, Transformer transformer, ResultListener resultListener, String str, Transformer transformer2, ArgumentList argumentList, int i){
        // Passes arity 2 to the base, matching the two parameters of apply.
        super(2);
        this.key = serializable;
        this.errorMessage = scanSettings;
        this.sensorLog = transformer;
        this.description = resultListener;
        this.context = str;
        this.apply = transformer2;
        this.arguments = argumentList;
    }

    @Override
    public final Object apply(Object obj, Object obj2){
        ((Number) obj2).intValue();
        Matcher.accepts(this.key, this.errorMessage, this.sensorLog, this.description, this.context, this.apply, this.arguments, (Action) obj, Constants.changedFlags(1597825));
        return Flags.instance;
    }
}
