// Build step run by maven-antrun-plugin before compiling (see pom.xml): unpacks the AARs onto the class path
// (jetifying the support-library ones), links every resource set with Debian's aapt2 into R classes and the
// resource apk (with the assets of the jars in target/asset-jars), and writes the test_config.properties
// through which Robolectric finds them.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class Prepare {
    /**
     * Platform resource table given to aapt2 link with -I, so resources can refer to android:
     * attributes and styles; the file must exist on the build machine.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Matched with startsWith against each AAR's base name, so vlayout-1.2.aar (name vlayout-1.2)
     * is jetified.
     */
    static final List<String> JETIFY = List.of("vlayout", "refresh-layout-kernel");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath(), target = base.resolve("target");
        Path aars = target.resolve("aars"), work = target.resolve("aar"), classes = target.resolve("classes");
        Path flat = target.resolve("res-flat"), gen = target.resolve("generated-sources/r");
        // Wipes the previous run's outputs so stale resources or R sources don't survive; classes
        // is only created, and entries in it are overwritten in place.
        for (Path p : List.of(work, flat, gen)) delete(p);
        Files.createDirectories(classes);
        List<Path> resSets = new ArrayList<>();
        // Sorted and deduplicated, so --extra-packages is stable between runs and a package named
        // by two AARs appears once.
        Set<String> packages = new TreeSet<>(List.of("com.mq.mylibrary"));
        List<Path> files;
        // Sorting fixes the order of resSets, and so the flat zip numbers and the -R order passed
        // to link.
        try (var s = Files.list(aars)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            if (JETIFY.stream().anyMatch(name::startsWith)) aar = jetify(aar, target.resolve("jetified").resolve(name + ".aar"));
            Path dir = work.resolve(name);
            unzip(Files.newInputStream(aar), dir, "");
            // A later jar's entry replaces an earlier one at the same path in classes.
            for (Path jar : jars(dir)) unzip(Files.newInputStream(jar), classes, "");
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) resSets.add(res);
            // The first package attribute in the AAR's manifest names a library that also needs an
            // R class; an AAR without AndroidManifest.xml stops the build with an IOException.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) packages.add(m.group(1));
        }
        // The app's package is dropped because the --manifest given to link already yields its R
        // class.
        packages.remove("com.lc.fanshucar");
        // Added last because link applies -R inputs with overlay semantics, where the last
        // conflicting resource wins, so the app's resources override the libraries'.
        resSets.add(base.resolve("src/main/res"));
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK, "--auto-add-overlay",
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(), "--java", gen.toString(),
                "--extra-packages", String.join(":", packages), "-o", target.resolve("resources.apk").toString()));
        Path assets = base.resolve("src/main/assets"), jarAssets = target.resolve("jar-assets");
        if (Files.isDirectory(assets)) link.addAll(List.of("-A", assets.toString()));
        delete(jarAssets);
        // Only entries under assets/ are extracted, and they keep that prefix, which is why -A
        // below points at jarAssets/assets.
        try (var s = Files.list(target.resolve("asset-jars"))) {
            for (Path jar : s.toList()) unzip(Files.newInputStream(jar), jarAssets, "assets/");
        }
        link.addAll(List.of("-A", jarAssets.resolve("assets").toString()));
        for (int i = 0; i < resSets.size(); i++) {
            Path zip = flat.resolve(i + ".zip");
            Files.createDirectories(flat);
            run(List.of("aapt2", "compile", "--dir", resSets.get(i).toString(), "-o", zip.toString()));
            link.add("-R");
            link.add(zip.toString());
        }
        run(link);
        Path config = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.apk") + "\nandroid_custom_package=com.lc.fanshucar\n");
    }

    /**
     * Writes the jetified copy of in to out and returns out, so main unpacks that copy instead of
     * the original.
     */
    static Path jetify(Path in, Path out) throws IOException {
        Files.createDirectories(out.getParent());
        Processor p = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true,
                false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        p.transform2(Set.of(new FileMapping(in.toFile(), out.toFile())), true, false);
        return out;
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (var s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        return jars;
    }

    /**
     * Extracts file entries whose names start with prefix ("" takes all) and closes in; jar
     * manifests are skipped, and on a clash the later archive wins.
     */
    static void unzip(InputStream in, Path dir, String prefix) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || !e.getName().startsWith(prefix) || e.getName().startsWith("META-INF/MANIFEST")) continue;
                Path out = dir.resolve(e.getName()).normalize();
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * aapt2 output goes to the build log; a nonzero exit stops the build and names the first two
     * words, e.g. "failed: aapt2 link".
     */
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    /**
     * A missing path is a no-op; reverse order deletes each file before the folder that holds it.
     */
    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
    }
}
