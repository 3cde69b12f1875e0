package mx.selvira.durango.data.mappers

import mx.selvira.durango.domain.models.register.GoogleProviderData

/**
 * The register endpoint takes the provider data as a JSON array of provider entries; a Google
 * sign-in gives one entry.
 */
fun GoogleProviderData.toProviderList(): List<GoogleProviderData> = listOf(this)
