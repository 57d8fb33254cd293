package WindwardRepository;

import WindwardModels.CachedResource;
import WindwardModels.Document;
import WindwardModels.DocumentPerformance;
import WindwardModels.Metrics;
import WindwardModels.ServiceError;
import WindwardModels.TagTree;
import WindwardModels.Template;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Stores report requests and their results, keyed by GUID.
 */
public interface IRepository {
    String getReportsDir();

    void SetJobHandler(IJobHandler jobHandler);

    void shutDown();

    String createRequest(Template template, RepositoryStatus.REQUEST_TYPE request_type);

    RepositoryRequest takeRequest();

    void saveReport(Template template, Document document) throws IOException;

    void saveError(Template template, ServiceError serviceError);

    void saveTagTree(Template template, TagTree tagTree);

    void saveMetrics(Template template, Metrics metrics);

    RequestStatus getReportStatus(String guid);

    Document getReport(String guid);

    ServiceError getError(String guid);

    TagTree getTagTree(String guid);

    Metrics getMetrics(String guid);

    void deleteReport(String guid);

    Object getMeta(String guid);

    void saveDocumentPerformanceObject(DocumentPerformance documentPerformance, String guid);

    DocumentPerformance getDocumentPerformanceObject(String guid);

    void saveCachedResource(CachedResource cachedResource) throws Exception;

    net.windward.util.AccessProviders.models.CachedResource getCachedResource(String guid);

    void deleteCachedResource(String guid) throws FileNotFoundException;
}
