package WindwardModels;

import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class TagTree {
}
