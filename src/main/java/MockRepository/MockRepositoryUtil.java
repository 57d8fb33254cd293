/*
 * Keeps the shared mock reports directory, the fixed guid keys that pick canned responses, and
 * helpers that read and write XML data contracts through JAXB and write raw bytes. The XML helpers
 * take the file name exactly as given, while WriteDataToFile places its file under ReportsDir. All
 * helpers print errors and carry on rather than throw, so callers only see a failed read as a null
 * result.
 */
package MockRepository;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Marshaller;
import jakarta.xml.bind.Unmarshaller;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;

public class MockRepositoryUtil {

    // Where are the reports stored for this mock?
    public static String ReportsDir = "src/test/resources/MockObjects/";

    public static String RETURN_NULL = "NOT_A_GUID";        // We should not have any reports/ objects named with this as file name.
    /**
     * Each of these guids is compared against in MockRepository_2 to choose a canned status, and
     * is also the base name of the stored file read for that case.
     */
    public static String RETURN_DOCUMENT = "7c2b47ac-ae1a-4080-ba64-9720ebbb3a0d";
    public static String RETURN_ERROR = "27581710-6698-4cd5-83e3-f10fa82ac46b";
    public static String RETURN_LICENSE_ERROR = "0e89b859-18a4-4beb-a2da-aa6300f43af5";
    public static String RETURN_PENDING = "3dc2a3d6-502d-4236-8aa6-22550d1b47ad";
    public static String RETURN_GENERATING = "c1e05e6e-6efe-4987-b54a-7981b00777dd";
    public static String RETURN_COMPLETE_METRICS = "7b6ff3de-6683-4db3-8dcd-69dec6c27db3";
    public static String RETURN_COMPLETE_TAGTREE = "45d4a56b-795b-4ee9-822c-5c667b07f9ef";

    /**
     * Returns the full path of a file in the reports directory.
     *
     * @param filename A file name.
     * @return The absolute path to the file.
     */
    public static String getFullFilename(String filename) {
        // For example "a.xml" becomes src/test/resources/MockObjects/a.xml, made absolute against
        // the current working directory.
        return new File(Paths.get(ReportsDir)
                .resolve(filename)
                .toString())
                .getAbsolutePath();
    }

    /**
     * The filename is used as given, not placed under ReportsDir; the JAXB context comes from the
     * runtime class of data, so a null data throws NullPointerException before the try's handler
     * can help.
     */
    public static void writeDataContractToFile(Object data, String filename) {
        try {
            File file = new File(filename);
            JAXBContext jaxbContext = JAXBContext.newInstance(data.getClass());
            Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
            jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            jaxbMarshaller.marshal(data, file);
        } catch (JAXBException e) {
            // The JAXB failure is only printed, so the caller gets no sign that nothing was
            // written.
            e.printStackTrace();
        }
    }

    /**
     * The file goes under ReportsDir and any existing file of that name is replaced.
     */
    public static void WriteDataToFile(byte[] data, String fileName) {
        Path filePath = Paths.get(ReportsDir, fileName);
        File file = new File(filePath.toString());

        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            os.write(data);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream even when the write fails; os stays null if
            // the file could not be opened.
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null, after printing the error, when the file is missing or can't be read as type.
     */
    public static Object readDataContractFromFile(String filename, Class type) {
        try {
            File file = new File(filename);
            // A new context is built on every call for the requested type, and callers cast the
            // result to that same type.
            JAXBContext jaxbContext = JAXBContext.newInstance(type);
            Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
            return jaxbUnmarshaller.unmarshal(file);
        } catch (JAXBException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
