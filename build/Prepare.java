// Build step that Maven runs at generate-sources (java build/Prepare.java): unpacks the AARs that
// maven-dependency-plugin copied to target/aars, patches their resources for Debian's aapt (v1), links
// all resources into R classes and target/res.ap_, and tells Robolectric where these are.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class Prepare {
    static final Path TARGET = Path.of("target");

    public static void main(String[] args) throws Exception {
        // gen receives the R sources that aapt writes through -J, and libRes gets one folder per
        // AAR, named after the AAR file.
        Path gen = TARGET.resolve("generated-sources/r"), libRes = TARGET.resolve("aar-res");
        Files.createDirectories(gen);
        // The path is made absolute because it is also written into the properties file at the
        // end, so that entry does not depend on the working directory of whatever reads it.
        String apk = TARGET.toAbsolutePath().resolve("res.ap_").toString();
        // -m makes aapt put R.java in package folders under -J, and -f overwrites an earlier
        // res.ap_. aapt takes the first match from left to right among the -S folders, so
        // src/main/res comes first and its resources win over the libraries'. --auto-add-overlay
        // lets the later folders add resources the first one lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", apk, "-S", "src/main/res"));
        List<String> packages = new ArrayList<>();
        // If target/aars is missing, listFiles gives null and the sort below throws, so the AARs
        // must be copied there before this runs.
        File[] aars = TARGET.resolve("aars").toFile().listFiles();
        // Sorting by name fixes the order of the -S folders and of --extra-packages, so which
        // library wins a resource clash does not change between runs.
        Arrays.sort(aars);
        for (File aar : aars) {
            // For example, "foo.aar" becomes "foo". replace removes every ".aar" in the name, not
            // only the suffix.
            String name = aar.getName().replace(".aar", "");
            // These AARs put their classes into test-classes and their package is left out of
            // --extra-packages, but their resources are still extracted and linked.
            boolean forTests = name.startsWith("monitor-") || name.startsWith("espresso-");
            Path res = libRes.resolve(name);
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // Each jar is expanded entry by entry into the classes folder, so a class
                        // already there, from an earlier AAR or an earlier run, is overwritten.
                        unzip(zip.getInputStream(e), TARGET.resolve(forTests ? "test-classes" : "classes"));
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Decodes the manifest with the platform charset and takes only the first
                        // package attribute; with no match the AAR adds no package.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes()));
                        if (m.find() && !forTests) packages.add(m.group(1));
                    } else if (n.startsWith("res/") && !e.isDirectory() && !Pattern.compile("-v([3-9]\\d)\\b").matcher(n).find()) {
                        // hasRes becomes true only when a file is actually written, so an AAR
                        // whose resources were all skipped adds no -S folder.
                        hasRes = true;
                        // The entry name already starts with "res/", so files land in
                        // target/aar-res/<name>/res/..., which is the folder passed to aapt below.
                        Path out = res.resolve(n);
                        Files.createDirectories(out.getParent());
                        byte[] bytes = zip.getInputStream(e).readAllBytes();
                        // Only XML is patched, with a UTF-8 round trip; images and other binaries
                        // are copied byte for byte.
                        if (n.endsWith(".xml")) bytes = patch(n, new String(bytes, "UTF-8")).getBytes("UTF-8");
                        Files.write(out, bytes);
                    }
                }
            }
            if (hasRes) {
                cmd.add("-S");
                cmd.add(res.resolve("res").toString());
            }
        }
        // With --extra-packages aapt also writes an R class in each library package. The list is
        // colon-joined, and it is an empty string when no manifest gave a package.
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        // inheritIO passes aapt's output through to the build log. A nonzero exit stops here,
        // before the config file is written.
        if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Writing the file under test-classes puts it on the test classpath at that exact resource
        // path.
        Path config = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk + "\nandroid_merged_manifest="
                + Path.of("src/main/AndroidManifest.xml").toAbsolutePath() + "\n");
    }

    /** The changes aapt v1 needs in library resources. */
    static String patch(String name, String xml) {
        // For files under res/values, bare id elements are rewritten and format is dropped from
        // attr elements that name an android: attribute.
        if (name.startsWith("res/values")) {
            // For example, <id name="x"/> becomes <item type="id" name="x"/>.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // For example, <attr name="android:textSize" format="dimension"/> becomes <attr
            // name="android:textSize"/>. The second replaceAll covers the order where format comes
            // before name.
            return xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
        }
        // In every other XML file each "@id/ reference becomes "@+id/, so the id is created there
        // rather than required to exist. For example, "@id/title" becomes "@+id/title". Only
        // references right after a double quote change.
        return xml.replace("\"@id/", "\"@+id/");
    }

    /**
     * Reads a jar from a stream and writes each file entry under dir, creating parent folders as
     * needed.
     */
    static void unzip(InputStream in, Path dir) throws IOException {
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            // The entry path is resolved before the directory check because only file entries are
            // written; their parent folders are made from the file path.
            Path out = dir.resolve(e.getName());
            if (e.isDirectory()) continue;
            Files.createDirectories(out.getParent());
            // Reading from the ZipInputStream copies only the current entry's bytes.
            // REPLACE_EXISTING lets a later jar overwrite a file of the same name.
            Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
