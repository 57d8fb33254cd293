package WindwardRepository;

public interface IJobHandler {
}
