package com.studio.duckdetector;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The settings screen, the layer that the root content shows for SectionViews.Settings: a
 * scrolling column with the network section (network access, proxy, language), the place of the
 * revocation-list card, and the about card; the language list and the licences page open over it.
 */
public final class SettingsContent {
    private SettingsContent() {
    }

    public static void show(UiModifier modifier, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        // The page starts from the stored answers, read from the preferences that the setters
        // write at once (as the root content does), since the DataStore load into memory may not
        // have finished on the first pass.
        SharedPreferences prefs = context.getSharedPreferences("duck_detector_sync_prefs", Context.MODE_PRIVATE);
        ValueSetter network = StateFactory.remember(composer, prefs.getInt("network_consent", 0) == 1);
        ValueSetter proxy = StateFactory.remember(composer, prefs.getBoolean("use_proxy", false));
        ValueSetter language = StateFactory.remember(composer, prefs.getString("language", "system"));
        ValueSetter languageDialog = StateFactory.remember(composer, Boolean.FALSE);
        ValueSetter licenses = StateFactory.remember(composer, Boolean.FALSE);
        BaseModifier base = BaseModifier.INSTANCE;
        UiModifier page = Paddings.systemBarsPadding((modifier == null ? base : modifier).then(SizeModifiers.FILL_MAX_SIZE));
        page = Paddings.padding(Scrolling.verticalScroll(page, Scrolling.rememberScrollState(composer), true), 16);
        Layouts.column(page, Arrangements.spacedBy(16), Alignments.START, (Function2) (c, ch) -> {
            SettingsComponents.networkSettingsSection((Boolean) network.getValue(), new SettingToggle(context, network, 0),
                    (Boolean) proxy.getValue(), new SettingToggle(context, proxy, 1), (String) language.getValue(),
                    new StateDispatcher(languageDialog, 11), composer, 0);
            // The revocation-list card (CertificateRevocationLambda) comes here with its own issue.
            // The about card: UpdateCheckLambda's default case is its frame (the "About" header and
            // the update check around this body); until that builds, the body stands alone.
            Surfaces.surface(SizeModifiers.fillMaxWidth(base, 1.0F), Theme.shapes(composer).large,
                    Theme.colors(composer).surfaceVariant, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1799343113, new SettingsContentLambda(licenses, 5), composer), composer, 12582918, 120);
            return Unit.INSTANCE;
        }, composer);
        // Each layer over the page sits in its own group, so its remembered values keep their slots.
        composer.startReplaceGroup(-1650117416);
        if ((Boolean) languageDialog.getValue()) {
            // The 12 languages with the current one selected; confirming stores the code and
            // recreates the activity in it (StatusActionHandler type 1), dismissing keeps it.
            ValueSetter code = StateFactory.remember(composer, language.getValue());
            Dialogs.alert(new StateDispatcher(languageDialog, 10),
                    new ConfirmButtonContent(R.string.confirm, new ConsentAnswer(new StatusActionHandler(context, language, languageDialog, 1), code), true),
                    null, null, null, new DialogTexts(R.string.language_setting), new SettingsContentLambda(code, 0), null, 0L, 0L, 0L, 0L, 6,
                    new DialogProperties(0, true, true), composer, 0, 0, 0);
        }
        composer.end(false);
    }
}
