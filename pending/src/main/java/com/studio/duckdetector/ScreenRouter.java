package com.studio.duckdetector;

public final class ScreenRouter implements ValueSupplier2 {
    public final int $screenId;
    public final Transformer $navigator;

    @Override // com.studio.duckdetector.ValueSupplier2
    public final java.lang.Object resolve() {
        // Only id 0 opens Main; every other value, negative included, opens Settings.
        switch (this.$screenId) {
            case 0:
                this.$navigator.navigateTo(Screen.Main);
                break;

            default:
                this.$navigator.navigateTo(Screen.Settings);
                break;
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Navigator comes first, screen id second.
     */
    public ScreenRouter(Transformer navigator, int $screenId2) {
        this.$navigator = navigator;
        this.$screenId = $screenId2;
    }
}
