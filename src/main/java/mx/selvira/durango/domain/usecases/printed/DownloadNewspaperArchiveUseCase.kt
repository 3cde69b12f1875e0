package mx.selvira.durango.domain.usecases.printed

import mx.selvira.durango.data.repositories.printed.PrintedRepository
import mx.selvira.durango.domain.models.printedscreen.Printed

/**
 * Every hyphen in the date becomes an underscore; the page PDF URLs are passed as pages.
 */
class DownloadNewspaperArchiveUseCase(
    private val repository: PrintedRepository
) {
    // File name is built from the edition date
    operator fun invoke(currentItem: Printed) = repository.downloadNewspaperArchive(
        pages = currentItem.pages,
        outputFileName = "periodico_durango_${currentItem.date.replace("-", "_")}.pdf"
    )
}
