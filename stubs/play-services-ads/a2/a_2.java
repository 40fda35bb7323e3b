// Stand-in for the native templates' style class under the obfuscated name the screens use (not
// served by Maven Central): a, b, c, d = the main, primary, secondary and tertiary backgrounds.
// TemplateView.setStyles paints its background with a.
package a2;

import android.graphics.drawable.ColorDrawable;

public class a_2 {
    public ColorDrawable a;
    public ColorDrawable b;
    public ColorDrawable c;
    public ColorDrawable d;
}
