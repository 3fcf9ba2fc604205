#!/usr/bin/env python3
"""Links into target/included-sources every source that the build compiles: src/main/java less
the files that left-out.txt names, the replacements in stubs/, and the R classes that
tools/resources.py writes. left-out.txt holds one file a line: its path, then the reason."""
import os
import shutil

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, "target", "included-sources")
TREES = ["src/main/java", "stubs", "build/generated/r"]


def left_out():
    names = set()
    path = os.path.join(ROOT, "left-out.txt")
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            if line.strip() and not line.startswith("#"):
                names.add(line.split()[0])
    return names


def main():
    # INCLUDE_ALL=1 compiles every file, to see all that the compiler still misses.
    skip = set() if os.environ.get("INCLUDE_ALL") else left_out()
    shutil.rmtree(OUT, ignore_errors=True)
    # Classes of files that are no longer compiled must not satisfy the others.
    shutil.rmtree(os.path.join(ROOT, "target", "classes"), ignore_errors=True)
    for tree in TREES:
        base = os.path.join(ROOT, tree)
        for folder, _, files in os.walk(base):
            for name in files:
                if not name.endswith((".kt", ".java")):
                    continue
                src = os.path.join(folder, name)
                rel = os.path.relpath(src, ROOT)
                if rel in skip:
                    continue
                dst = os.path.join(OUT, tree.replace("/", "_"), os.path.relpath(src, base))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(src, dst)


if __name__ == "__main__":
    main()
