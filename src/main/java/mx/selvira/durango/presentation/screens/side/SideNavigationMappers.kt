package mx.selvira.durango.presentation.screens.side

import android.content.res.Resources
import mx.selvira.durango.R
import mx.selvira.durango.domain.models.sections.SectionGroup
import mx.selvira.durango.presentation.screens.side.adapters.NavigationItem
import mx.selvira.durango.presentation.screens.side.adapters.NavigationType

/**
 * Convierte la lista de grupos con secciones mixtas
 * en la lista plana que el Adapter de la barra lateral sabe leer.
 */
fun List<SectionGroup>.toItemUI(resources: Resources): List<NavigationItem> {
    // 1. Aplanamos la estructura (juntamos TODO)
    val allSections = this.flatMap { it.sections }

    // 2. Etiqueta del menú de TV
    val labelSigloTV = resources.getString(R.string.drawer_siglo_tv_menu_label)

    // 3. Clasificamos las secciones usando el campo 'type' del backend
    val mainSections = allSections.filter { it.type == "noticia" || it.type == "video" || it.type == "external" }
    val supplements = allSections.filter { it.type == "revista" }
    // Sections whose type matches none of the filters never reach the menu. With no supplements,
    // the result is Portada, Minuto a minuto, the news, video and external sections in backend
    // order, a divider, then the subscribe button.
    val externalLinks = allSections.filter { it.type == "external" }

    // Enlaces externos (no se agregan a la lista)
    val externalItems = externalLinks.map { section ->
        NavigationItem.ExternalLinkItem(
            id = section.id,
            title = section.title,
            url = section.url
        )
    }

    // 4. Construimos la Lista Maestra
    return buildList {

        // --- BLOQUE 1: PORTADA ---
        add(
            NavigationItem.SimpleItem(
                id = -100,
                title = "Portada",
                isRed = true,
                type = NavigationType.SECTION
            )
        )

        // --- BLOQUE 1.5: MINUTO A MINUTO ---
        add(
            NavigationItem.SimpleItem(
                id = -205,
                title = "Minuto a minuto",
                isRed = true,
                type = NavigationType.MINUTE_BY_MINUTE
            )
        )

        // --- BLOQUE 2: NOTICIAS + VIDEOS + EXTERNAL ---
        mainSections.forEach { section ->

            // A. Si es External va como enlace externo
            if (section.type == "external") {
                add(
                    NavigationItem.ExternalLinkItem(
                        id = section.id,
                        title = section.title,
                        url = section.url
                    )
                )
            } else {
                // B. Noticias normales y Videos

                val isTv = section.isRed || section.type == "video" || section.title.equals(other = labelSigloTV, ignoreCase = true) || section.title.equals(other = "Siglo TV", ignoreCase = true)

                // The red flag is true when the backend marks the section, when it is a video, or
                // when its title equals the TV label or "Siglo TV", ignoring case.
                add(
                    NavigationItem.SimpleItem(
                        id = section.id,
                        title = section.title,
                        isRed = isTv,
                        type = section.type.toNavigationTypeEnum()
                    )
                )
            }
        }

        // --- BLOQUE 3: SUPLEMENTOS (SUBTITLE) ---
        if (supplements.isNotEmpty()) {
            // The header is added only when at least one supplement exists. Two "revista" sections
            // give the header plus two items.
            add(
                NavigationItem.SubtitleItem(
                    id = 1000,
                    title = resources.getString(R.string.tab_supplements_label)
                )
            )
            // Supplements keep the backend isRed as is, without the TV title checks.
            supplements.forEach { section ->
                add(
                    NavigationItem.SimpleItem(
                        id = section.id,
                        title = section.title,
                        isRed = section.isRed,
                        type = section.type.toNavigationTypeEnum()
                    )
                )
            }
        }

        // --- BLOQUE 4: BOTONES FIJOS ---
        add(NavigationItem.DividerItem(id = 0))


        // Suscripción
        add(
            NavigationItem.ButtonItem(
                id = -2, // ID -2: abre la suscripción
                title = resources.getString(R.string.drawer_subscribe_menu_label)
            )
        )
    }
}

/**
 * "noticia" and "revista" both map to SECTION. Any unknown string, including "external", maps to
 * UNDEFINED.
 */
fun String.toNavigationTypeEnum() = when (this) {
    "noticia" -> NavigationType.SECTION
    "video" -> NavigationType.SIGLO_TV
    "revista" -> NavigationType.SECTION
    "minute_by_minute" -> NavigationType.MINUTE_BY_MINUTE
    else -> NavigationType.UNDEFINED
}
