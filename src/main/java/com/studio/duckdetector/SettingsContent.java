package com.studio.duckdetector;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The settings screen, the layer that the root content shows for SectionViews.Settings: a
 * scrolling column with the network section (network access, proxy, language), the
 * revocation-list card, the about card with the update check, and the links, under the duck
 * badge that counts the easter egg's taps; the language list, the licences page, the special
 * thanks and the wallpaper that the easter egg unlocks open over it.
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
        // network_consent is stored as an int. Only 1 means allowed, so 0 or any other value reads
        // as not allowed.
        ValueSetter network = StateFactory.remember(composer, prefs.getInt("network_consent", 0) == 1);
        ValueSetter proxy = StateFactory.remember(composer, prefs.getBoolean("use_proxy", false));
        // "system" is shown until a language is stored.
        ValueSetter language = StateFactory.remember(composer, prefs.getString("language", "system"));
        ValueSetter languageDialog = StateFactory.remember(composer, Boolean.FALSE);
        ValueSetter licenses = StateFactory.remember(composer, Boolean.FALSE);
        ValueSetter credits = StateFactory.remember(composer, Boolean.FALSE);
        // The easter egg: the shown countdown toast, the last tap's time, the tap count, and the
        // wallpaper dialog that the eighth tap opens.
        ValueSetter toast = StateFactory.remember(composer, null);
        CoroutineScope scope = RememberedScopes.rememberCoroutineScope(composer);
        // remembered() takes the next slot in order. These two calls must keep their order and
        // must never sit under a condition.
        LongParcelable lastTap = (LongParcelable) remembered(composer, new LongParcelable(0L));
        IntHolderParcelable taps = (IntHolderParcelable) remembered(composer, new IntHolderParcelable(0));
        ValueSetter unlocked = StateFactory.remember(composer, Boolean.FALSE);
        // The revocation-list card: the cache's state as AttestationChecker holds it, and its
        // buttons' busy flags and the last refresh's outcome (null until one ends).
        ValueSetter cacheValid = StateFactory.remember(composer, AttestationChecker.INSTANCE.isCacheFresh());
        ValueSetter lastUpdated = StateFactory.remember(composer, AttestationChecker.INSTANCE.getCacheTimestamp());
        // The count stays 0 until showCache fills it in.
        ValueSetter revokedCount = StateFactory.remember(composer, 0);
        ValueSetter refreshing = StateFactory.remember(composer, Boolean.FALSE);
        ValueSetter refreshResult = StateFactory.remember(composer, null);
        ValueSetter downloading = StateFactory.remember(composer, Boolean.FALSE);
        // The stored list loads at start (WallpaperSaver task 0) while the page is first drawn, so
        // the card reads the cache again once it is loaded.
        Effects.launched(composer, (Function2) (s, k) -> {
            ButtonAction.showCache(cacheValid, lastUpdated, revokedCount);
            return Unit.INSTANCE;
        }, AttestationChecker.initialized);
        // The update check: running, "latest version" shown, failed.
        ValueSetter checking = StateFactory.remember(composer, Boolean.FALSE);
        ValueSetter latest = StateFactory.remember(composer, Boolean.FALSE);
        ValueSetter failed = StateFactory.remember(composer, Boolean.FALSE);
        BaseModifier base = BaseModifier.INSTANCE;
        // A null modifier falls back to the plain base modifier.
        UiModifier page = Paddings.systemBarsPadding((modifier == null ? base : modifier).then(SizeModifiers.FILL_MAX_SIZE));
        // The scroll comes before the padding, so the 16 dp inset scrolls with the content.
        page = Paddings.padding(Scrolling.verticalScroll(page, Scrolling.rememberScrollState(composer), true), 16);
        Layouts.column(page, Arrangements.spacedBy(16), Callback2.Start, (Function2) (c, ch) -> {
            // The duck badge on top counts the easter egg's taps.
            UiModifier duck = ClickModifiers.clickable(Backgrounds.clip(SizeModifiers.size(base, 64), Shapes.CIRCLE), true, null,
                    new ToastCountdownTask(toast, scope, context, lastTap, taps, unlocked), 0);
            Layouts.box(Backgrounds.background(duck, Theme.colors(composer).primaryContainer, Shapes.RECTANGLE), Callback2.Center,
                    (Function2) (c1, ch1) -> {
                        IconViews.icon(MaterialIcons.duckIcon(), "Duck", SizeModifiers.size(base, 36), Theme.colors(composer).primary,
                                composer, 432, 0);
                        return Unit.INSTANCE;
                    }, composer);
            // ToggleObserver type 0 is the network switch and type 1 the proxy switch. Each one
            // gets the state it updates.
            SettingsComponents.networkSettingsSection((Boolean) network.getValue(), new ToggleObserver(context, network, 0),
                    (Boolean) proxy.getValue(), new ToggleObserver(context, proxy, 1), (String) language.getValue(),
                    new StateDispatcher(languageDialog, 11), composer, 0);
            // The revocation-list card, usable while network access is allowed.
            Cards.card(SizeModifiers.fillMaxWidth(base, 1.0F), Theme.shapes(composer).large,
                    ButtonDefaults.cardColors(Theme.colors(composer).surfaceVariant, composer), null,
                    ComposableLambdas.remember(-1189291212, new CertificateRevocationLambda((Boolean) network.getValue(), cacheValid,
                            lastUpdated, revokedCount, scope, context, refreshing, refreshResult, downloading), composer),
                    composer, 0, 0);
            // The about card: UpdateCheckLambda's default case is its frame (the "About" header
            // over the app's details), then the update check's button and its outcome.
            Cards.card(SizeModifiers.fillMaxWidth(base, 1.0F), Theme.shapes(composer).large,
                    ButtonDefaults.cardColors(Theme.colors(composer).surfaceVariant, composer), null,
                    ComposableLambdas.remember(-1386124431, new UpdateCheckLambda(licenses, 3), composer), composer, 0, 0);
            // The update dialog's two states come from a composition local. The provided array
            // must hold at least two entries.
            ValueSetter[] updateDialog = (ValueSetter[]) composer.consume(ScanCallbackHolder.updateDialogLocal);
            Buttons.button(new UpdateCheckAction(scope, checking, latest, failed, updateDialog[0], updateDialog[1]),
                    SizeModifiers.fillMaxWidth(base, 1.0F), true, null, null,
                    ComposableLambdas.remember(-1620163125, new UpdateCheckLambda(checking, 2), composer), composer, 0, 0);
            VisibilityAnimations.animatedVisibility((Boolean) latest.getValue(), null, Transitions.fadeIn(null, 3),
                    Transitions.fadeOut(null, 3), null, ComposableLambdas.remember(-1620163126, new UpdateCheckLambda(latest, 0), composer),
                    composer, 0, 0);
            if ((Boolean) failed.getValue()) {
                Texts.text(StringResources.stringResource(R.string.failed_to_fetch, composer), null, Theme.colors(composer).error,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).bodyMedium, composer, 0, 0, 131070);
            }
            // The links: the teaching site, the author's site and the channel.
            Layouts.row(SizeModifiers.fillMaxWidth(base, 1.0F), Arrangements.CENTER, Callback2.CenterVertically, (Function2) (c1, ch1) -> {
                link(new LinkLauncher(context, 0), MaterialIcons.teachingIcon(), composer);
                link(new LinkLauncher(context, 1), MaterialIcons.websiteIcon(), composer);
                link(new LinkLauncher(context, 2), MaterialIcons.channelIcon(), composer);
                // The special thanks open from the button beside the links.
                new SettingsContentLambda(credits, 3).invoke(composer, 0);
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
                    new ScanCoroutine(new StatusActionHandler(context, language, languageDialog, 1), code, 1),
                    null, null, null, new DialogTexts(R.string.language_setting), new SettingsContentLambda(code, 0), null, 0L, 0L, 0L, 0L, 6,
                    new DialogProperties(0, true, true), composer, 0, 0, 0);
        }
        // Every startReplaceGroup needs its end, even when the layer is not shown.
        composer.end(false);
        // The licences page, opened by the about body's "Open source licenses" row.
        composer.startReplaceGroup(-1650117418);
        if ((Boolean) licenses.getValue()) {
            OpenSourceLicenses.LicenseScreen(new StateDispatcher(licenses, 10), composer, 0);
        }
        composer.end(false);
        // The special thanks: the title and the six credits, closed by the close icon button.
        composer.startReplaceGroup(-1650117419);
        if ((Boolean) credits.getValue()) {
            Dialogs.alert(new StateDispatcher(credits, 10), new SettingsContentLambda(credits, 1), null, null, null,
                    new SwitchLambda(1), new SwitchLambda(2), null, 0L, 0L, 0L, 0L, 6, new DialogProperties(0, true, true),
                    composer, 0, 0, 0);
        }
        composer.end(false);
        // The group keys only need to differ from each other. Their order of use need not follow
        // their values.
        composer.startReplaceGroup(-1650117417);
        if ((Boolean) unlocked.getValue()) {
            WallpaperDialog.show(new StateDispatcher(unlocked, 10), new WallpaperDownload(context, scope, null), composer);
        }
        composer.end(false);
    }

    /** A remembered object in the next slot, made on the first pass. */
    private static Object remembered(Composer composer, Object initial) {
        // Composer.EMPTY marks a slot not yet filled. Only the first pass stores initial; later
        // passes return that same object and ignore the new initial.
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
            // The icon's name doubles as its content description.
            IconViews.icon(icon, icon.name, SizeModifiers.size(BaseModifier.INSTANCE, 24), 0L, composer, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
