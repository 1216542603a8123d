// Android steps Maven has no plugin for. Run by maven-antrun-plugin (<java sourcefile=...>) in
// generate-sources, with jetifier-processor on its class path. Java 11+ single-file program.
//
//  1. unpack every AAR that maven-dependency-plugin copied to target/android/aar-{main,test}
//  2. jetify an AAR whose classes still name android.support.* (e.g. arouter-api 1.5.2)
//  3. classes.jar (+ libs/*.jar) of main AARs -> target/classes, of test-only AARs -> target/test-classes
//     (the compilers and surefire put those directories on the class path)
//  4. aapt package: app res + every AAR's res, -I Debian's framework-res.apk, R.java for the app
//     package, every AAR package and the app's extra packages; R2.java copies for ButterKnife
//  5. merged assets + test_config.properties for Robolectric
//  6. target/selected-src: links to the sources that build/sources.txt names (the parts in the build)
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Prepares Android inputs for a Maven build in a fixed order, with main as the only driver. Each
 * AAR goes through these steps in turn: jetifying when needed, unpacking, values normalization,
 * the optional compat strip, and extraction of its classes. Main AARs come before test AARs, and
 * each group is sorted by name. Its res and assets directories and its package are collected on
 * the way. After the loop, assets are merged and aapt runs once over every res directory, and only
 * then are R sources patched for compat and copied to R2. The static base and build paths are set
 * first in main and read later by selectSources.
 */
public class AndroidPrep {
  static Path base, build;

  public static void main(String[] args) throws Exception {
    long t0 = System.currentTimeMillis();
    // Both paths come from system properties set by the caller; a missing property makes Paths.get
    // fail at once, before anything is written.
    base = Paths.get(System.getProperty("basedir")).toAbsolutePath();
    build = Paths.get(System.getProperty("buildDir")).toAbsolutePath();
    // Without the aapt property the tool is looked up by name on the PATH.
    String aapt = System.getProperty("aapt", "aapt");
    // No default: this path feeds the aapt -I option and, in compat mode, the resource dump.
    String frameworkRes = System.getProperty("frameworkRes");
    List<String> extraPackages = split(System.getProperty("extraPackages", ""));
    List<String> r2Packages = split(System.getProperty("r2Packages", ""));
    boolean compat = Boolean.parseBoolean(System.getProperty("frameworkCompat", "false"));
    // The known set is built only in compat mode and stays null otherwise, which holds because
    // stripUnknownFramework is called only when compat is true.
    Set<String> known = compat ? frameworkResources(aapt, frameworkRes) : null;

    Path android = build.resolve("android");
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path appRes = base.resolve("src/main/res");
    Path appAssets = base.resolve("src/main/assets");
    Path genR = build.resolve("generated-sources/aapt");
    Path mergedAssets = android.resolve("merged-assets");
    Path resApk = android.resolve("resources.ap_");
    Path testCfg = build.resolve("generated-test-resources/android/com/android/tools/test_config.properties");

    List<Path> resDirs = new ArrayList<>();
    List<Path> assetDirs = new ArrayList<>();
    // Insertion order is kept and duplicates collapse, so a package named by two AARs, or by an
    // AAR and extraPackages, appears once in --extra-packages.
    LinkedHashSet<String> packages = new LinkedHashSet<>();
    if (Files.isDirectory(appRes)) resDirs.add(appRes);
    if (Files.isDirectory(appAssets)) assetDirs.add(appAssets);

    int jetified = 0, aars = 0;
    // Main AARs are handled before test AARs, so their res and asset directories come earlier in
    // the lists.
    for (String kind : new String[] {"main", "test"}) {
      Path in = android.resolve("aar-" + kind);
      if (!Files.isDirectory(in)) continue;
      Path classesOut = build.resolve(kind.equals("main") ? "classes" : "test-classes");
      List<Path> files = new ArrayList<>();
      try (DirectoryStream<Path> ds = Files.newDirectoryStream(in, "*.aar")) { ds.forEach(files::add); }
      // Directory listing order is unspecified, so sorting makes the res order, asset precedence
      // and which class file wins in the shared output directory repeatable.
      Collections.sort(files);
      for (Path aar : files) {
        aars++;
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        // The unpack directory keeps the original AAR name even when the jetified copy is the one
        // unpacked.
        Path x = android.resolve("aar-x").resolve(name);
        if (needsJetifier(aar)) {
          Path j = android.resolve("aar-jetified").resolve(aar.getFileName());
          // Jetifying is redone only when no copy exists or the copy is older than the AAR, e.g.
          // after a dependency update replaces the file.
          if (!Files.exists(j) || Files.getLastModifiedTime(j).compareTo(Files.getLastModifiedTime(aar)) < 0) {
            Files.createDirectories(j.getParent());
            Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
            p.transform2(Set.of(new FileMapping(aar.toFile(), j.toFile())), true, false);
          }
          System.out.println("[android] jetified " + aar.getFileName());
          jetified++;
          // From here on the jetified copy stands in for the AAR, so its classes and resources are
          // the ones extracted.
          aar = j;
        }
        // Unpacking overwrites files from earlier runs in place without clearing the directory
        // first.
        unzip(aar, x, null);
        // Normalization must come before the compat strip, since the styleable pattern there only
        // matches attrs whose format attribute has been removed here.
        normalizeValues(x.resolve("res"));
        if (compat) stripUnknownFramework(x.resolve("res"), known);
        Path cj = x.resolve("classes.jar");
        // Only class files and Kotlin module metadata leave the jar; all AARs of one kind share
        // one directory, so for equal entry names the AAR sorted last wins.
        if (Files.exists(cj)) unzip(cj, classesOut, AndroidPrep::isClassEntry);
        Path libs = x.resolve("libs");
        if (Files.isDirectory(libs)) {
          try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) {
            for (Path lj : ds) unzip(lj, classesOut, AndroidPrep::isClassEntry);
          }
        }
        Path res = x.resolve("res");
        // A res tree holding only empty directories is left out of the aapt call.
        if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
        Path assets = x.resolve("assets");
        if (Files.isDirectory(assets)) assetDirs.add(assets);
        Path rtxt = x.resolve("R.txt");
        // An AAR with a missing or empty R.txt contributes no package; otherwise its manifest must
        // declare one or the run fails.
        if (Files.exists(rtxt) && Files.size(rtxt) > 0) packages.add(manifestPackage(x.resolve("AndroidManifest.xml")));
      }
    }

    // merged assets: app first, then libraries; first one wins
    deleteTree(mergedAssets);
    // The merge directory is rebuilt from scratch each run, so assets dropped from a library don't
    // linger.
    Files.createDirectories(mergedAssets);
    for (Path a : assetDirs) copyTree(a, mergedAssets);

    String appPackage = manifestPackage(manifest);
    packages.addAll(extraPackages);
    // The app's own R comes from the manifest given with -M, so its package is kept out of the
    // extra list even when an AAR or the property names it.
    packages.remove(appPackage);

    deleteTree(genR);
    // Generated R sources are rebuilt from scratch too, which removes R and R2 files of packages
    // no longer listed.
    Files.createDirectories(genR);
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", frameworkRes, "-J", genR.toString(), "-F", resApk.toString(),
        "-A", mergedAssets.toString()));
    // Each res directory gets its own -S, app first, then AARs in the loop's order.
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    // Packages are joined with colons; e.g. the set {a.b, c.d} becomes a.b:c.d.
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    // The command is saved before aapt runs so the failure message below can point to it.
    Files.writeString(android.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    long ta = System.currentTimeMillis();
    // aapt's output goes straight to the build log through the inherited streams.
    Process pr = new ProcessBuilder(cmd).inheritIO().start();
    if (pr.waitFor() != 0) throw new IllegalStateException("aapt failed; command in " + android.resolve("aapt-command.txt"));
    long aaptMs = System.currentTimeMillis() - ta;

    // Must follow aapt, since it rewrites the R.java files that run just produced.
    if (compat) addStrippedStyleableIndexes(genR);

    // ButterKnife R2: aapt's app R already has 'static final' ids, so R2 is R under another name
    for (String p : r2Packages) {
      Path dir = genR.resolve(p.replace('.', '/'));
      // Each r2Packages entry must be a package aapt wrote an R.java for, or this read throws.
      String r = Files.readString(dir.resolve("R.java"));
      // Only the first top-level declaration is renamed; nested classes such as id or layout keep
      // their names inside R2.
      Files.writeString(dir.resolve("R2.java"), r.replaceFirst("public final class R \\{", "public final class R2 {"));
    }

    Files.createDirectories(testCfg.getParent());
    // The resource entry names only the app's res directory; library resources are present only in
    // the resource APK listed below.
    String cfg = "android_merged_manifest=" + manifest + "\n"
        + "android_merged_resources=" + appRes + "\n"
        + "android_merged_assets=" + mergedAssets + "\n"
        + "android_resource_apk=" + resApk + "\n"
        + "android_custom_package=" + appPackage + "\n";
    Files.writeString(testCfg, cfg);

    // Relies on base, set at the start of main.
    int linked = selectSources(base.resolve("build/sources.txt"), build.resolve("selected-src"));

    System.out.printf("[android] %d sources linked; ", linked);
    // The package count excludes the app package, removed above.
    System.out.printf("[android] %d AARs (%d jetified), %d res dirs, R packages: %s + %d more; aapt %d ms, all %d ms%n",
        aars, jetified, resDirs.size(), appPackage, packages.size(), aaptMs, System.currentTimeMillis() - t0);
  }

  // ---- opt-in (-Dandroid.framework.compat=true): AARs built against a newer framework than the
  // API-29 framework-res.apk. Framework attrs/resources that API 29 lacks (android:lStar, ...):
  //  - in a declare-styleable: replaced by a local attr 'fwcompat_X', so the styleable keeps its
  //    slot; R gets the library's expected field name Styleable_android_X as an alias of it
  //  - style <item name="android:X">, attributes android:X="..." and references to @android:T/N
  //    or ?android:attr/N that API 29 lacks: removed; a -v30+ file that has any is dropped whole
  static Set<String> frameworkResources(String aapt, String fw) throws Exception {
    // The whole output is read before waitFor, so a full pipe can't stall aapt; a dump line
    // containing android:attr/textColor: yields the key attr/textColor, the type/name form
    // unknownRef looks up.
    Process p = new ProcessBuilder(aapt, "dump", "resources", fw).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    p.waitFor();
    Set<String> known = new HashSet<>();
    Matcher m = Pattern.compile("android:([a-z\\-]+)/([A-Za-z0-9_.]+):").matcher(out);
    while (m.find()) known.add(m.group(1) + "/" + m.group(2));
    return known;
  }

  static final Pattern FW_REF = Pattern.compile("(?:@\\+?android:([a-z]+)/|\\?android:(?:attr/)?)([A-Za-z0-9_.]+)");
  /**
   * Matches only self-closing attrs without a format, the form declare-styleable children take
   * after normalizeValues.
   */
  static final Pattern FW_STYLEABLE_ATTR = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
  /**
   * Matches items whose content is plain text; an item holding child elements is left alone.
   */
  static final Pattern FW_ITEM = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
  /**
   * Leading whitespace belongs to the match, so removing an attribute leaves no double space
   * behind.
   */
  static final Pattern FW_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"([^\"]*)\"");
  static final Pattern QUALIFIER_V = Pattern.compile("-v(\\d+)");

  /**
   * Returns true at the first framework reference whose type/name is missing from known; text with
   * no such reference yields false.
   */
  static boolean unknownRef(String text, Set<String> known) {
    Matcher m = FW_REF.matcher(text);
    while (m.find()) {
      String type = m.group(1) == null ? "attr" : m.group(1);
      if (!known.contains(type + "/" + m.group(2))) return true;
    }
    return false;
  }

  /**
   * Files in a directory whose first -vN qualifier is 30 or more, e.g. layout-v31, are deleted
   * when anything in them would change; other changed files are rewritten.
   */
  static void stripUnknownFramework(Path res, Set<String> known) throws IOException {
    if (!Files.isDirectory(res)) return;
    List<Path> files;
    try (var w = Files.walk(res)) { files = w.filter(f -> f.toString().endsWith(".xml")).collect(java.util.stream.Collectors.toList()); }
    for (Path f : files) {
      String dir = f.getParent().getFileName().toString();
      Matcher q = QUALIFIER_V.matcher(dir);
      // For values-night-v31 the number 31 marks a new-API directory; values-v29 and unqualified
      // directories are edited instead.
      boolean newApiDir = q.find() && Integer.parseInt(q.group(1)) >= 30;
      String s = Files.readString(f), t = s;
      if (dir.startsWith("values")) {
        // E.g. <attr name="android:lStar"/> becomes <attr name="fwcompat_lStar" .../>, so aapt
        // emits an index field ending in _fwcompat_lStar that addStrippedStyleableIndexes later
        // aliases.
        t = replaceAll(t, FW_STYLEABLE_ATTR, m -> known.contains("attr/" + m.group(1)) ? m.group()
            : "<attr name=\"fwcompat_" + m.group(1) + "\" format=\"reference|string|color|dimension|float|integer|boolean|fraction\"/>");
        // An item survives only if its attr is known and its value names no unknown framework
        // resource; otherwise it is removed outright.
        t = replaceAll(t, FW_ITEM, m -> known.contains("attr/" + m.group(1)) && !unknownRef(m.group(), known) ? m.group() : "");
        // other value elements (<color>, <dimen>, ...) pointing at a framework resource API 29 lacks
        t = replaceAll(t, Pattern.compile("<(color|dimen|integer|bool|string|drawable|item)\\b[^>]*>[^<]*</\\1>"),
            m -> unknownRef(m.group(), known) ? "" : m.group());
      } else {
        // In layouts, drawables and other non-values XML, an android: attribute is dropped if the
        // attr itself or any reference in its value is unknown.
        t = replaceAll(t, FW_XML_ATTR, m -> known.contains("attr/" + m.group(1)) && !unknownRef(m.group(2), known) ? m.group() : "");
      }
      // Untouched files are not rewritten, so their timestamps stay.
      if (t.equals(s)) continue;
      // Deleting rather than editing lets lookups fall back to a less specific qualifier directory
      // holding the same file, if there is one.
      if (newApiDir) { Files.delete(f); System.out.println("[android] compat: dropped " + res.relativize(f)); }
      else { Files.writeString(f, t); System.out.println("[android] compat: edited " + res.relativize(f)); }
    }
  }

  interface Rep { String apply(Matcher m); }

  /**
   * Each match's replacement comes from r and is quoted, so $ or backslash characters in the
   * produced text are copied literally rather than read as group references.
   */
  static String replaceAll(String s, Pattern p, Rep r) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * Matches only decimal index fields such as Foo_fwcompat_lStar = 3; the attr id field
   * fwcompat_lStar lacks a prefix and has a hex value, so it never matches.
   */
  static final Pattern FW_COMPAT_FIELD = Pattern.compile("public static final int (\\w+)_fwcompat_(\\w+)\\s*=\\s*(\\d+);");

  static void addStrippedStyleableIndexes(Path genR) throws IOException {
    List<Path> rs;
    // Every R.java under the output is patched, covering the app and each extra package.
    try (var w = Files.walk(genR)) { rs = w.filter(f -> f.getFileName().toString().equals("R.java")).collect(java.util.stream.Collectors.toList()); }
    for (Path r : rs) {
      String s = Files.readString(r);
      // For Foo_fwcompat_lStar = 3 this appends Foo_android_lStar = 3 on the next line and keeps
      // the original field.
      String t = replaceAll(s, FW_COMPAT_FIELD, m -> m.group() + "\n        public static final int "
          + m.group(1) + "_android_" + m.group(2) + " = " + m.group(3) + ";");
      if (!t.equals(s)) Files.writeString(r, t);
    }
  }

  /** Links each .kt/.java file below the paths that list names (relative to the project, one a
   *  line, # comments; a line "-path" takes a path back out) into dest, keeping its place under
   *  src/main/java or stubs/<folder>. */
  static int selectSources(Path list, Path dest) throws IOException {
    // Clearing dest first leaves no link from an earlier run, so createSymbolicLink meets no
    // existing file.
    deleteTree(dest);
    Files.createDirectories(dest);
    // A sorted set drops duplicates when listed paths overlap and fixes the link order.
    Set<Path> chosen = new TreeSet<>();
    for (String line : Files.readAllLines(list)) {
      line = line.replaceAll("#.*", "").trim();
      if (line.isEmpty()) continue;
      boolean out = line.startsWith("-");
      // Normalizing makes paths written differently, e.g. src/./main and src/main, compare equal
      // so removals find them.
      Path p = base.resolve(out ? line.substring(1).trim() : line).normalize();
      // A missing path fails the build, even on a removal line.
      if (!Files.exists(p)) throw new IllegalStateException("build/sources.txt: no such path " + line);
      List<Path> files;
      try (var w = Files.walk(p)) {
        files = w.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java"))
            .collect(java.util.stream.Collectors.toList());
      }
      // Lines apply in order: a removal only affects files added by earlier lines, and a later
      // addition can bring a removed file back.
      if (out) chosen.removeAll(files); else chosen.addAll(files);
    }
    for (Path f : chosen) {
      Path rel = base.relativize(f);
      // Outside src/main/java the first two segments form the root, so stubs/foo/a/B.java links as
      // a/B.java; such files must lie at least two directories deep.
      Path root = rel.startsWith("src/main/java") ? base.resolve("src/main/java") : base.resolve(rel.subpath(0, 2));
      Path link = dest.resolve(root.relativize(f).toString());
      Files.createDirectories(link.getParent());
      // Links point at absolute paths; two chosen files with the same place under their roots
      // would collide here and throw.
      Files.createSymbolicLink(link, f);
    }
    return chosen.size();
  }

  /**
   * Entries may be separated by colons, commas or whitespace in any mix; e.g. "a.b, c.d:e" gives
   * [a.b, c.d, e], and an empty string gives an empty list.
   */
  static List<String> split(String s) {
    List<String> out = new ArrayList<>();
    for (String p : s.split("[:,\\s]+")) if (!p.isBlank()) out.add(p.trim());
    return out;
  }

  /**
   * Keeps class files and the Kotlin module metadata the Kotlin compiler reads for top-level
   * declarations; other jar entries are skipped.
   */
  static boolean isClassEntry(String n) {
    return n.endsWith(".class") || (n.startsWith("META-INF/") && n.endsWith(".kotlin_module"));
  }

  /**
   * Only the first package="..." in the manifest text is used.
   */
  static final Pattern PKG = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");

  static String manifestPackage(Path m) throws IOException {
    Matcher mm = PKG.matcher(Files.readString(m));
    if (!mm.find()) throw new IllegalStateException("no package in " + m);
    return mm.group(1);
  }

  /**
   * Matches internal class names with slashes, as class file constant pools hold them, also inside
   * descriptors such as Landroid/support/...;.
   */
  static final Pattern SUPPORT_REF = Pattern.compile("android/support/[A-Za-z0-9_/$]+");

  /** true when classes.jar refers to an android/support/ class that it does not itself define
   *  (androidx.core defines a few android.support.v4 classes of its own: those don't count) */
  static boolean needsJetifier(Path aar) throws IOException {
    Set<String> defined = new HashSet<>(), referenced = new HashSet<>();
    try (ZipFile z = new ZipFile(aar.toFile())) {
      ZipEntry cj = z.getEntry("classes.jar");
      // An AAR without classes.jar never needs jetifying.
      if (cj == null) return false;
      try (ZipInputStream in = new ZipInputStream(z.getInputStream(cj))) {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
          if (!e.getName().endsWith(".class")) continue;
          // Dropping the 6-character .class suffix gives the internal name, the same form
          // SUPPORT_REF finds, so the two sets compare directly.
          defined.add(e.getName().substring(0, e.getName().length() - 6));
          // ISO-8859-1 maps each byte to one char, so ASCII class names in the binary data reach
          // the regex intact.
          Matcher m = SUPPORT_REF.matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
          while (m.find()) referenced.add(m.group());
        }
      }
    }
    // E.g. a jar that defines every android/support class it uses ends with an empty set and is
    // not jetified.
    referenced.removeAll(defined);
    return !referenced.isEmpty();
  }

  // aapt (v1) rejects two things that aapt2-era AARs contain in res/values*/*.xml:
  //   <id name="x"/>                                  -> <item type="id" name="x"/>
  //   <attr format="dimension" name="android:foo"/>   -> <attr name="android:foo"/>  (format on a framework attr)
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  /**
   * The two alternatives cover format before name and name before format; a match sets either
   * groups 1 and 2 or groups 3 and 4.
   */
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+([^>]*?)format=\"[^\"]*\"\\s*([^>]*?name=\"android:[^\"]+\"[^>]*)>|<attr\\s+([^>]*?name=\"android:[^\"]+\"[^>]*?)\\s*format=\"[^\"]*\"([^>]*)>");

  //   "@id/x" used before the "@+id/x" that defines it (material's layouts)  -> "@+id/x"
  static void normalizeValues(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (var all = Files.walk(res)) {
      for (Path f : (Iterable<Path>) all::iterator) {
        // values files are skipped here and handled by the second pass; the rewrite only touches
        // quoted values starting with @id/.
        if (!f.toString().endsWith(".xml") || f.getParent().getFileName().toString().startsWith("values")) continue;
        String s = Files.readString(f), t = s.replace("\"@id/", "\"@+id/");
        if (!t.equals(s)) Files.writeString(f, t);
      }
    }
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "values*")) {
      for (Path d : dirs) {
        try (DirectoryStream<Path> xs = Files.newDirectoryStream(d, "*.xml")) {
          for (Path f : xs) {
            // E.g. <id name="x"/> becomes <item type="id" name="x"/>; an id element with other
            // attributes or content doesn't match.
            String s = Files.readString(f), t = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
            Matcher m = ANDROID_ATTR_FORMAT.matcher(t);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
              // For <attr format="dimension" name="android:foo"/>, group 1 is empty and group 2
              // holds name="android:foo"/, giving <attr name="android:foo"/>; the second branch
              // rebuilds the name-first order the same way.
              String rep = m.group(1) != null ? "<attr " + m.group(1) + m.group(2) + ">" : "<attr " + m.group(3) + m.group(4) + ">";
              m.appendReplacement(sb, Matcher.quoteReplacement(rep));
            }
            m.appendTail(sb);
            t = sb.toString();
            if (!t.equals(s)) Files.writeString(f, t);
          }
        }
      }
    }
  }

  interface Filter { boolean ok(String name); }

  static void unzip(Path zip, Path dest, Filter f) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        // A null filter extracts every entry; directory entries are skipped because parents are
        // created per file.
        if (e.isDirectory() || (f != null && !f.ok(e.getName()))) continue;
        Path out = dest.resolve(e.getName()).normalize();
        // An entry name that normalizes outside dest, such as ../x, stops extraction with an
        // IOException.
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        Files.createDirectories(out.getParent());
        // Existing files are replaced, so re-runs and later archives overwrite earlier content of
        // the same name.
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static boolean hasFiles(Path d) throws IOException {
    try (var s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (var s = Files.walk(from)) {
      // Walk order visits a directory before its contents, so each parent exists before its files
      // are copied.
      for (Path p : (Iterable<Path>) s::iterator) {
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else if (!Files.exists(t)) Files.copy(p, t);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (var s = Files.walk(d)) {
      // Reverse order puts children before their parents, so each directory is empty when its turn
      // comes.
      s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
    }
  }
}
