#!/usr/bin/env python3
"""Android resources for the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks every AAR that Maven resolved (paths in target/android/aars-main.txt and
   aars-test.txt, written by maven-dependency-plugin) and puts its classes.jar and libs/*.jar
   into target/classes (test-only AARs: target/test-classes), so kotlinc, javac and surefire
   see them.
2. Makes the libraries' res/ readable by Debian's aapt (v1, framework API 29).
3. Runs aapt once: R.java for the app and every library package, and the resource apk.
4. Copies src/main/java, less the files listed in tools/excluded-sources.txt, to
   target/app-src, which both compilers read.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
T = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(BASE, "target")
AND = os.path.join(T, "android")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def sh(*cmd):
    subprocess.run(cmd, check=True)


def ensure_aapt():
    if shutil.which("aapt") and os.path.exists(FRAMEWORK):
        return
    if os.geteuid() == 0:
        sh("apt-get", "install", "-y", "-q", "aapt", "android-framework-res")
    else:
        sys.exit("install the Debian packages aapt and android-framework-res")


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/([A-Za-z0-9_]+)", out))


def read_list(name):
    p = os.path.join(AND, name)
    if not os.path.exists(p):
        return []
    return [x for x in open(p).read().strip().split(os.pathsep) if x.endswith(".aar")]


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(AND, "aars", name)
    stamp = os.path.join(dest, ".done")
    if not os.path.exists(stamp):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    cstamp = os.path.join(classes_dir, ".aar-" + name)
    if not os.path.exists(cstamp):
        os.makedirs(classes_dir, exist_ok=True)
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    for m in z.namelist():
                        if m.startswith("META-INF/") and not m.startswith("META-INF/services/") \
                                and not m.endswith(".kotlin_module"):
                            continue
                        z.extract(m, classes_dir)
        open(cstamp, "w").close()
    if not os.path.exists(stamp):
        sanitize(dest)
        open(stamp, "w").close()
    return dest


FW = None
NEW_ATTRS = set()


def sanitize(dest):
    res = os.path.join(dest, "res")
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(root, f)
            s = open(p, encoding="utf-8").read()
            o = s
            s = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', s)
            s = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', s)
            s = re.sub(r"<attr\s+format=\"[^\"]*\"\s+name=\"(android:[^\"]+)\"", r'<attr name="\1"', s)
            s = re.sub(r"<attr\s+name=\"(android:[^\"]+)\"\s+format=\"[^\"]*\"", r'<attr name="\1"', s)
            s = re.sub(r"<dimen\s+name=\"([^\"]+)\">([^<]*%)</dimen>",
                       r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            s = s.replace('"@id/', '"@+id/')

            def styleable_attr(m):
                a = m.group(1)
                if a in FW:
                    return m.group(0)
                NEW_ATTRS.add(a)
                return '<attr name="android_%s"' % a
            s = re.sub(r"<attr\s+name=\"android:([A-Za-z0-9_]+)\"", styleable_attr, s)
            s = re.sub(r"\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"",
                       lambda m: m.group(0) if m.group(1) in FW or m.group(1) in ("id",) else "", s)
            s = re.sub(r"<item\s+name=\"android:([A-Za-z0-9_]+)\">[^<]*</item>",
                       lambda m: m.group(0) if m.group(1) in FW else "", s)
            if s != o:
                open(p, "w", encoding="utf-8").write(s)
    with open(os.path.join(dest, ".new-attrs"), "w") as f:
        f.write("\n".join(sorted(NEW_ATTRS)))


def manifest_package(dest):
    p = os.path.join(dest, "AndroidManifest.xml")
    if not os.path.exists(p):
        return None
    m = re.search(r"package=\"([^\"]+)\"", open(p, encoding="utf-8").read())
    return m.group(1) if m else None


def copy_sources():
    src = os.path.join(BASE, "src", "main", "java")
    out = os.path.join(T, "app-src")
    excluded = set()
    lst = os.path.abspath(sys.argv[3]) if len(sys.argv) > 3 else os.path.join(BASE, "tools", "excluded-sources.txt")
    for line in open(lst):
        line = line.strip()
        if line and not line.startswith("#"):
            excluded.add(line)
    keep = set()
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel not in excluded:
                keep.add(rel)
    for root, _, files in os.walk(out):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), out)
            if rel not in keep:
                os.remove(os.path.join(root, f))
    for rel in keep:
        s, d = os.path.join(src, rel), os.path.join(out, rel)
        if os.path.exists(d) and os.path.getmtime(d) >= os.path.getmtime(s) \
                and os.path.getsize(d) == os.path.getsize(s):
            continue
        os.makedirs(os.path.dirname(d), exist_ok=True)
        shutil.copy2(s, d)


def main():
    global FW
    ensure_aapt()
    os.makedirs(AND, exist_ok=True)
    FW = framework_attrs()
    dirs = [unpack(a, os.path.join(T, "classes")) for a in read_list("aars-main.txt")]
    dirs += [unpack(a, os.path.join(T, "test-classes")) for a in read_list("aars-test.txt")]
    new_attrs = set()
    for d in dirs:
        p = os.path.join(d, ".new-attrs")
        if os.path.exists(p):
            new_attrs |= set(x for x in open(p).read().split() if x)
    shim = os.path.join(AND, "shim-res", "values")
    os.makedirs(shim, exist_ok=True)
    with open(os.path.join(shim, "attrs.xml"), "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join(
            '  <attr name="android_%s" format="reference|color|dimension|float|integer|string|boolean"/>\n' % a
            for a in sorted(new_attrs)))
    res_dirs = [os.path.join(d, "res") for d in dirs if os.path.isdir(os.path.join(d, "res"))]
    pkgs = []
    for d in dirs:
        rtxt = os.path.join(d, "R.txt")
        pkg = manifest_package(d)
        if pkg and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and pkg not in pkgs:
            pkgs.append(pkg)
    gen = os.path.join(T, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-S", os.path.join(BASE, "src", "main", "res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-S", os.path.join(AND, "shim-res")]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "-F", os.path.join(AND, "resources.ap_")]
    if pkgs:
        cmd += ["--extra-packages", ":".join(pkgs)]
    if os.environ.get("ANDROID_RES_LENIENT"):
        run_lenient(cmd)
    else:
        sh(*cmd)
    copy_sources()


def run_lenient(cmd):
    """Development aid (ANDROID_RES_LENIENT=1): a reference to a value resource that no file
    defines yet gets a throwaway placeholder in the build dir, so half-written resources of one
    screen don't stop the build of the others. The normal build never does this."""
    lenient = os.path.join(AND, "lenient-res", "values")
    shutil.rmtree(os.path.dirname(lenient), ignore_errors=True)
    missing = set()
    for _ in range(4):
        extra = ["-S", os.path.dirname(lenient)] if missing else []
        r = subprocess.run(cmd[:cmd.index("-J")] + extra + cmd[cmd.index("-J"):], capture_output=True, text=True)
        if r.returncode == 0:
            return
        found = set(re.findall(r"with value '@(string|color|dimen|drawable|id|style|array)/([A-Za-z0-9_.]+)'", r.stderr))
        if not found - missing:
            sys.stderr.write(r.stderr)
            raise SystemExit("aapt failed")
        missing |= found
        os.makedirs(lenient, exist_ok=True)
        body = {"string": '<string name="%s">%s</string>', "color": '<color name="%s">#FF888888</color>',
                "dimen": '<dimen name="%s">1dp</dimen>', "id": '<item type="id" name="%s"/>',
                "drawable": '<drawable name="%s">#FF888888</drawable>', "style": '<style name="%s"/>',
                "array": '<string-array name="%s"/>'}
        with open(os.path.join(lenient, "lenient.xml"), "w") as f:
            f.write("<resources>\n")
            for t, n in sorted(missing):
                f.write("  " + (body[t] % (n, n) if t == "string" else body[t] % n) + "\n")
            f.write("</resources>\n")
        sys.stderr.write("android-res: placeholders for undefined resources: %s\n" % sorted(missing))


if __name__ == "__main__":
    main()
