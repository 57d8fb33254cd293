package MockRepository;

import WindwardModels.Document;
import WindwardRepository.RequestStatus;

import java.io.File;
import java.nio.file.Files;

/**
 * Calls the mock's jobs on the shipped data files and prints what comes back.
 */
public class MockRepositoryExample {
    public static void main(String[] args) throws Exception {
        MockRepository_2 repository = new MockRepository_2();
        String guid = MockRepositoryUtil.RETURN_DOCUMENT;

        RequestStatus status = repository.getReportStatus(guid);
        System.out.println("Status: " + status.getJobStatus() + " " + status.getRequestType());

        Document doc = repository.getReport(guid);
        System.out.println("Report: " + doc.getGuid() + ", " + doc.getNumberOfPages() + " pages, imports "
                + doc.getImportInfo() + ", tag " + doc.getTag() + ", errors " + doc.getErrors());

        File metaFile = File.createTempFile("meta", ".xml");
        metaFile.deleteOnExit();
        MockRepositoryUtil.writeDataContractToFile(repository.getMeta(guid), metaFile.getPath());
        System.out.println("Meta:\n" + Files.readString(metaFile.toPath()));
    }
}
