package WindwardModels;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class Document {
    private String guid;
    private int numberOfPages;
    private List<String> importInfo;
    private String tag;
    private List<String> errors;

    public String getGuid() {
        return guid;
    }

    public int getNumberOfPages() {
        return numberOfPages;
    }

    public List<String> getImportInfo() {
        return importInfo;
    }

    public String getTag() {
        return tag;
    }

    public List<String> getErrors() {
        return errors;
    }
}
