package mx.selvira.durango.data.sources.pdf;

import kotlin.coroutines.Continuation;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

public interface PdfDataSource {

    public Object downloadDecryptedPdf(String url, String fileName, Continuation<? super File> completion) throws Exception;

    public File getEncryptedFileIfExists(String fileName);

    public void clearCache();

    public String mergePdfs(List<? extends File> cachedFiles) throws IOException;

    public void deleteFiles(List<? extends File> files);

    /**
     * Can fail with either an I/O or a cryptographic error, so callers must handle both.
     */
    public String encryptPdf(File inputFile, String fileName) throws IOException, GeneralSecurityException;

}
