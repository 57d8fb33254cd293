package WindwardModels;

public class DocumentPerformance {
}
