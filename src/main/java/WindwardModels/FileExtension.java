package WindwardModels;

/**
 * Suffixes of the files that hold a request's results, named after its GUID.
 */
public class FileExtension {
    public static final String DocGenComplete = ".docgen.xml";
    public static final String Error = ".error.xml";
    public static final String LicenseError = ".licenseerror.xml";
    public static final String TagTreeComplete = ".tagtree.xml";
    public static final String MetricsComplete = ".metrics.xml";
}
