/*
 * Renders the settings section that holds network access, proxy and language as a Compose function
 * object taking a composer and an Integer. The constructor used sets the mode. In mode 0, invoke
 * calls SettingsComponents.networkSettingsSection again with the stored values and fresh flags. In
 * any other mode, invoke builds a padded column holding a network switch, a divider, a proxy
 * switch, another divider and a language item. The composer's skip check can leave that content
 * untouched.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable body of the network and language settings section; type 0 re-runs the section on recomposition.
public final class SettingsScreenContent implements Function2 {
  /**
   * Selects the branch in invoke. The six-argument constructor sets 1 and the seven-argument one
   * sets 0. Any value other than 0 takes the default drawing branch.
   */
  public final int type;

  public final boolean useProxy;
  public final String languageCode;
  public final Function0 onLanguageClick;
  public final boolean networkEnabled;
  public final Function1 onNetworkChange;
  public final Function1 onProxyChange;

  public SettingsScreenContent(
      boolean networkEnabled,
      Function1 onNetworkChange,
      boolean useProxy,
      Function1 onProxyChange,
      String languageCode,
      Function0 onLanguageClick) {
    this.type = 1;
    this.networkEnabled = networkEnabled;
    this.onNetworkChange = onNetworkChange;
    this.useProxy = useProxy;
    this.onProxyChange = onProxyChange;
    this.languageCode = languageCode;
    this.onLanguageClick = onLanguageClick;
  }

  /**
   * The trailing int is never read. Only its presence chooses this constructor and so mode 0.
   */
  public SettingsScreenContent(
      boolean networkEnabled,
      Function1 onNetworkChange,
      boolean useProxy,
      Function1 onProxyChange,
      String languageCode,
      Function0 onLanguageClick,
      int i) {
    this.type = 0;
    this.networkEnabled = networkEnabled;
    this.onNetworkChange = onNetworkChange;
    this.useProxy = useProxy;
    this.onProxyChange = onProxyChange;
    this.languageCode = languageCode;
    this.onLanguageClick = onLanguageClick;
  }

  @Override
  public final Object invoke(Object composerArg, Object obj) {
    switch (this.type) {
      case 0: {
        Composer composer = (Composer) composerArg;
        ((Integer) obj).getClass();
        // The flags come from the constant 0x30001 through updateChangedFlags, not from obj, so
        // every call in this mode is given the same change bits.
        int changedFlags = Composer.updateChangedFlags(0x30001);
        SettingsComponents.networkSettingsSection(
          this.networkEnabled, this.onNetworkChange, this.useProxy, this.onProxyChange, this.languageCode, this.onLanguageClick, composer, changedFlags);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) obj;
        // Bit 0 of intValue and the test on its low two bits feed the skip decision. For example,
        // 3 passes (1, true) and 2 passes (0, false).
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
          BaseModifier modifier = BaseModifier.INSTANCE;
          UiModifier paddedModifier = Paddings.padding(modifier, 4);
          LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
          int hashCode = Long.hashCode(composer.compoundKeyHash);
          androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
          UiModifier materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
          NodeFactory nodeConstructor = NodeOps.CONSTRUCTOR;
          // Opens the column node, which the end(true) call after the language item closes. Every
          // child emitted between the two lands inside this column.
          composer.startReusableNode();
          // On first insertion a node is created from the constructor; on later recompositions the
          // existing node is reused.
          if (composer.inserting) {
            composer.createNode(nodeConstructor);
          } else {
            composer.useNode();
          }
          // Measure policy, composition locals, key hash, deactivation hook and modifier are
          // applied in this order before any child is emitted.
          NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy);
          NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
          NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
          NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
          NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materializedModifier);
          // Read once and used for the icon choice, the network switch value and the proxy
          // switch's sixth argument.
          boolean networkEnabled = this.networkEnabled;
          SettingsComponents.settingSwitch(
            networkEnabled ? MaterialIcons.networkOnIcon() : MaterialIcons.networkOffIcon(),
            StringResources.stringResource(R.string.network_access, composer),
            StringResources.stringResource(R.string.network_access_description, composer),
            networkEnabled, this.onNetworkChange, false, composer, 0, 32);
          // Both dividers use a horizontal padding of 14 and a thickness of 0.5. The colour is the
          // scheme's outlineVariant at 0.3 alpha, consumed from the theme each time.
          float f = 14;
          UiModifier dividerModifier = Paddings.padding(modifier, f, 0.0F, 2);
          ObjectWrapper colorSchemeLocal = ThemeLocals.colors;
          long dividerColor = Colors.withAlpha(0.3F, ((ColorScheme) composer.consume(colorSchemeLocal)).outlineVariant);
          float f1 = (float) 0.5;
          Dividers.divider(dividerModifier, f1, dividerColor, composer, 54, 0);
          // The proxy switch passes networkEnabled where the network switch passes false, and 0
          // where that one passes 32 as the final argument.
          SettingsComponents.settingSwitch(
            MaterialIcons.proxyIcon(),
            StringResources.stringResource(R.string.use_proxy, composer),
            StringResources.stringResource(R.string.use_proxy_description, composer),
            this.useProxy, this.onProxyChange, networkEnabled, composer, 0, 0);
          Dividers.divider(
            Paddings.padding(modifier, f, 0.0F, 2), f1,
            Colors.withAlpha(0.3F, ((ColorScheme) composer.consume(colorSchemeLocal)).outlineVariant),
            composer, 54, 0);
          VectorIcon languageIcon = MaterialIcons.languageIcon();
          String languageLabel = StringResources.stringResource(R.string.language_setting, composer);
          String code = this.languageCode;
          String languageName;
          int groupKey;
          // Each language is shown by its own name; "system" and unknown codes use the localized label.
          switch (code) {
            case "system":
              // "system" and unmatched codes both resolve R.string.language_system, but under
              // different group keys, so the composer keeps them as distinct groups.
              groupKey = 1054895578;
              languageName = StringGroups.stringResource(composer, groupKey, R.string.language_system, composer, false);
              break;
            case "ar":
              // Each fixed-name case opens and at once closes a replace group with its own key.
              // This keeps the group structure matched whichever branch runs.
              composer.startReplaceGroup(493279703);
              composer.end(false);
              languageName = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629";
              break;
            case "en":
              composer.startReplaceGroup(-1596974443);
              composer.end(false);
              languageName = "English";
              break;
            case "in":
              composer.startReplaceGroup(-1288534010);
              composer.end(false);
              languageName = "Bahasa Indonesia";
              break;
            case "ja":
              composer.startReplaceGroup(-1631724256);
              composer.end(false);
              languageName = "\u65e5\u672c\u8a9e";
              break;
            case "ko":
              composer.startReplaceGroup(-1603659028);
              composer.end(false);
              languageName = "\ud55c\uad6d\uc5b4";
              break;
            case "ru":
              composer.startReplaceGroup(1452619229);
              composer.end(false);
              languageName = "\u0420\u0443\u0441\u0441\u043a\u0438\u0439";
              break;
            case "th":
              composer.startReplaceGroup(-1653563880);
              composer.end(false);
              languageName = "\u0e44\u0e17\u0e22";
              break;
            case "tr":
              composer.startReplaceGroup(983746629);
              composer.end(false);
              languageName = "T\u00fcrk\u00e7e";
              break;
            case "vi":
              composer.startReplaceGroup(-431900993);
              composer.end(false);
              languageName = "Ti\u1ebfng Vi\u1ec7t";
              break;
            case "zh":
              composer.startReplaceGroup(-695761291);
              composer.end(false);
              languageName = "\u7b80\u4f53\u4e2d\u6587";
              break;
            case "zh-TW":
              composer.startReplaceGroup(-656108075);
              composer.end(false);
              languageName = "\u7e41\u9ad4\u4e2d\u6587";
              break;
            default:
              groupKey = 1054924730;
              languageName = StringGroups.stringResource(composer, groupKey, R.string.language_system, composer, false);
              break;
          }
          // The resolved languageName becomes the item's second text, and onLanguageClick is
          // handed through unchanged.
          SettingsComponents.settingItem(languageIcon, languageLabel, languageName, this.onLanguageClick, composer, 0);
          composer.end(true);
          return Unit.INSTANCE;
        }
        // When the skip check fails, the rest of the group is skipped and the previously composed
        // column stays as it was.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
      }
    }
  }
}
