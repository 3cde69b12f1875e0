/*
 * Abstract base that passes its request data, query data, system-provider flag, allowed providers
 * and matcher version unchanged to CredentialOption. It rejects construction when the matcher
 * version is 100.
 */
package credentials

import android.content.ComponentName
import android.os.Bundle

/**
 * Base class for custom credential options.
 */
abstract class CustomCredentialOption (

    requestData: Bundle,

    candidateQueryData: Bundle,

    requireSystemProvider: Boolean,

    allowedProviders: Set<ComponentName>,

    requestMatcherVersion: Int,

    ) : CredentialOption(requestData, candidateQueryData, requireSystemProvider, allowedProviders, requestMatcherVersion) {

    /**
     * require throws IllegalArgumentException, so a subclass built with version 100 fails during
     * construction.
     */
    init {
        // Priority 100 is the passkey level.
        require(requestMatcherVersion != 100) {
            "Custom types should not have passkey level priority." }
    }
}
