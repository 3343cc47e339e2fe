/*
 * Build helper (run by exec-maven-plugin in app/pom.xml with the JDK's single-file launcher).
 * Runs Debian's aapt over the app's res/ (first, so it wins) and each library's res/ (unpacked by
 * UnpackAars.java), against the API 29 framework-res.apk, and then:
 *  - makes the nested classes of the generated R classes non-final, so that
 *  - a thin R per library package (listed in packages.txt) can extend them: the libraries' own code
 *    reads androidx.appcompat.R.attr.x ... with the app's ids;
 *  - writes com/android/tools/test_config.properties, which hands the manifest and the resource apk
 *    to Robolectric.
 * Usage: java Aapt.java <manifest> <res> <assets> <aar-res dir> <gen dir> <apk> <test_config.properties>
 *        <extra packages, ':'-separated>
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class Aapt {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path manifest = Paths.get(args[0]).toAbsolutePath(), res = Paths.get(args[1]), assets = Paths.get(args[2]);
        Path aarRes = Paths.get(args[3]), gen = Paths.get(args[4]), apk = Paths.get(args[5]).toAbsolutePath();
        Path testConfig = Paths.get(args[6]);
        String extra = args[7];
        String appPackage = match("package\\s*=\\s*\"([^\"]+)\"", Files.readString(manifest));

        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString(),
                "--extra-packages", extra));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        try (Stream<Path> s = Files.list(aarRes)) {
            for (Path lib : s.sorted().collect(Collectors.toList()))
                if (Files.isDirectory(lib.resolve("res"))) cmd.addAll(List.of("-S", lib.resolve("res").toString()));
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            System.err.println("aapt failed");
            System.exit(1);
        }

        Set<String> own = new HashSet<>();
        own.add(appPackage);
        for (String x : extra.split(":")) if (!x.isBlank()) own.add(x);
        String mainR = null;
        for (String pkg : own) {
            Path r = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            String src = Files.readString(r).replace("public static final class ", "public static class ");
            Files.writeString(r, src);
            if (pkg.equals(appPackage)) mainR = src;
        }
        List<String> kinds = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(mainR);
        while (m.find()) kinds.add(m.group(1));
        for (String pkg : Files.readAllLines(aarRes.resolve("packages.txt"))) {
            if (pkg.isBlank() || own.contains(pkg)) continue;
            StringBuilder sb = new StringBuilder("/* Thin R of a library: its ids are the app's. */\npackage ")
                    .append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
            for (String k : kinds)
                sb.append("    public static class ").append(k).append(" extends ").append(appPackage)
                        .append(".R.").append(k).append(" {}\n");
            sb.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }

        Files.createDirectories(testConfig.getParent());
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", manifest.toString());
        props.setProperty("android_resource_apk", apk.toString());
        props.setProperty("android_custom_package", appPackage);
        try (Writer w = Files.newBufferedWriter(testConfig, StandardCharsets.UTF_8)) {
            props.store(w, "written by buildtools/Aapt.java");
        }
    }

    static String match(String regex, String text) {
        Matcher m = Pattern.compile(regex).matcher(text);
        if (!m.find()) throw new IllegalArgumentException("no " + regex);
        return m.group(1);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
