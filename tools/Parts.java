import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Single-file JDK program (run as: java tools/Parts.java BASEDIR TARGETDIR [EXTRA]).
 * Reads BASEDIR/parts.txt, the one list of package folders that the build compiles, and lays those folders of
 * src/main/java (hard links, copies where links fail) into TARGETDIR/parts-src, the build's source folder, and the
 * same folders of src/test/java into TARGETDIR/parts-test: a part's tests come into the build with the part.
 * parts.txt: a line names a folder under src/main/java and takes all below it (or names one source file); a line
 * "- folder" or "- folder/File.kt" leaves one out (the most specific line wins);
 * "#" starts a comment. EXTRA (-Dparts.add=a,b on the Maven command line) adds folders for one run only.
 * It also lays BASEDIR/stubs, less its folder server/, into TARGETDIR/stubs-src (the stand-ins, main code) and
 * stubs/server into TARGETDIR/stubserver-src (the stand-in back end, a source folder of its own, built with the tests).
 */
public class Parts {
    public static void main(String[] a) throws IOException {
        Path base = Paths.get(a[0]);
        List<String> in = new ArrayList<>(), ex = new ArrayList<>();
        List<String> lines = new ArrayList<>(Files.readAllLines(base.resolve("parts.txt")));
        if (a.length > 2 && !a[2].isBlank() && !a[2].startsWith("${")) lines.addAll(Arrays.asList(a[2].split(",")));
        for (String l : lines) {
            l = l.replaceAll("#.*", "").trim();
            if (l.isEmpty()) continue;
            if (l.startsWith("-")) ex.add(norm(l.substring(1))); else in.add(norm(l));
        }
        int n = lay(base.resolve("src/main/java"), Paths.get(a[1]).resolve("parts-src"), in, ex, true);
        int t = lay(base.resolve("src/test/java"), Paths.get(a[1]).resolve("parts-test"), in, ex, false);
        Path stubs = base.resolve("stubs");
        lay(stubs, Paths.get(a[1]).resolve("stubs-src"), List.of("."), List.of("./server"), true);
        lay(stubs.resolve("server"), Paths.get(a[1]).resolve("stubserver-src"), List.of("."), List.of(), false);
        System.out.println("Parts: " + n + " source files and " + t + " test files from " + in.size() + " folders (" + ex.size() + " left out)");
    }

    static int lay(Path src, Path out, List<String> in, List<String> ex, boolean required) throws IOException {
        deleteTree(out);
        Files.createDirectories(out);
        int n = 0;
        for (String dir : in) {
            Path d = src.resolve(dir).normalize();
            List<Path> files;
            if (Files.isRegularFile(d)) {
                files = List.of(d); // a line may name one source file, which a folder's part needs before that folder is in
            } else if (!Files.isDirectory(d)) {
                if (required) throw new IllegalStateException("parts.txt names a folder that does not exist: " + dir);
                continue;
            } else {
                try (Stream<Path> s = Files.walk(d)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            }
            for (Path f : files) {
                String rel = (dir.equals(".") ? "./" : "") + src.normalize().relativize(f).toString().replace('\\', '/');
                // the most specific line wins: "- a/b" leaves a/b (a folder or a file) out of "a", and a later "a/b/c" takes a/b/c back in
                int inLen = in.stream().filter(x -> rel.startsWith(x + "/") || rel.equals(x)).mapToInt(String::length).max().orElse(0);
                if (ex.stream().anyMatch(x -> (rel.startsWith(x + "/") || rel.equals(x)) && x.length() > inLen)) continue;
                if (!(rel.endsWith(".kt") || rel.endsWith(".java"))) continue;
                Path o = out.resolve(rel).normalize();
                if (Files.exists(o)) continue;
                Files.createDirectories(o.getParent());
                try { Files.createLink(o, f); } catch (IOException | UnsupportedOperationException e) { Files.copy(f, o); }
                n++;
            }
        }
        return n;
    }

    static String norm(String s) {
        s = s.trim();
        String ext = s.endsWith(".kt") ? ".kt" : s.endsWith(".java") ? ".java" : "";
        s = s.substring(0, s.length() - ext.length());
        s = (s.contains("/") ? s : s.replace('.', '/')) + ext; // a path keeps the dots of a file name
        return s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }
}
