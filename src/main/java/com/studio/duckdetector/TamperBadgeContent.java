package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The badge at the end of the certificate tampering-check row (CertificateReportLambda 0): "Fail"
 * when tampering was found, else "Pass" when the chain was checked, else "N/A", in the row's
 * colour. The labels come resolved from the row, in fail, pass, N/A order.
 */
public final class TamperBadgeContent implements Function2 {
    public final boolean tampered;
    public final boolean checked;
    public final long color;
    public final String failLabel;
    public final String passLabel;
    public final String naLabel;

    public TamperBadgeContent(boolean tampered, boolean checked, long color, String failLabel, String passLabel,
            String naLabel) {
        this.tampered = tampered;
        this.checked = checked;
        this.color = color;
        this.failLabel = failLabel;
        this.passLabel = passLabel;
        this.naLabel = naLabel;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        Texts.text(tampered ? failLabel : checked ? passLabel : naLabel, Paddings.padding(BaseModifier.INSTANCE, 10, 4), color,
                0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).labelMedium, composer, 0, 0,
                131066);
        return Unit.INSTANCE;
    }
}
