package WindwardModels;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

/**
 * A document's details without its output; written out as XML.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class DocumentMeta {
    private String guid;
    private int numberOfPages;
    private List<String> importInfo;
    private String tag;
    private List<String> errors;

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setNumberOfPages(int numberOfPages) {
        this.numberOfPages = numberOfPages;
    }

    public void setImportInfo(List<String> importInfo) {
        this.importInfo = importInfo;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }
}
