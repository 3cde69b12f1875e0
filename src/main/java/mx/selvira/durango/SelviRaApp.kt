/*
 * Hilt injects appInitializer during super.onCreate, so init must run after that call.
 */
package mx.selvira.durango

import android.app.Application
import android.os.Build
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class SelviRaApp : Hilt_SelviRaApp() {

    @Inject lateinit var appInitializer: AppInitializer

    override fun onCreate() {
        super.onCreate()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                // On API 33 and up, requests the window service once and discards the result.
                getSystemService(WINDOW_SERVICE)
            } catch (e: Exception) {
                // The result is unused and failures are ignored.
            }
        }

        appInitializer.init()
    }
}
