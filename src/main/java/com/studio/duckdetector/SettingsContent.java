package com.studio.duckdetector;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The settings screen, the layer that the root content shows for SectionViews.Settings: a
 * scrolling column with the network section (network access, proxy, language), the place of the
 * revocation-list card, the about card and the links, under the duck badge that counts the
 * easter egg's taps; the language list and the wallpaper that the easter egg unlocks open over it.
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
        // The easter egg: the shown countdown toast, the last tap's time, the tap count, and the
        // wallpaper dialog that the eighth tap opens.
        ValueSetter toast = StateFactory.remember(composer, null);
        CoroutineScope scope = RememberedScopes.rememberCoroutineScope(composer);
        LongParcelable lastTap = (LongParcelable) remembered(composer, new LongParcelable(0L));
        IntHolderParcelable taps = (IntHolderParcelable) remembered(composer, new IntHolderParcelable(0));
        ValueSetter unlocked = StateFactory.remember(composer, Boolean.FALSE);
        BaseModifier base = BaseModifier.INSTANCE;
        UiModifier page = Paddings.systemBarsPadding((modifier == null ? base : modifier).then(SizeModifiers.FILL_MAX_SIZE));
        page = Paddings.padding(Scrolling.verticalScroll(page, Scrolling.rememberScrollState(composer), true), 16);
        Layouts.column(page, Arrangements.spacedBy(16), Alignments.START, (Function2) (c, ch) -> {
            // The duck badge on top counts the easter egg's taps.
            UiModifier duck = ClickModifiers.clickable(Backgrounds.clip(SizeModifiers.size(base, 64), Shapes.CIRCLE), true, null,
                    new ToastCountdownTask(toast, scope, context, lastTap, taps, unlocked), 0);
            Layouts.box(Backgrounds.background(duck, Theme.colors(composer).primaryContainer, Shapes.RECTANGLE), Alignments.CENTER,
                    (Function2) (c1, ch1) -> {
                        IconViews.icon(MaterialIcons.duckIcon(), "Duck", SizeModifiers.size(base, 36), Theme.colors(composer).primary,
                                composer, 432, 0);
                        return Unit.INSTANCE;
                    }, composer);
            SettingsComponents.networkSettingsSection((Boolean) network.getValue(), new SettingToggle(context, network, 0),
                    (Boolean) proxy.getValue(), new SettingToggle(context, proxy, 1), (String) language.getValue(),
                    new StateDispatcher(languageDialog, 11), composer, 0);
            // The revocation-list card (CertificateRevocationLambda) comes here with its own issue.
            // The about card: UpdateCheckLambda's default case is its frame (the "About" header and
            // the update check around this body); until that builds, the body stands alone.
            Surfaces.surface(SizeModifiers.fillMaxWidth(base, 1.0F), Theme.shapes(composer).large,
                    Theme.colors(composer).surfaceVariant, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1799343113, new SettingsContentLambda(licenses, 5), composer), composer, 12582918, 120);
            // The links: the teaching site, the author's site and the channel.
            Layouts.row(SizeModifiers.fillMaxWidth(base, 1.0F), Arrangements.CENTER, Alignments.CENTER_VERTICALLY, (Function2) (c1, ch1) -> {
                link(new LinkLauncher(context, 0), MaterialIcons.teachingIcon(), composer);
                link(new LinkLauncher(context, 1), MaterialIcons.websiteIcon(), composer);
                link(new LinkLauncher(context, 2), MaterialIcons.channelIcon(), composer);
                return Unit.INSTANCE;
            }, composer);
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
        composer.startReplaceGroup(-1650117417);
        if ((Boolean) unlocked.getValue()) {
            WallpaperDialog.show(new StateDispatcher(unlocked, 10), new WallpaperDownload(context, scope, null), composer);
        }
        composer.end(false);
    }

    /** A remembered object in the next slot, made on the first pass. */
    private static Object remembered(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = initial;
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** A round button with the link's icon (named by it) that opens the link. */
    private static void link(LinkLauncher launcher, VectorIcon icon, Composer composer) {
        IconButtons.iconButton(launcher, null, true, null, null, null, (Function2) (c, ch) -> {
            IconViews.icon(icon, icon.name, SizeModifiers.size(BaseModifier.INSTANCE, 24), 0L, composer, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
