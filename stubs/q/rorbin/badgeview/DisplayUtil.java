/*
 * Stand-in for BadgeView (q.rorbin:badgeview, not served here): dp to px conversion.
 */
package q.rorbin.badgeview;

import android.content.Context;

public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
