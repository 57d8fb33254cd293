package MockRepository;

import WindwardModels.Document;
import WindwardModels.Template;
import WindwardRepository.RepositoryStatus.JOB_STATUS;
import WindwardRepository.RepositoryStatus.REQUEST_TYPE;
import WindwardRepository.RequestStatus;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

class MockRepository_2Test {
    private final MockRepository_2 repository = new MockRepository_2();

    private void assertStatus(String guid, JOB_STATUS jobStatus, REQUEST_TYPE requestType) {
        RequestStatus status = repository.getReportStatus(guid);
        assertEquals(jobStatus, status.getJobStatus(), guid);
        assertEquals(requestType, status.getRequestType(), guid);
    }

    @Test
    void getReportStatusAnswersEachFixedGuid() {
        assertStatus(MockRepositoryUtil.RETURN_DOCUMENT, JOB_STATUS.Complete, REQUEST_TYPE.DocGen);
        assertStatus(MockRepositoryUtil.RETURN_GENERATING, JOB_STATUS.Generating, REQUEST_TYPE.DocGen);
        assertStatus(MockRepositoryUtil.RETURN_PENDING, JOB_STATUS.Pending, REQUEST_TYPE.DocGen);
        assertStatus(MockRepositoryUtil.RETURN_ERROR, JOB_STATUS.Error, REQUEST_TYPE.DocGen);
        assertStatus(MockRepositoryUtil.RETURN_LICENSE_ERROR, JOB_STATUS.LicenseError, REQUEST_TYPE.DocGen);
        assertStatus(MockRepositoryUtil.RETURN_COMPLETE_METRICS, JOB_STATUS.Complete, REQUEST_TYPE.Metrics);
        assertStatus(MockRepositoryUtil.RETURN_COMPLETE_TAGTREE, JOB_STATUS.Complete, REQUEST_TYPE.TagTree);
        assertNull(repository.getReportStatus(MockRepositoryUtil.RETURN_NULL));
        assertNull(repository.getReportStatus(UUID.randomUUID().toString()));
    }

    @Test
    void getReportReadsTheDocumentFileOnlyForItsGuid() {
        Document doc = repository.getReport(MockRepositoryUtil.RETURN_DOCUMENT);
        assertEquals(MockRepositoryUtil.RETURN_DOCUMENT, doc.getGuid());
        assertEquals(3, doc.getNumberOfPages());
        assertEquals(List.of("header.docx", "footer.docx"), doc.getImportInfo());
        assertEquals("quarterly", doc.getTag());
        assertEquals(List.of("missing image"), doc.getErrors());
        assertNull(repository.getReport(MockRepositoryUtil.RETURN_PENDING));
    }

    @Test
    void getErrorReadsTheErrorFileOrTheGuidsLicenseErrorFile() {
        // Each GUID has only one of the two files, so a wrong choice fails to read.
        assertNotNull(repository.getError(MockRepositoryUtil.RETURN_ERROR));
        assertNotNull(repository.getError(MockRepositoryUtil.RETURN_LICENSE_ERROR));
    }

    @Test
    void getTagTreeAndGetMetricsReadOnlyTheirOwnGuid() {
        assertNotNull(repository.getTagTree(MockRepositoryUtil.RETURN_COMPLETE_TAGTREE));
        assertNull(repository.getTagTree(MockRepositoryUtil.RETURN_COMPLETE_METRICS));
        assertNotNull(repository.getMetrics(MockRepositoryUtil.RETURN_COMPLETE_METRICS));
        assertNull(repository.getMetrics(MockRepositoryUtil.RETURN_COMPLETE_TAGTREE));
    }

    @Test
    void getMetaCarriesTheDocumentsDetails(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("meta.xml");
        MockRepositoryUtil.writeDataContractToFile(repository.getMeta(MockRepositoryUtil.RETURN_DOCUMENT), file.toString());
        String xml = Files.readString(file);
        assertTrue(xml.contains("<documentMeta>"), xml);
        for (String part : List.of("<guid>" + MockRepositoryUtil.RETURN_DOCUMENT + "</guid>", "<numberOfPages>3</numberOfPages>",
                "<importInfo>header.docx</importInfo>", "<importInfo>footer.docx</importInfo>", "<tag>quarterly</tag>",
                "<errors>missing image</errors>")) {
            assertTrue(xml.contains(part), part);
        }
        assertNull(repository.getMeta(MockRepositoryUtil.RETURN_PENDING));
    }

    @Test
    void createRequestGivesTheTemplateANewRandomGuid() {
        Template template = new Template();
        template.setGuid(MockRepositoryUtil.RETURN_DOCUMENT);
        String guid = repository.createRequest(template, REQUEST_TYPE.DocGen);
        assertEquals(template.getGuid(), guid);
        assertEquals(guid, UUID.fromString(guid).toString());
        assertNotEquals(MockRepositoryUtil.RETURN_DOCUMENT, guid);
        assertNull(repository.getReportStatus(guid));
    }

    @Test
    void theRestIsAcceptedAndDiscarded() throws Exception {
        Template template = new Template();
        template.setGuid(MockRepositoryUtil.RETURN_DOCUMENT);
        repository.SetJobHandler(null);
        repository.saveReport(template, new Document());
        repository.saveError(template, null);
        repository.saveTagTree(template, null);
        repository.saveMetrics(template, null);
        repository.saveDocumentPerformanceObject(null, MockRepositoryUtil.RETURN_DOCUMENT);
        repository.saveCachedResource(null);
        repository.deleteReport(MockRepositoryUtil.RETURN_DOCUMENT);
        repository.deleteCachedResource(MockRepositoryUtil.RETURN_DOCUMENT);
        repository.shutDown();

        assertEquals(MockRepositoryUtil.RETURN_DOCUMENT, repository.getReport(MockRepositoryUtil.RETURN_DOCUMENT).getGuid());
        assertNull(repository.takeRequest());
        assertNull(repository.getDocumentPerformanceObject(MockRepositoryUtil.RETURN_DOCUMENT));
        assertNull(repository.getCachedResource(MockRepositoryUtil.RETURN_DOCUMENT));
        assertEquals(MockRepositoryUtil.ReportsDir, repository.getReportsDir());
    }
}
