// Stand-in for the Play-services credential provider's manifest anchor: the manifest declares
// this service with meta-data androidx.credentials.CREDENTIAL_PROVIDER_KEY naming
// CredentialProviderPlayServicesImpl. It is never bound.
package androidx.credentials.playservices;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class CredentialProviderMetadataHolder extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
