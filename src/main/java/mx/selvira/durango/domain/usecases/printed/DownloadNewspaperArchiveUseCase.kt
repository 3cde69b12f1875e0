package mx.selvira.durango.domain.usecases.printed

import mx.selvira.durango.data.repositories.printed.PrintedRepository
import mx.selvira.durango.domain.models.printedscreen.Printed

/**
 * Every hyphen in the date becomes an underscore; pages is passed as the PDF URL.
 */
class DownloadNewspaperArchiveUseCase(
    private val repository: PrintedRepository
) {
    // File name is built from the edition date
    operator fun invoke(currentItem: Printed) = repository.downloadNewspaperArchive(
        pdfUrl = currentItem.pages,
        outputFileName = "periodico_durango_${currentItem.date.replace("-", "_")}.pdf"
    )
}
