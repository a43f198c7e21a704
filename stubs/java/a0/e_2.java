package a0;

import android.content.Context;
import android.content.res.ColorStateList;

/** Stand-in for the compat resource helper: a colour state list from a resource. */
public final class e_2 {
    public static ColorStateList b(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
