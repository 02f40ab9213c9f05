package kwim.config;

/**
 * Where the downloaded kwimconfig is kept: file kwimconfig in the app's kwim folder.
 */
public class ConfigPaths {

    private static final String DIR_NAME = "kwim";
    private static final String FILE_NAME = "kwimconfig";

    public static String getDirName() {
        return DIR_NAME;
    }

    public static String getFileName() {
        return FILE_NAME;
    }
}
