package MockRepository;

import WindwardModels.Document;
import WindwardModels.FileExtension;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class MockRepositoryUtilTest {
    private final String shippedDir = MockRepositoryUtil.ReportsDir;
    @TempDir
    Path dir;

    @BeforeEach
    void pointReportsDirAtTempFolder() {
        MockRepositoryUtil.ReportsDir = dir + File.separator;
    }

    @AfterEach
    void restoreReportsDir() {
        MockRepositoryUtil.ReportsDir = shippedDir;
    }

    @Test
    void writtenObjectReadsBackAndBadFilesGiveNull() throws Exception {
        Document doc = (Document) MockRepositoryUtil.readDataContractFromFile(
                shippedDir + MockRepositoryUtil.RETURN_DOCUMENT + FileExtension.DocGenComplete, Document.class);
        String copy = dir.resolve("copy.xml").toString();
        MockRepositoryUtil.writeDataContractToFile(doc, copy);
        Document read = (Document) MockRepositoryUtil.readDataContractFromFile(copy, Document.class);
        assertEquals(doc.getGuid(), read.getGuid());
        assertEquals(doc.getNumberOfPages(), read.getNumberOfPages());
        assertEquals(doc.getImportInfo(), read.getImportInfo());

        Path malformed = Files.writeString(dir.resolve("malformed.xml"), "<document><guid>");
        assertNull(MockRepositoryUtil.readDataContractFromFile(malformed.toString(), Document.class));
    }

    @Test
    void writeDataToFileOverwritesUnderReportsDir() throws Exception {
        MockRepositoryUtil.WriteDataToFile("first".getBytes(), "data.bin");
        MockRepositoryUtil.WriteDataToFile("new".getBytes(), "data.bin");
        Path file = dir.resolve("data.bin");
        assertEquals("new", Files.readString(file));
        assertEquals(file.toAbsolutePath().toString(), MockRepositoryUtil.getFullFilename("data.bin"));
    }
}
