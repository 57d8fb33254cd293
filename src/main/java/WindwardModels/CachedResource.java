package WindwardModels;

public class CachedResource {
}
