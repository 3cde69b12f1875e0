package mx.selvira.durango.data.manager

import android.content.Context
import android.util.Log
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialOption
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import mx.selvira.durango.R

/**
 * Google sign-in through Credential Manager. Built with the Activity (see the DI component), so
 * the account picker can be shown over it.
 */
class GoogleCredentialManager(private val context: Context) {

    private val credentialManager = CredentialManager.create(context)

    /**
     * Returns the Google ID token credential of the chosen account. Accounts already authorized
     * for this app are tried first; with none, the Sign in with Google flow offers every account
     * on the device. Credential Manager exceptions (cancelled, no account…) reach the caller.
     */
    suspend fun signIn(): GoogleIdTokenCredential {
        val serverClientId = context.getString(R.string.default_web_client_id)

        val response = try {
            getCredential(
                GetGoogleIdOption.Builder()
                    .setFilterByAuthorizedAccounts(true)
                    .setServerClientId(serverClientId)
                    .setAutoSelectEnabled(true)
                    .build()
            )
        } catch (e: NoCredentialException) {
            Log.d("GoogleCredentialManager", "No authorized account, showing Sign in with Google")
            getCredential(GetSignInWithGoogleOption.Builder(serverClientId).build())
        }

        return toGoogleIdTokenCredential(response.credential)
    }

    private suspend fun getCredential(option: CredentialOption): GetCredentialResponse {
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(option)
            .build()
        return credentialManager.getCredential(context, request)
    }

    private fun toGoogleIdTokenCredential(credential: Credential): GoogleIdTokenCredential {
        if (credential is CustomCredential &&
            credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        ) {
            // Throws GoogleIdTokenParsingException when the data holds no valid ID token.
            return GoogleIdTokenCredential.createFrom(credential.data)
        }
        throw IllegalStateException("Unexpected credential type: ${credential.type}")
    }
}
