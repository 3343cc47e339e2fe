/*
 * Build helper (run by exec-maven-plugin in libs/pom.xml with the JDK's single-file launcher).
 * Maven puts no AAR on a class path, so this unpacks every AAR of <aar dir>:
 *  - classes.jar and libs/*.jar are merged into <classes dir> (META-INF/*.kotlin_module and
 *    META-INF/services are kept, the rest of META-INF is not);
 *  - res/ goes to <res dir>/<aar name>/res, rewritten so that Debian's aapt (v1, API 29 framework) reads it;
 *  - the AAR's package (from its AndroidManifest.xml) is listed in <res dir>/packages.txt when its R.txt
 *    is not empty, so that the app module writes a thin R class for it;
 *  - the classes of the AARs in JETIFY, built against the old support library, have their references to
 *    android.support classes rewritten to the AndroidX classes that replaced them (as Android's jetifier
 *    does), with ASM's ClassRemapper.
 * Usage: java -cp <asm.jar>:<asm-commons.jar> UnpackAars.java <aar dir> <classes dir> <res dir>
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import org.w3c.dom.*;

public class UnpackAars {
    /**
     * Path of the framework resource apk whose attribute names readFrameworkAttrs dumps; every
     * android: attribute in the libraries is checked against this one apk.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Framework attribute names without the "android:" prefix; null until main calls
     * readFrameworkAttrs, so unknownAndroid and refersToUnknownAndroid may only run after that
     * call.
     */
    static Set<String> frameworkAttrs;
    /** AARs (copied as groupId.artifactId.aar) whose classes name support-library classes: SmartRefreshLayout. */
    static final String JETIFY = "io.github.scwang90.";
    /** Each support-library class these AARs name, and the AndroidX class that replaced it. */
    static final Map<String, String> SUPPORT_TO_ANDROIDX = Map.ofEntries(
            Map.entry("android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"),
            Map.entry("android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"),
            Map.entry("android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"),
            Map.entry("android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"),
            Map.entry("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
            Map.entry("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"));

    /**
     * Order of steps: list the AARs, compare the stamp, load the framework attributes, wipe the
     * res dir, unpack each AAR (classes, res, package) and rewrite its res, then write
     * packages.txt and finally the stamp.
     */
    public static void main(String[] args) throws Exception {
        Path aarDir = Paths.get(args[0]), classesDir = Paths.get(args[1]), resDir = Paths.get(args[2]);
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Sorted by file name so every run handles the AARs in the same order; when two AARs
            // hold the same class path, the later one overwrites it, while res go to a folder per
            // AAR.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        StringBuilder stamp = new StringBuilder();
        // The stamp is each AAR's file name and byte size, one per line, plus the jetify prefix,
        // e.g. "a.aar 1234\nb.aar 567\njetified io.github.scwang90.\n"; an added or removed AAR, a
        // size change or a new prefix forces a full unpack.
        for (Path a : aars) stamp.append(a.getFileName()).append(' ').append(Files.size(a)).append('\n');
        stamp.append("jetified ").append(JETIFY).append('\n');
        Path stampFile = resDir.resolve("stamp.txt");
        // Skipping also needs an androidx folder in the classes dir, so an emptied classes dir is
        // refilled even when the stamp still matches.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp.toString())
                && Files.isDirectory(classesDir.resolve("androidx"))) {
            System.out.println("AARs already unpacked");
            return;
        }
        frameworkAttrs = readFrameworkAttrs();
        // Only the res dir is wiped; the classes dir is merged into in place, each file
        // overwritten by its path.
        deleteTree(resDir);
        Files.createDirectories(resDir);
        Files.createDirectories(classesDir);
        Set<String> packages = new TreeSet<>();
        for (Path aar : aars) {
            // The base name, e.g. "group.artifact" for "group.artifact.aar", names the AAR's res
            // folder and is what the JETIFY prefix is tested against.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Only classes.jar and jars under libs/ are merged; other entries outside res/
                    // are not copied out, and R.txt and the manifest are read below.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        mergeJar(zip.getInputStream(e), classesDir, name.startsWith(JETIFY));
                    } else if (n.startsWith("res/") && keepResFolder(n)) {
                        Path out = resDir.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
                ZipEntry rtxt = zip.getEntry("R.txt");
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                // Only an AAR with a non-empty R.txt and a manifest gets its package listed, so an
                // AAR whose R.txt is empty gets no thin R.
                if (rtxt != null && rtxt.getSize() != 0 && manifest != null) {
                    String m = new String(zip.getInputStream(manifest).readAllBytes(), StandardCharsets.UTF_8);
                    // First package attribute in the manifest text; a manifest without one adds
                    // nothing.
                    Matcher mm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(m);
                    if (mm.find()) packages.add(mm.group(1));
                }
            }
            // Rewriting runs once per AAR after its zip is closed, so macros resolve only within
            // that one library's res.
            Path res = resDir.resolve(name).resolve("res");
            if (Files.isDirectory(res)) rewriteRes(res);
        }
        // The TreeSet gives one package per line, sorted, with a package shared by several AARs
        // listed once.
        Files.write(resDir.resolve("packages.txt"), packages);
        // Written last: the stamp lives inside the res dir wiped above, so a run that fails midway
        // leaves no stamp and the next run unpacks again.
        Files.writeString(stampFile, stamp.toString());
        System.out.println("Unpacked " + aars.size() + " AARs; " + packages.size() + " library R packages");
    }

    /** Folders for API 30 and up use attributes that the API 29 framework lacks: left out. */
    static boolean keepResFolder(String entry) {
        // "res/values-v31/values-v31.xml" splits into three parts with folder "values-v31"; an
        // entry with fewer parts, such as a file straight under res/, is dropped.
        String[] parts = entry.split("/");
        if (parts.length < 3) return false;
        // Only a version qualifier at the end of the folder name counts: "layout-v22" gives 22 and
        // is kept, "values-night-v31" gives 31 and is dropped, and "drawable" has none and is
        // kept.
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(parts[1]);
        return !(m.find() && Integer.parseInt(m.group(1)) >= 30);
    }

    static void mergeJar(InputStream jarStream, Path classesDir, boolean jetify) throws IOException {
        ZipInputStream zin = new ZipInputStream(jarStream);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            // Of META-INF only files ending in .kotlin_module and entries under META-INF/services/
            // pass; META-INF/MANIFEST.MF, for one, is skipped.
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/"))
                continue;
            Path out = classesDir.resolve(n);
            Files.createDirectories(out.getParent());
            // Classes of a jetified AAR are read whole and rewritten; everything else is copied as
            // is, Files.copy reading only up to the end of the current entry.
            if (jetify && n.endsWith(".class")) Files.write(out, jetify(zin.readAllBytes()));
            else Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The class with every support-library name (nested classes too) and annotation package moved to AndroidX's. */
    static byte[] jetify(byte[] cls) {
        // ClassRemapper passes each internal class name it meets, in types, descriptors and
        // signatures, through map.
        Remapper toAndroidx = new Remapper() {
            @Override
            public String map(String name) {
                // "android/support/annotation/" is 27 characters, so
                // "android/support/annotation/NonNull" becomes "androidx/annotation/NonNull";
                // annotation names move without a table entry.
                if (name.startsWith("android/support/annotation/")) return "androidx/annotation/" + name.substring(27);
                // Nested classes are looked up by their outer name:
                // "android/support/v7/widget/RecyclerView$Adapter" becomes
                // "androidx/recyclerview/widget/RecyclerView$Adapter".
                int nested = name.indexOf('$');
                String outer = nested < 0 ? name : name.substring(0, nested);
                String mapped = SUPPORT_TO_ANDROIDX.get(outer);
                // Any other android/support name missing from the table stops the build, so it
                // must be added there; names outside android/support/ pass unchanged.
                if (mapped == null && name.startsWith("android/support/"))
                    throw new IllegalStateException("no AndroidX class given for " + name);
                return mapped == null ? name : nested < 0 ? mapped : mapped + name.substring(nested);
            }
        };
        // With flags 0, ASM recomputes neither max stack nor frames; only names change, so the
        // values read from the class, passed through the remapper, still fit.
        ClassWriter w = new ClassWriter(0);
        new ClassReader(cls).accept(new ClassRemapper(w, toAndroidx), 0);
        return w.toByteArray();
    }

    static Set<String> readFrameworkAttrs() throws Exception {
        // Merging stderr into stdout lets one reader drain both, so the process cannot stall on a
        // full stderr pipe before waitFor.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        Pattern pat = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = pat.matcher(line);
                if (m.find()) attrs.add(m.group(1));
            }
        }
        // A nonzero exit or no attribute found fails the build rather than marking every android:
        // attribute unknown.
        if (p.waitFor() != 0 || attrs.isEmpty()) throw new IllegalStateException("aapt dump of " + FRAMEWORK + " failed");
        return attrs;
    }

    // ---- res rewriting for aapt v1 ----

    static boolean unknownAndroid(String name) {
        // "android:" is 8 characters: "android:lStar" is unknown when "lStar" is missing from
        // frameworkAttrs; names without the prefix are never unknown.
        return name.startsWith("android:") && !frameworkAttrs.contains(name.substring(8));
    }

    static void rewriteRes(Path res) throws Exception {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        // Macros of all files are gathered before any file is rewritten, so a reference is inlined
        // even when its macro sits in a file parsed later.
        Map<String, String> macros = new HashMap<>();
        // Each Document is kept in walk order, so every file is parsed once and rewritten in
        // place.
        Map<Path, Document> docs = new LinkedHashMap<>();
        for (Path x : xmls) {
            Document d = db.parse(x.toFile());
            docs.put(x, d);
            for (Element m : elements(d, "macro")) macros.put("@macro/" + m.getAttribute("name"), m.getTextContent().trim());
        }
        for (Map.Entry<Path, Document> en : docs.entrySet()) {
            Path x = en.getKey();
            Document d = en.getValue();
            // Values files are told by their parent folder, e.g. "values" or "values-v21"; all
            // others get the attribute cleanup below.
            boolean values = x.getParent().getFileName().toString().startsWith("values");
            // <macro>: inlined at each @macro/ reference, then dropped
            for (Element m : elements(d, "macro")) m.getParentNode().removeChild(m);
            // Macro elements are removed first, so their own text is not rewritten; then every
            // text and attribute of the rest is matched.
            inlineMacros(d.getDocumentElement(), macros);
            // <id name=".."/> -> <item type="id" name=".."/>
            for (Element id : elements(d, "id")) {
                if (!values) continue;
                Element item = d.createElement("item");
                item.setAttribute("type", "id");
                item.setAttribute("name", id.getAttribute("name"));
                id.getParentNode().replaceChild(item, id);
            }
            // <dimen>30%</dimen> -> <item type="dimen">
            for (Element dm : elements(d, "dimen")) {
                // A dimen without a percent stays; "30%" becomes an item of type dimen with the
                // same name and untrimmed text.
                if (!values || !dm.getTextContent().trim().endsWith("%")) continue;
                Element item = d.createElement("item");
                item.setAttribute("type", "dimen");
                item.setAttribute("name", dm.getAttribute("name"));
                item.setTextContent(dm.getTextContent());
                dm.getParentNode().replaceChild(item, dm);
            }
            if (values) {
                for (Element a : elements(d, "attr")) {
                    String name = a.getAttribute("name");
                    if (!name.startsWith("android:")) continue;
                    if (unknownAndroid(name)) {
                        // an attribute the API 29 framework lacks becomes a local one (android_lStar ...)
                        // so that the styleable index (ColorStateListItem_android_lStar ...) still exists
                        a.setAttribute("name", "android_" + name.substring(8));
                        // A format is added only when none is given and there are no children
                        // (enum or flag values); lStar gets "float", any other the wide list.
                        if (!a.hasAttribute("format") && !a.hasChildNodes())
                            a.setAttribute("format", name.equals("android:lStar") ? "float"
                                    : "reference|string|integer|boolean|color|float|dimension|fraction");
                    } else {
                        // A framework attribute listed in a styleable keeps only its name, without
                        // a format.
                        a.removeAttribute("format");
                    }
                }
                for (Element it : elements(d, "item")) {
                    String name = it.getAttribute("name");
                    // A style item named "android:lStar", or one whose whole value is
                    // "?android:attr/lStar", is removed when frameworkAttrs lacks lStar.
                    if (unknownAndroid(name) || refersToUnknownAndroid(it.getTextContent()))
                        it.getParentNode().removeChild(it);
                }
            } else {
                dropUnknownAndroidAttrs(d.getDocumentElement());
            }
            // Every parsed file is written back, also when nothing in it changed.
            write(d, x);
        }
    }

    static boolean refersToUnknownAndroid(String v) {
        // Both "?android:attr/x" and "?android:x" are caught; matches() on the trimmed value
        // counts only a value that is wholly such a reference.
        Matcher m = Pattern.compile("\\?(?:android:attr/|android:)(\\w+)").matcher(v.trim());
        return m.matches() && !frameworkAttrs.contains(m.group(1));
    }

    static void dropUnknownAndroidAttrs(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // Names are gathered first and removed after the loop, since removing from the
        // NamedNodeMap while indexing it would shift the items and skip some.
        List<String> drop = new ArrayList<>();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            // Other attributes pointing at "@id/x" become "@+id/x", so the id is declared where it
            // is used.
            if (unknownAndroid(a.getName()) || refersToUnknownAndroid(a.getValue())) drop.add(a.getName());
            else if (a.getValue().startsWith("@id/")) a.setValue("@+id/" + a.getValue().substring(4));
        }
        for (String n : drop) e.removeAttribute(n);
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element) dropUnknownAndroidAttrs((Element) c);
    }

    static void inlineMacros(Node n, Map<String, String> macros) {
        // A text node matches only when its trimmed text is exactly a macro reference, e.g. "
        // @macro/m " takes the macro's text; text with other words around it is left.
        if (n instanceof Text) {
            String v = n.getNodeValue();
            if (v.contains("@macro/")) {
                String t = v.trim();
                if (macros.containsKey(t)) n.setNodeValue(macros.get(t));
            }
        } else if (n instanceof Element) {
            NamedNodeMap attrs = n.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                Attr a = (Attr) attrs.item(i);
                // Attribute values must equal "@macro/name" exactly, with no trimming.
                if (macros.containsKey(a.getValue())) a.setValue(macros.get(a.getValue()));
            }
            for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) inlineMacros(c, macros);
        }
    }

    static List<Element> elements(Document d, String tag) {
        // getElementsByTagName returns a live list in document order; the copy lets callers remove
        // or replace nodes while looping without skipping any.
        NodeList nl = d.getElementsByTagName(tag);
        List<Element> l = new ArrayList<>();
        for (int i = 0; i < nl.getLength(); i++) l.add((Element) nl.item(i));
        return l;
    }

    static void write(Document d, Path x) throws Exception {
        // An identity Transformer writes the Document as UTF-8 over the file it was parsed from.
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        try (OutputStream o = Files.newOutputStream(x)) {
            t.transform(new DOMSource(d), new StreamResult(o));
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their folders, since Files.delete fails on a
            // non-empty directory.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
