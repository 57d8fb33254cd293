package WindwardRepository;

public class RepositoryStatus {
    public enum JOB_STATUS { Pending, Generating, Complete, Error, LicenseError }

    public enum REQUEST_TYPE { DocGen, Metrics, TagTree }
}
