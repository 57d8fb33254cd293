/*
 * Serves canned repository answers for tests, keyed on the fixed guids in MockRepositoryUtil, by
 * reading XML files named guid plus a FileExtension suffix from the reports directory. The save,
 * delete, job handler and shutdown methods do nothing and no fields are kept, so calls do not
 * affect each other and nothing saved can be read back. createRequest only stamps a random guid on
 * the template; the status and fetch methods answer by matching the guid against the fixed keys.
 */
package MockRepository;

import WindwardModels.CachedResource;
import WindwardModels.Document;
import WindwardModels.DocumentMeta;
import WindwardModels.DocumentPerformance;
import WindwardModels.FileExtension;
import WindwardModels.Metrics;
import WindwardModels.ServiceError;
import WindwardModels.TagTree;
import WindwardModels.Template;

import WindwardRepository.IJobHandler;
import WindwardRepository.IRepository;
import WindwardRepository.RepositoryRequest;
import WindwardRepository.RepositoryStatus;
import WindwardRepository.RequestStatus;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.UUID;

public class MockRepository_2 implements IRepository {
    @Override
    public String getReportsDir() {
        return MockRepositoryUtil.ReportsDir;
    }

    @Override
    public void SetJobHandler(IJobHandler jobHandler) {
    }

    @Override
    public void shutDown() {
    }

    @Override
    public String createRequest(Template template, RepositoryStatus.REQUEST_TYPE request_type) {
        // The guid is set on the caller's template as well as returned, so the template carries it
        // afterwards.
        template.setGuid(UUID.randomUUID().toString());
        return template.getGuid();
    }

    @Override
    public RepositoryRequest takeRequest() {
        // Always null, so anything polling this repository for work never receives a request.
        return null;
    }

    @Override
    public void saveReport(Template template, Document document) throws IOException {

    }

    @Override
    public void saveError(Template template, ServiceError serviceError) {

    }

    @Override
    public void saveTagTree(Template template, TagTree tagTree) {

    }

    @Override
    public void saveMetrics(Template template, Metrics metrics) {

    }

    @Override
    public RequestStatus getReportStatus(String guid) {
        // A null guid throws NullPointerException here; a guid matching none of the keys falls
        // through to the same null as RETURN_NULL.
        if (guid.equals(MockRepositoryUtil.RETURN_NULL)) {
            return null;
        } else if (guid.equals(MockRepositoryUtil.RETURN_DOCUMENT)) {
            return new RequestStatus(RepositoryStatus.JOB_STATUS.Complete, RepositoryStatus.REQUEST_TYPE.DocGen);
        } else if (guid.equals(MockRepositoryUtil.RETURN_GENERATING)) {
            return new RequestStatus(RepositoryStatus.JOB_STATUS.Generating, RepositoryStatus.REQUEST_TYPE.DocGen);
        } else if (guid.equals(MockRepositoryUtil.RETURN_PENDING)) {
            return new RequestStatus(RepositoryStatus.JOB_STATUS.Pending, RepositoryStatus.REQUEST_TYPE.DocGen);
        } else if (guid.equals(MockRepositoryUtil.RETURN_ERROR)) {
            return new RequestStatus(RepositoryStatus.JOB_STATUS.Error, RepositoryStatus.REQUEST_TYPE.DocGen);
        } else if (guid.equals(MockRepositoryUtil.RETURN_LICENSE_ERROR)) {
            return new RequestStatus(RepositoryStatus.JOB_STATUS.LicenseError, RepositoryStatus.REQUEST_TYPE.DocGen);
        } else if (guid.equals(MockRepositoryUtil.RETURN_COMPLETE_METRICS)) {
            // Metrics and tag tree keys report Complete with their own request type, while every
            // other key reports a DocGen request.
            return new RequestStatus(RepositoryStatus.JOB_STATUS.Complete, RepositoryStatus.REQUEST_TYPE.Metrics);
        } else if (guid.equals(MockRepositoryUtil.RETURN_COMPLETE_TAGTREE)) {
            return new RequestStatus(RepositoryStatus.JOB_STATUS.Complete, RepositoryStatus.REQUEST_TYPE.TagTree);
        }
        return null;
    }

    @Override
    public Document getReport(String guid) {
        if (guid.equals(MockRepositoryUtil.RETURN_DOCUMENT)) {
            // The path is ReportsDir, then the guid, then the DocGenComplete suffix; a missing or
            // unreadable file makes this null.
            return (Document) MockRepositoryUtil.readDataContractFromFile(MockRepositoryUtil.ReportsDir + guid + FileExtension.DocGenComplete, Document.class);
        }
        return null;
    }

    @Override
    public ServiceError getError(String guid) {
        if (guid.equals(MockRepositoryUtil.RETURN_ERROR)) {
            return (ServiceError) MockRepositoryUtil.readDataContractFromFile(MockRepositoryUtil.ReportsDir + guid + FileExtension.Error, ServiceError.class);
        } else {
            // Any guid other than RETURN_ERROR, including an unknown one, reads the LicenseError
            // file for that guid, giving null when it does not exist.
            return (ServiceError) MockRepositoryUtil.readDataContractFromFile(MockRepositoryUtil.ReportsDir + guid + FileExtension.LicenseError, ServiceError.class);
        }
    }

    @Override
    public TagTree getTagTree(String guid) {
        if (guid.equals(MockRepositoryUtil.RETURN_COMPLETE_TAGTREE)) {
            // Only RETURN_COMPLETE_TAGTREE has a stored tag tree; every other guid gets null
            // without touching the disk.
            return (TagTree) MockRepositoryUtil.readDataContractFromFile(MockRepositoryUtil.ReportsDir + guid + FileExtension.TagTreeComplete, TagTree.class);
        } else {
            return null;
        }
    }

    @Override
    public Metrics getMetrics(String guid) {
        if (guid.equals(MockRepositoryUtil.RETURN_COMPLETE_METRICS)) {
            // Only RETURN_COMPLETE_METRICS has stored metrics; every other guid gets null.
            return (Metrics) MockRepositoryUtil.readDataContractFromFile(MockRepositoryUtil.ReportsDir + guid + FileExtension.MetricsComplete, Metrics.class);
        }
        return null;
    }

    @Override
    public void deleteReport(String guid) {

    }

    @Override
    public Object getMeta(String guid) {
        // Unlike getReport, there is no GUID check here; the DocGenComplete file is read for any
        // guid, and a guid without a readable file gives null.
        Document doc = (Document) MockRepositoryUtil.readDataContractFromFile(getReportsDir() + guid + FileExtension.DocGenComplete, Document.class);
        return doc == null ? null : SetReportMeta(doc);
    }

    /**
     * Copies the guid, page count, import info, tag and errors; no other part of the document goes
     * into the returned meta.
     */
    private DocumentMeta SetReportMeta(Document doc) {
        DocumentMeta docMeta = new DocumentMeta();
        docMeta.setGuid(doc.getGuid());
        docMeta.setNumberOfPages(doc.getNumberOfPages());
        docMeta.setImportInfo(doc.getImportInfo());
        docMeta.setTag(doc.getTag());
        docMeta.setErrors(doc.getErrors());
        return docMeta;
    }

    @Override
    public void saveDocumentPerformanceObject(DocumentPerformance documentPerformance, String guid) {

    }

    @Override
    public DocumentPerformance getDocumentPerformanceObject(String guid) {
        // Always null, since saveDocumentPerformanceObject stores nothing.
        return null;
    }

    @Override
    public void saveCachedResource(CachedResource cachedResource) throws Exception {
    }

    @Override
    public net.windward.util.AccessProviders.models.CachedResource getCachedResource(String guid) {
       // Always null, since saveCachedResource stores nothing.
       return null;
    }

    @Override
    public void deleteCachedResource(String guid) throws FileNotFoundException {

    }

}
