#!/usr/bin/env python3
"""The Android side of the Maven build (run in generate-sources).

Unpacks every AAR that maven-dependency-plugin copied into target/aars: its classes go into
target/classes, its res/ is readied for Debian's aapt 1 (framework API 29). Then aapt makes R for the
app and each library package and the resource package target/resources.ap_, and Robolectric is
pointed at them through test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
PACKAGE = "com.zalbetec.fyiparentapp"


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+):", out))


def unpack(aar, work, classes):
    name = os.path.basename(aar)[:-4]
    d = os.path.join(work, name)
    shutil.rmtree(d, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(d)
    jars = [os.path.join(d, "classes.jar")]
    libs = os.path.join(d, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for m in z.namelist():
                    if not m.startswith("META-INF/") or m.endswith(".kotlin_module") or m.startswith("META-INF/services/"):
                        z.extract(m, classes)
    return d


def fix_values(text, known, declared):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+name=\"(android:\w+)\"", r'<attr name="\1"', text)
    text = re.sub(r"<attr\s+name=\"(android:\w+)\"\s+format=\"[^\"]*\"", r'<attr name="\1"', text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r"<attr\s+name=\"([^\"]+)\"", line)
            if a:
                n = a.group(1)
                if n.startswith("android:") and n[8:] not in known:
                    n = "android_" + n[8:]
                    line = line.replace(a.group(0), '<attr name="%s"' % n)
                    if n not in declared:
                        declared.add(n)
                        line = line.replace("/>", ' format="string"/>', 1) if "/>" in line else line
                if n in seen:
                    continue
                seen.add(n)
            out.append(line)
        return "\n".join(out)

    return re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", styleable, text, flags=re.S)


def ready_res(res, known, declared):
    for q in list(os.listdir(res)):
        v = re.search(r"-v(\d+)", q)
        if v and int(v.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, q))
    for q in os.listdir(res):
        for f in os.listdir(os.path.join(res, q)):
            p = os.path.join(res, q, f)
            if not f.endswith(".xml"):
                continue
            text = open(p, encoding="utf-8").read()
            new = text
            if q.startswith("values"):
                new = fix_values(text, known, declared)
            else:
                new = text.replace('"@id/', '"@+id/')
            if new != text:
                open(p, "w", encoding="utf-8").write(new)


def main():
    aars = os.path.join(T, "aars")
    work = os.path.join(T, "aar")
    classes = os.path.join(T, "classes")
    gen = os.path.join(T, "generated-sources/r")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(gen, exist_ok=True)
    known = framework_attrs() if not os.path.exists(os.path.join(T, "aar/.unpacked")) else set()
    declared = set()
    res_dirs, packages = [], []
    stamp = os.path.join(work, ".unpacked")
    fresh = not os.path.exists(stamp) or os.path.getmtime(stamp) < max(
        os.path.getmtime(os.path.join(aars, a)) for a in os.listdir(aars))
    for aar in sorted(os.listdir(aars)):
        d = unpack(os.path.join(aars, aar), work, classes) if fresh else os.path.join(work, aar[:-4])
        res = os.path.join(d, "res")
        if os.path.isdir(res) and os.listdir(res):
            if fresh:
                ready_res(res, known, declared)
            res_dirs.append(res)
            m = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read())
            packages.append(m.group(1))
    open(stamp, "w").close()
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST,
           "-S", os.path.join(ROOT, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(T, "resources.ap_"),
            "--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    cfg = os.path.join(T, "test-classes/com/android/tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_custom_package=%s\n" % PACKAGE)


if __name__ == "__main__":
    sys.exit(main())
