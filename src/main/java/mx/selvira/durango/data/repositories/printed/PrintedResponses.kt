package mx.selvira.durango.data.repositories.printed

import mx.selvira.durango.domain.models.printedscreen.Printed
import mx.selvira.durango.domain.models.printedscreen.SupplementPages
import mx.selvira.durango.domain.models.printedscreen.Supplements

/**
 * What the printed-edition repository hands out: the domain models the use cases and screens
 * consume, one list per listing endpoint.
 */
typealias NewspaperArchive = Printed
typealias Supplement = Supplements
typealias SupplementPage = SupplementPages

typealias NewspaperArchivesResponse = List<NewspaperArchive>
typealias SupplementsResponse = List<Supplement>
typealias SupplementPagesResponse = List<SupplementPage>
