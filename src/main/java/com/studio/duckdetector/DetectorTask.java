/*
 * Runs one of several UI callbacks as a Function0, choosing the branch by stepIndex and reading
 * its four Object fields with casts that depend on that step. Step 0 stores a refused network
 * consent and raises the language or the welcome flag. Step 1 restarts a ThresholdAction animation
 * only when its bounds change. The remaining steps copy a finding's category, severity and detail
 * to a ReportSink and show a short toast. The constructors only store their arguments, so the step
 * passed in must match the argument types, and every branch returns Unit.INSTANCE.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DetectorTask implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 3 have their own cases and any other value falls to the
     * default case.
     */
    public final int stepIndex;
    /**
     * Typed as Object so one class can carry each step's payload; each constructor decides which
     * argument lands in which field.
     */
    public final Object state;
    public final Object context;
    public final Object label;
    public final Object info;

    /**
     * Used for steps 2 and up: clipboard, toast context, message to show, and the finding to copy.
     */
    public DetectorTask(DetectorData clipboard, Context context, String message, Object finding, int step) {
        this.stepIndex = step;
        this.state = clipboard;
        this.context = context;
        this.label = message;
        this.info = finding;
    }

    @Override
    public final Object invoke() {
        // Casts happen only here, so a step that does not match the stored types fails with
        // ClassCastException when invoked, not when built.
        switch (this.stepIndex) {
            case 0:
                Context appContext = (Context) this.context;
                ValueSetter dialogFlag = (ValueSetter) this.state;
                ValueSetter languageFlag = (ValueSetter) this.label;
                ValueSetter welcomeFlag = (ValueSetter) this.info;
                // The network dialog's refusal: stored and network use switched off before the
                // dialog closes.
                PreferencesSync.setNetworkConsent(appContext, false);
                AttestationChecker.networkEnabled = false;
                dialogFlag.setValue(Boolean.FALSE);
                // Preferences are loaded before languageAsked is read below.
                PreferencesSync.loadSyncPreferences(appContext);
                // the language dialog comes next unless it was answered before, else the welcome
                if (!PreferencesSync.languageAsked.get()) {
                    languageFlag.setValue(Boolean.TRUE);
                    break;
                } else {
                    welcomeFlag.setValue(Boolean.TRUE);
                    break;
                }
            case 1:
                Float initialValue = (Float) this.context;
                ScanConfig4 animationState = (ScanConfig4) this.state;
                Float targetValue = (Float) this.label;
                ScanRecord2 record = (ScanRecord2) this.info;
                // Float.equals compares values, so stored bounds 0.0 and 360.0 given again as 0.0
                // and 360.0 leave the running animation untouched; a null initialValue throws
                // NullPointerException here.
                if (!initialValue.equals(animationState.minValue) || !targetValue.equals(animationState.maxValue)) {
                    animationState.minValue = initialValue;
                    animationState.maxValue = targetValue;
                    // The new bounds are stored first, then a fresh animation is built from them,
                    // a child refresh is flagged and it is marked unfinished to start on the next
                    // frame.
                    animationState.animation = new ThresholdAction(record, RequestStates.NEVER_BEEN_LOADED, initialValue, targetValue, null);
                    animationState.transition.refreshChildNeeded.setValue(Boolean.TRUE);
                    animationState.isFinished = false;
                    animationState.startOnNextFrame = true;
                    break;
                }
                break;
            case 2:
                DetectorData clipboard = (DetectorData) this.state;
                Context toastContext = (Context) this.context;
                String message = (String) this.label;
                MemoryIntegrityFinding finding = (MemoryIntegrityFinding) this.info;
                // concat throws NullPointerException if category or severity is null. A null
                // detail is appended as the text "null".
                String text = "Category: ".concat(finding.category) + "\n" + "Severity: ".concat(finding.severity) + "\n\n" + finding.detail;
                // setText takes an AnnotatedString, so the plain text is wrapped first.
                AnnotatedString annotated = new AnnotatedString(text);
                ((ReportSink) clipboard).setText(annotated);
                // The toast shows the caller's message, not the copied text, and appears after the
                // text is set.
                Toast.makeText(toastContext, message, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                DetectorData clipboard2 = (DetectorData) this.state;
                Context toastContext2 = (Context) this.context;
                String message2 = (String) this.label;
                ReportData report = (ReportData) this.info;
                // Same layout as step 2, e.g. category "Hook", severity "High", detail "x" give
                // "Category: Hook\nSeverity: High\n\nx".
                String text2 = "Category: ".concat(report.category) + "\n" + "Severity: ".concat(report.severity) + "\n\n" + report.detail;
                AnnotatedString annotated2 = new AnnotatedString(text2);
                ((ReportSink) clipboard2).setText(annotated2);
                Toast.makeText(toastContext2, message2, Toast.LENGTH_SHORT).show();
                break;
            // Reached for any step other than 0 to 3, such as 4 or -1.
            default:
                DetectorData clipboard3 = (DetectorData) this.state;
                Context toastContext3 = (Context) this.context;
                String message3 = (String) this.label;
                ZygiskFinding zygiskFinding = (ZygiskFinding) this.info;
                String text3 = "Category: ".concat(zygiskFinding.category) + "\n" + "Severity: ".concat(zygiskFinding.severity) + "\n\n" + zygiskFinding.detail;
                AnnotatedString annotated3 = new AnnotatedString(text3);
                ((ReportSink) clipboard3).setText(annotated3);
                Toast.makeText(toastContext3, message3, Toast.LENGTH_SHORT).show();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same field layout as the first constructor, but the state here is a ValueSetter rather than a
     * DetectorData: step 0, the network dialog's refusal, with the dialog, language and welcome
     * flags.
     */
    public DetectorTask(Object context, ValueSetter dialog, Object language, Object welcome, int step) {
        // Stores the same fields as the first constructor, only assigned in a different order.
        this.stepIndex = step;
        this.context = context;
        this.state = dialog;
        this.label = language;
        this.info = welcome;
    }

    /** Step 1, the rotation value's update (animateFloat's side effect): the value, the bounds and the spec. */
    public DetectorTask(ScanConfig4 animationState, Float initialValue, Float targetValue, ScanRecord2 spec, int step) {
        // The two Floats go into context and label, which is where case 1 reads them back.
        this.stepIndex = step;
        this.state = animationState;
        this.context = initialValue;
        this.label = targetValue;
        this.info = spec;
    }
}
