package credentials

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.CancellationSignal
import callbacks.CredentialCallback
import errors.CredentialRequestException
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import providers.ProviderFactory

/**
 * Exposes one suspending call that sends a credential request to the first provider it finds and
 * suspends until the callback resumes the coroutine. Cancelling the coroutine cancels the
 * CancellationSignal passed to the provider. Provider results run directly on the calling thread
 * through the inline executor.
 */
interface CredentialGetter {
    companion object {
        @Throws(PackageManager.NameNotFoundException::class)
        suspend fun getCredential(
            context: Context,
            request: CredentialRequest
        ): Any = suspendCancellableCoroutine { continuation ->
            val signal = CancellationSignal().also { p -> continuation.invokeOnCancellation { p.cancel() } }
            val callback = CredentialCallback(continuation, 12)
            // The executor runs each task immediately on whichever thread calls execute, with no
            // hand-off to another thread.
            val executor = Executor { it.run() }
            val factory = ProviderFactory(context)

            // On Android 14+ the framework provider is preferred; otherwise the installed provider is used.
            var provider: CredentialSource? = null
            // On API 34 and above the framework provider is used when available on the device, and
            // otherwise the factory's provider is used.
            if (Build.VERSION.SDK_INT >= 34) {
                val framework = FrameworkProvider(context)
                if (framework.isAvailableOnDevice()) provider = framework
                if (provider == null) provider = factory.findProvider()
            } else if (Build.VERSION.SDK_INT <= 33) {
                provider = factory.findProvider()
            }
            // With no provider, the failure goes through the same callback that would carry a
            // provider's result, rather than being thrown.
            if (provider == null)
                callback.onError(
                    CredentialRequestException("androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION",
                        "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added")
                )
            else
                provider.onGetCredential(
                    context,
                    request,
                    signal,
                    executor,
                    callback
                )
        }
    }
}
