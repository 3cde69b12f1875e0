/*
 * NavController subclass whose only member is a constructor that passes the Context to the
 * androidx base class.
 */
package app.navigation;

import android.content.Context;
import androidx.navigation.NavController;

public final class NavHostController extends NavController {
    public NavHostController(Context context) {
        super(context);
    }
}
