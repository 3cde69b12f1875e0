/*
 * Returns a context themed by the resource id found under STYLE_ATTRS in the attributes and
 * default style. It returns the given context unchanged when that id is zero, or when it equals
 * the theme of a ContextThemeWrapper passed in. When it does wrap, it reads the element's own
 * theme attribute again and applies it over the new theme, so a theme set directly on the element
 * still overrides the one from its style.
 */
package R4;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayUtils {

    public static final int[] THEME_ATTRS = {
            android.R.attr.theme, 2130969852
    };

    public static final int[] STYLE_ATTRS = {
            2130969411
    };

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int themeId;
        boolean isPlatformTheme;
        TypedArray a = context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, defStyleRes);

        themeId = a.getResourceId(0, 0);
        a.recycle();

        isPlatformTheme = (context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeId);

        // Check if we need to create new context, and do so if needed.
        if (themeId != 0 && !isPlatformTheme) {
            ContextThemeWrapper wrapped = new ContextThemeWrapper(context, themeId);

            // Apply the theme attribute of the original context on top, if one is set.
            a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            int themeResId = a.getResourceId(0, 0);
            int appCompatThemeId = a.getResourceId(1, 0);
            a.recycle();

            // Index 0 (android.R.attr.theme) wins, and the second entry of THEME_ATTRS is used
            // only when the first is unset.
            if (themeResId == 0) {
                themeResId = appCompatThemeId;
            }

            if (themeResId != 0) {
                wrapped.getTheme().applyStyle(themeResId, true);
            }

            return wrapped;
        }

        return context;
    }

}
