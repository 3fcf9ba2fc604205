#!/usr/bin/env python3
"""Makes the app's R classes and resource package with Debian's aapt.

Merges src/main/res with the resources of every AAR that tools/deps.py unpacked, compiles them
against Debian's framework-res.apk into build/resources.ap_, writes the R class of the manifest's
package, the same class as app.R (both are imported by the sources), and one small R class per
library package with the merged ids (library classes need their R at run time). The ids that the
sources use as numbers are pinned, with every type's id, in src/main/res/values/public.xml.
"""
import hashlib
import os
import re
import shutil
import subprocess

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.join(ROOT, "build")
AARS = os.path.join(BUILD, "aars")
RES = os.path.join(BUILD, "res")
GEN = os.path.join(BUILD, "generated", "r")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
STAMP = os.path.join(BUILD, "resources.stamp")
EXTRA_PACKAGES = ["app"]
# Attributes that framework-res (API 29) does not know; aapt v1 rejects them.
NEWER_ATTRS = re.compile(r'\s+android:(lStar|fontVariationSettings|ttcIndex)="[^"]*"')


def version_qualifier(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def sanitized_copy(src, dst):
    for folder in sorted(os.listdir(src)):
        if version_qualifier(folder) >= 30:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            target = os.path.join(dst, folder, name)
            if name.endswith(".xml"):
                text = open(path, encoding="utf-8").read()
                text = NEWER_ATTRS.sub("", text)
                text = re.sub(r'\s*<item name="android:lStar"[^>]*>[^<]*</item>', "", text)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                with open(target, "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copyfile(path, target)


def library_packages():
    packages = []
    for lib in sorted(os.listdir(AARS)):
        manifest = os.path.join(AARS, lib, "AndroidManifest.xml")
        rtxt = os.path.join(AARS, lib, "R.txt")
        if not os.path.exists(manifest) or not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if m:
            packages.append((m.group(1), rtxt))
    return packages


def read_symbols(path):
    """{(type, name): (javatype, value)} from an R.txt."""
    symbols = {}
    for line in open(path):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, wanted, merged, out):
    by_type = {}
    for (rtype, name) in wanted:
        if (rtype, name) in merged:
            by_type.setdefault(rtype, []).append((name,) + merged[(rtype, name)])
    folder = os.path.join(out, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    lines = [f"package {package};\n\npublic final class R {{\n"]
    for rtype in sorted(by_type):
        lines.append(f"  public static final class {rtype} {{\n")
        for name, javatype, value in sorted(by_type[rtype]):
            lines.append(f"    public static {javatype} {name} = {value};\n")
        lines.append("  }\n")
    lines.append("}\n")
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("".join(lines))


def inputs_digest():
    h = hashlib.sha256(open(__file__, "rb").read() + open(MANIFEST, "rb").read())
    h.update(open(os.path.join(BUILD, "deps.stamp"), "rb").read())
    for base, _, files in sorted(os.walk(APP_RES)):
        for name in sorted(files):
            path = os.path.join(base, name)
            h.update(path.encode() + open(path, "rb").read())
    return h.hexdigest()


def main():
    digest = inputs_digest()
    if os.path.exists(STAMP) and open(STAMP).read() == digest:
        return
    shutil.rmtree(RES, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    res_dirs = []
    if os.path.isdir(APP_RES):
        res_dirs.append(APP_RES)
    for lib in sorted(os.listdir(AARS)):
        src = os.path.join(AARS, lib, "res")
        if os.path.isdir(src) and os.listdir(src):
            dst = os.path.join(RES, lib)
            sanitized_copy(src, dst)
            res_dirs.append(dst)
    symbols_dir = os.path.join(BUILD, "symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-J", GEN, "--output-text-symbols", symbols_dir,
           "-F", os.path.join(BUILD, "resources.ap_")]
    for d in res_dirs:
        cmd += ["-S", d]
    if subprocess.run(cmd).returncode != 0:
        # "First type is not attr!": a resource type without a type id in public.xml.
        raise SystemExit("aapt failed; a new resource type needs a line in src/main/res/values/public.xml")
    merged = read_symbols(os.path.join(symbols_dir, "R.txt"))
    app_package = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    for package in EXTRA_PACKAGES:
        write_r(package, merged.keys(), merged, GEN)
    for package, rtxt in library_packages():
        if package != app_package and package not in EXTRA_PACKAGES:
            write_r(package, read_symbols(rtxt).keys(), merged, GEN)
    with open(STAMP, "w") as f:
        f.write(digest)


if __name__ == "__main__":
    main()
