package com.studio.duckdetector;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The result card of a check whose details are a list of findings, in place of ResultCard: the
 * verdict's icon, the check's name and summary, then its findings in severity cards (ScanRecord:
 * "Critical" for HIGH, "Moderate" for the rest), one row per finding (its category icon and
 * badge, its text and the "view details" chevron). A row opens the finding's detail card
 * (DuckScanLambda) in a dialog, whose copy button puts the finding on the clipboard.
 * kind 0: memory integrity (MemoryIntegrityContentParser, rows ComposableScreenLambda2); 1: mounts
 * (MountContentParser, rows ResultScreenLambda); 2: Zygisk (ZygiskContentParser, rows DetailPanelLambda);
 * 3: the hook-framework check (DetectionItemParser, rows DetectorScreen, in the verdict's colour; the
 * first commit gives its items no detail card, so these rows open none); 4: the kernel-root check
 * (no rows). The audit-log forgery and LSPosed checks have ProbeCards. Kinds 4, 0 and 1 show their DetectionScreen section (DetectionCards) under the summary.
 */
public final class FindingCard {
    private FindingCard() {
    }

    /** The card of this result: each check's own card where it has one, else ResultCard. */
    public static void show(DetectorResult result, Composer composer) {
        // Keyed by the check's name so each card keeps its own remembered state if results change
        // order.
        composer.startReplaceGroup(result.name.hashCode());
        // Names are compared exactly and the first match wins; a renamed check falls through to
        // ResultCard.
        if (result.name.equals(MemoryIntegrityDetector.INSTANCE.getName())) {
            show(result, MemoryIntegrityContentParser.parse(result.details).findings, 0, composer);
        } else if (result.name.equals(new MountDetector().getName())) {
            show(result, MountContentParser.parse(result.details).findings, 1, composer);
        } else if (result.name.equals(ZygiskDetector.INSTANCE.getName())) {
            show(result, ZygiskContentParser.parse(result.details).findings, 2, composer);
        } else if (result.name.equals(new SelinuxPolicyDetector().getName())) {
            CollapsibleCards.show(result, SelinuxContentParser.parse(result.details), CardIcons.selinuxIcon(), 2, composer);
        } else if (result.name.equals(new PropSpoofCheck().getName())) {
            RomStatusCard.show(result, composer);
        } else if (result.name.equals(new KernelInfoDetector().getName())) {
            KernelCard.show(result, composer);
        } else if (result.name.equals(new KernelRootDetector().getName())) {
            // An empty list draws no severity cards, so only the summary and section show.
            show(result, new ArrayList(), 4, composer);
        } else if (result.name.equals(new AuditForgeDetector().getName())) {
            ProbeCards.show(result, 0, composer);
        } else if (result.name.equals(LSPosedDetector.INSTANCE.getName())) {
            ProbeCards.show(result, 1, composer);
        } else if (result.name.equals(new AppParanoidCheck().getName())) {
            show(result, DetectionItemParser.parse(result.details), 3, composer);
        } else if (result.name.equals(KeyAttestationChecker.NAME)) {
            TeeCard.show(result, composer);
        } else if (result.name.equals("System Properties")) {
            ResultCards.propertyCard(result, composer);
        } else {
            ResultCard.show(result, composer);
        }
        // Closes the replace group opened above on every branch.
        composer.end(false);
    }

    /** A finding's colour: red for HIGH, orange for MEDIUM, the theme's primary otherwise. */
    static long tint(String severity, Composer composer) {
        // The same two status colours the severity cards use (3 for HIGH, 2 for MEDIUM), so a
        // dialog matches its card; anything else gets primary.
        return severity.equals("HIGH") ? StatusCard.colors(3).color : severity.equals("MEDIUM") ? StatusCard.colors(2).color
                : Theme.colors(composer).primary;
    }

    static void show(DetectorResult result, List findings, int kind, Composer composer) {
        Context context = composer.context;
        StatusColors style = StatusCard.colors(result.status);
        // The finding whose dialog is open; null means no dialog.
        ValueSetter selected = StateFactory.remember(composer, null);
        ScrollState scroll = Scrolling.rememberScrollState(composer);
        ResultCard.frame(result, style, 4, () -> {
            Texts.text(result.description, null, style.color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    Theme.typography(composer).bodyMedium, composer, 0, 0, 131066);
            DetectionCards.section(result, kind, style.color, composer);
            AboutCheckSection.show(result, composer);
            // Kind 3 rows are plain surfaces with no click, so nothing ever sets a selection for
            // them.
            if (kind == 3) {
                for (Object finding : findings) {
                    Surfaces.surface(SizeModifiers.FILL_MAX_WIDTH, Shapes.rounded(12), Colors.withAlpha(0.08F, style.color),
                            0L, 0.0F, 0.0F, null, row(finding, style.color, kind), composer, 12582912, 120);
                }
            } else {
                // A tap stores the finding, which opens its dialog on the next composition.
                Function1 open = finding -> {
                    selected.setValue(finding);
                    return Unit.INSTANCE;
                };
                // Critical is always drawn above Moderate.
                severityCard(findings, true, kind, open, composer);
                severityCard(findings, false, kind, open, composer);
            }
            return Unit.INSTANCE;
        }, composer);
        // Read after the card, so the dialog is composed on top of it.
        Object finding = selected.getValue();
        if (finding != null) {
            Function0 dismiss = () -> {
                selected.setValue(null);
                return Unit.INSTANCE;
            };
            // Mask 0 keeps the flags as passed: back and an outside tap both dismiss, and
            // usePlatformDefaultWidth is false.
            DialogWindows.show(dismiss, new DialogProperties(0, true, true),
                    new DuckScanLambda(tint(severity(finding, kind), composer), finding, scroll, new ReportSink(context), context,
                            dismiss, kind),
                    composer, 0);
        }
    }

    /**
     * One severity card (ScanRecord) of a finding list: the HIGH findings under "Critical", the
     * others under "Moderate" (kind 1's titles end in " Findings", as ScanRecord's icon match
     * expects), in that severity's colour; none when the group is empty.
     */
    private static void severityCard(List findings, boolean critical, int kind, Function1 open, Composer composer) {
        ArrayList group = new ArrayList();
        for (Object finding : findings) {
            // Each finding lands in exactly one group: HIGH under Critical, every other severity
            // under Moderate.
            if (severity(finding, kind).equals("HIGH") == critical) {
                group.add(finding);
            }
        }
        if (group.isEmpty()) {
            return;
        }
        long tint = StatusCard.colors(critical ? 3 : 2).color;
        // For kind 1 this gives "Critical Findings" or "Moderate Findings"; other kinds get the
        // bare word.
        String label = (critical ? "Critical" : "Moderate") + (kind == 1 ? " Findings" : "");
        Surfaces.surface(SizeModifiers.FILL_MAX_WIDTH, Shapes.rounded(12), Colors.withAlpha(0.08F, tint), 0L, 0.0F, 0.0F, null,
                new ScanRecord(group, label, tint, true, open, kind), composer, 12582912, 120);
    }

    private static String severity(Object finding, int kind) {
        // Only kinds 0 to 2 reach here; kind 4's list is empty and kind 3 sets no selection. Any
        // kind other than 0 or 1 is cast as a Zygisk finding.
        return kind == 0 ? ((MemoryIntegrityFinding) finding).severity : kind == 1 ? ((ReportData) finding).severity
                : ((ZygiskFinding) finding).severity;
    }

    /** The row's body: the finding's row composable of its kind. */
    static Object row(Object finding, long tint, int kind) {
        // Kinds 0 to 2 match their finding types; every other kind is cast as a hook-framework
        // item.
        return kind == 0 ? new ComposableScreenLambda2((MemoryIntegrityFinding) finding, tint, 2)
                : kind == 1 ? new ResultScreenLambda((ReportData) finding, tint, 1)
                : kind == 2 ? new DetailPanelLambda((ZygiskFinding) finding, tint, 2) : new DetectorScreen((DetectionItem3) finding, tint, 0);
    }
}
