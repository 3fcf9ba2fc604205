#!/usr/bin/env python3
"""Prepares the Android libraries for a plain Maven build.

Maven puts no AAR on a class path and cannot resolve AndroidX transitively, so this script
fetches every line of android-deps.lock without transitive dependencies, unpacks each AAR's
classes into a file repository under build/android-repo, writes two aggregator POMs
(zentenix.local:compile-deps and zentenix.local:test-deps, versioned by the lock's hash, which
.mvn/maven.config hands to Maven as deps.version) that the project's pom.xml depends on, and keeps each AAR's resources for tools/resources.py. A stamp of the lock's hash skips
the work when nothing changed.
"""
import hashlib
import os
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LOCK = os.path.join(ROOT, "android-deps.lock")
BUILD = os.path.join(ROOT, "build")
REPO = os.path.join(BUILD, "android-repo")
AARS = os.path.join(BUILD, "aars")
FETCH = os.path.join(BUILD, "fetch")
STAMP = os.path.join(BUILD, "deps.stamp")
LOCAL_GROUP = "zentenix.local"


def read_lock():
    entries = []
    for line in open(LOCK):
        line = line.strip()
        if not line or line.startswith("#"):
            continue
        g, a, v, packaging, scope = line.split(":")
        if packaging == "pom":
            continue
        entries.append((g, a, v, packaging, scope))
    names = {(g, a) for g, a, _, _, _ in entries}
    kept = []
    for g, a, v, p, s in entries:
        for suffix in ("-desktop", "-jvm"):
            if a.endswith(suffix) and (g, a[: -len(suffix)] + "-android") in names:
                break
        else:
            kept.append((g, a, v, p, s))
    return kept


def dependency_xml(g, a, v, extra=""):
    return (f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{extra}"
            "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
            "</dependency>\n")


def fetch(entries):
    os.makedirs(FETCH, exist_ok=True)
    deps = "".join(dependency_xml(g, a, v, f"<type>{p}</type>") for g, a, v, p, _ in entries)
    with open(os.path.join(FETCH, "pom.xml"), "w") as f:
        f.write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>{LOCAL_GROUP}</groupId><artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging>
  <dependencies>
{deps}  </dependencies>
</project>
""")
    out = os.path.join(FETCH, "artifacts")
    shutil.rmtree(out, ignore_errors=True)
    subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(FETCH, "pom.xml"),
                    "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies",
                    "-DoutputDirectory=" + out, "-Dmdep.useRepositoryLayout=true",
                    "-Dmdep.includeScope=test"], check=True)
    return out


def has_classes(names):
    return any(n.endswith(".class") for n in names)


def put_jar(g, a, v, data_path=None, data=None):
    folder = os.path.join(REPO, *g.split("."), a, v)
    os.makedirs(folder, exist_ok=True)
    target = os.path.join(folder, f"{a}-{v}.jar")
    if data_path:
        shutil.copyfile(data_path, target)
    else:
        with open(target, "wb") as f:
            f.write(data)
    with open(os.path.join(folder, f"{a}-{v}.pom"), "w") as f:
        f.write(f"<project><modelVersion>4.0.0</modelVersion><groupId>{g}</groupId><artifactId>{a}</artifactId>"
                f"<version>{v}</version></project>\n")
    return (g, a, v)


def unpack(entries, artifacts, version):
    shutil.rmtree(REPO, ignore_errors=True)
    shutil.rmtree(AARS, ignore_errors=True)
    scoped = {"compile": [], "test": []}
    for g, a, v, p, scope in entries:
        path = os.path.join(artifacts, *g.split("."), a, v, f"{a}-{v}.{p}")
        if not os.path.exists(path):
            sys.exit(f"missing artifact {path}")
        with zipfile.ZipFile(path) as z:
            names = z.namelist()
            if p == "jar":
                if has_classes(names):
                    scoped[scope].append(put_jar(g, a, v, data_path=path))
                continue
            if "classes.jar" in names:
                data = z.read("classes.jar")
                with zipfile.ZipFile(__import__("io").BytesIO(data)) as inner:
                    if has_classes(inner.namelist()):
                        scoped[scope].append(put_jar(LOCAL_GROUP + ".aar." + g, a, v, data=data))
            for n in names:
                if n.startswith("libs/") and n.endswith(".jar"):
                    lib = os.path.basename(n)[:-4]
                    scoped[scope].append(put_jar(LOCAL_GROUP + ".aar." + g, a + "-" + lib, v, data=z.read(n)))
            keep = [n for n in names if n.startswith("res/") or n in ("R.txt", "AndroidManifest.xml")]
            if keep:
                dest = os.path.join(AARS, f"{g}_{a}")
                for n in keep:
                    if not n.endswith("/"):
                        z.extract(n, dest)
    for scope, deps in scoped.items():
        folder = os.path.join(REPO, *LOCAL_GROUP.split("."), f"{scope}-deps", version)
        os.makedirs(folder, exist_ok=True)
        body = "".join(dependency_xml(g, a, v) for g, a, v in deps)
        with open(os.path.join(folder, f"{scope}-deps-{version}.pom"), "w") as f:
            f.write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>{LOCAL_GROUP}</groupId><artifactId>{scope}-deps</artifactId><version>{version}</version><packaging>pom</packaging>
  <dependencies>
{body}  </dependencies>
</project>
""")


def main():
    digest = hashlib.sha256(open(LOCK, "rb").read() + open(__file__, "rb").read()).hexdigest()
    if (os.path.exists(STAMP) and open(STAMP).read() == digest and os.path.isdir(REPO)
            and os.path.exists(os.path.join(ROOT, ".mvn", "maven.config"))):
        return
    entries = read_lock()
    artifacts = fetch(entries)
    # The aggregators' version is the lock's hash: Maven caches them in ~/.m2, so another lock
    # (another checkout on this machine) must not reuse this one's.
    version = digest[:12]
    unpack(entries, artifacts, version)
    os.makedirs(os.path.join(ROOT, ".mvn"), exist_ok=True)
    with open(os.path.join(ROOT, ".mvn", "maven.config"), "w") as f:
        f.write(f"-Ddeps.version={version}\n")
    with open(STAMP, "w") as f:
        f.write(digest)


if __name__ == "__main__":
    main()
