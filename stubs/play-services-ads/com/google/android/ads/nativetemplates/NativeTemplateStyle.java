// Stand-in for the native templates' NativeTemplateStyle (not served by Maven Central): only the
// main, primary, secondary and tertiary backgrounds, set through its Builder.
// TemplateView.setStyles paints its background with the main one.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/**
 * Holds only four background colours, unlike the native templates' own class, which also has
 * typefaces, text colours and text sizes with their builder setters.
 */
public class NativeTemplateStyle {
    private ColorDrawable mainBackgroundColor;
    private ColorDrawable primaryTextBackgroundColor;
    private ColorDrawable secondaryTextBackgroundColor;
    private ColorDrawable tertiaryTextBackgroundColor;

    public ColorDrawable getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public ColorDrawable getPrimaryTextBackgroundColor() {
        return primaryTextBackgroundColor;
    }

    public ColorDrawable getSecondaryTextBackgroundColor() {
        return secondaryTextBackgroundColor;
    }

    public ColorDrawable getTertiaryTextBackgroundColor() {
        return tertiaryTextBackgroundColor;
    }

    public static class Builder {
        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable color) {
            styles.mainBackgroundColor = color;
            return this;
        }

        public Builder withPrimaryTextBackgroundColor(ColorDrawable color) {
            styles.primaryTextBackgroundColor = color;
            return this;
        }

        public Builder withSecondaryTextBackgroundColor(ColorDrawable color) {
            styles.secondaryTextBackgroundColor = color;
            return this;
        }

        public Builder withTertiaryTextBackgroundColor(ColorDrawable color) {
            styles.tertiaryTextBackgroundColor = color;
            return this;
        }

        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
