package WindwardRepository;

public class RepositoryRequest {
}
