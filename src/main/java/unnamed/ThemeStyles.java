/*
 * Chooses between two fixed AppColors palettes for a ThemeMode and wraps the given content in
 * ThemeWrapper with that palette. Ordinal 0 follows the device's night-mode setting, 1 forces the
 * light palette and 2 the dark one. Both palettes are built once in the static initializer from
 * ColorPalette and TonePalette constants. After drawing, a VaultContentLambda holding the same
 * arguments is stored as the block of the scope from composer.u(), when that scope exists.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ThemeStyles {
    public static final AppColors darkStyle;
    public static final AppColors lightStyle;

    public static final void showStateContent(ThemeMode themeMode, ContentSlot contentSlot, x30 composer, int i) {
        boolean dark;
        composer.X(1457133955);
        // The theme's ordinal, or -1 for null, decides between bit 4 and bit 2, which is combined
        // with i and masked with 19. Example: i = 16 with composer.d false gives 16 | 2 = 18,
        // which matches, so R() runs when D() is true.
        if ((((composer.d(themeMode == null ? -1 : themeMode.ordinal()) ? 4 : 2) | i) & 19) == 18 && composer.D()) {
            composer.R();
        } else {
            int ordinal = themeMode.ordinal();
            if (ordinal == 0) {
                // Follow the system night mode.
                composer.W(146399224);
                // The value 48 masks uiMode's night-mode bits. Only 32 counts as night, so both
                // undefined and not-night give the light palette.
                if ((((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32) {
                    dark = true;
                } else {
                    dark = false;
                }
                composer.q(false);
            } else if (ordinal == 2) {
                composer.W(243501608);
                composer.q(false);
                dark = true;
            } else if (ordinal == 1) {
                composer.W(243463949);
                composer.q(false);
                dark = false;
            } else {
                // Any other ordinal is reported through FailureReporter. The method then returns
                // before drawing or setting the scope block.
                composer.W(146397477);
                composer.q(false);
                FailureReporter.report();
                return;
            }
            ThemeWrapper.show(dark ? darkStyle : lightStyle, null, StyleDefaults.defaultShape, contentSlot, composer, 3456);
        }
        ScopeUpdate scope = composer.u();
        if (scope != null) {
            scope.block = new VaultContentLambda(i, 14, themeMode, contentSlot);
        }
    }

    static {
        long j = ColorPalette.colorP;
        long j2 = ColorPalette.colorQ;
        long j3 = ColorPalette.colorR;
        long j4 = ColorPalette.colorS;
        long j5 = ColorPalette.colorT;
        long j6 = ColorPalette.colorU;
        long j7 = ColorPalette.colorV;
        long j8 = ColorPalette.colorW;
        long j9 = ColorPalette.colorX;
        long j10 = ColorPalette.colorY;
        long j11 = ColorPalette.colorZ;
        long j12 = ColorPalette.colorUpperA;
        long j13 = ColorPalette.colorUpperB;
        long j14 = ColorPalette.colorUpperC;
        long j15 = ColorPalette.colorUpperD;
        LeadingShape leadingShape = AppColorsFactory.LocalAppColors;
        long j16 = TonePalette.toneD;
        long j17 = TonePalette.toneS;
        long j18 = TonePalette.toneH;
        long j19 = TonePalette.toneT;
        long j20 = TonePalette.toneI;
        long j21 = TonePalette.toneE;
        long j22 = TonePalette.toneC;
        long j23 = TonePalette.toneA;
        long j24 = TonePalette.toneF;
        long j25 = TonePalette.toneB;
        long j26 = TonePalette.toneG;
        long j27 = TonePalette.toneJ;
        long j28 = TonePalette.toneK;
        long j29 = TonePalette.toneL;
        long j30 = TonePalette.toneM;
        long j31 = TonePalette.toneN;
        long j32 = TonePalette.toneO;
        long j33 = TonePalette.toneP;
        long j34 = TonePalette.toneQ;
        long j35 = TonePalette.toneR;
        // Arguments are positional. colorP is passed both first and twentieth, and toneR sits
        // before toneM, so reordering these locals changes which colour fills each slot.
        darkStyle = new AppColors(j, j2, j3, j4, j16, j5, j6, j7, j8, j17, j18, j19, j20, j9, j10, j11, j12, j13, j14, j, j21, j22, j23, j24, j25, j26, j15, j27, j28, j29, j35, j30, j31, j32, j33, j34);
        // The light palette goes through AppColorsFactory.create with fifteen colours and a
        // trailing integer, unlike the full constructor used for the dark one.
        lightStyle = AppColorsFactory.create(ColorPalette.colorA, ColorPalette.colorB, ColorPalette.colorC, ColorPalette.colorD, ColorPalette.colorE, ColorPalette.colorF, ColorPalette.colorG, ColorPalette.colorH, ColorPalette.colorI, ColorPalette.colorJ, ColorPalette.colorK, ColorPalette.colorL, ColorPalette.colorM, ColorPalette.colorN, ColorPalette.colorO, -67625456);
    }
}
