/*
 * Wraps a ValueEntry and exposes its handler. Equality is by identity but the hash comes from the
 * handler, so two nodes over one handler share a hash yet never compare equal.
 */
package com.studio.duckdetector;

public final class ValueNode extends AbstractHolder {

    public final ValueEntry value;

    public ValueNode(ValueEntry value){
        this.value = value;
    }

    @Override
    public final BaseHandler getValue(){
        return value.handler;
    }

    @Override
    public final boolean equals(Object other){
        return other == this;
    }

    @Override
    public final int hashCode() {
        return value.handler.hashCode();
    }

    @Override
    public final void visit(BaseHandler visitor){
        // only checks that the visitor is a ValueVisitor
        final ValueVisitor valueVisitor = (ValueVisitor) visitor;
    }
}
