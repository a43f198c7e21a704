package androidx.appcompat.content.res;

import android.content.Context;
import android.content.res.ColorStateList;

/** Stand-in for the compat resource helper: a colour state list from a resource. */
public final class AppCompatResources {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
