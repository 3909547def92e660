package com.studio.duckdetector;

public final class ScanOperation implements BinaryFunction
{
    public final int type;
    public final DeepDetectionData attestationCertIndices;
    public final boolean errorMessage;

    /**
     * The extra argument is never stored; k is kept as type.
     */
    public ScanOperation( DeepDetectionData attestationCertIndices, boolean errorMessage, int extra, int k )
    {
        this.type = k;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object apply( Object obj, Object obj2 )
    {
        // obj must be a RenderContext or this throws ClassCastException; obj2 is ignored.
        RenderContext context = (RenderContext) obj;
        // Both modes render the same content
        switch (this.type) {
            default:
            {
                int flags = ChangedFlags.update(1);
                DeepDetectionContent.render(attestationCertIndices, errorMessage, context, flags);
                break;
            }
            case 0:
            {
                int flags = ChangedFlags.update(1);
                DeepDetectionContent.render(attestationCertIndices, errorMessage, context, flags);
                break;
            }
        }
        // The result is always the shared VoidResult.INSTANCE.
        return VoidResult.INSTANCE;
    }
}
