#!/usr/bin/env python3
"""Writes left-out.txt anew: compiles, leaves out each file that fails with the first name it
waits for, and repeats until the rest compiles. Lines that do not begin with src/ (comments)
and entries whose reason starts with "duplicate" or "library copy" are kept as they are.
`--report` instead compiles every file and counts the files that wait for each missing name."""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "left-out.txt")
PREFIX = os.path.join(ROOT, "target", "included-sources") + "/"
TREES = {"src_main_java": "src/main/java", "stubs": "stubs", "build_generated_r": "build/generated/r"}
KT = re.compile(r"^\[ERROR\] file://(\S+?\.kt):(\d+):\d+ (.*)$")
JAVA = re.compile(r"^\[ERROR\] (\S+?\.java):\[(\d+),\d+\] (.*)$")
KEEP = ("duplicate", "library copy")


def real_path(path):
    rel = path[len(PREFIX):] if path.startswith(PREFIX) else os.path.relpath(path, ROOT)
    tree, rest = rel.split("/", 1)
    return TREES.get(tree, tree) + "/" + rest


def reason(path, line, message, symbol):
    try:
        text = open(os.path.join(ROOT, path), encoding="utf-8").read().splitlines()[line - 1].strip()
    except (OSError, IndexError):
        text = ""
    m = re.match(r"import\s+([\w.]+)", text)
    if m:
        return "waits for " + m.group(1)
    m = re.search(r"Unresolved reference '([^']+)'", message)
    if m:
        return "waits for " + m.group(1)
    if symbol:
        return "waits for " + symbol
    return message[:150]


def read_list():
    entries, others = {}, []
    if os.path.exists(LIST):
        for line in open(LIST, encoding="utf-8"):
            if line.startswith("src/") or line.startswith("stubs/"):
                path, _, why = line.rstrip("\n").partition(" ")
                entries[path] = why.strip()
            elif line.strip():
                others.append(line.rstrip("\n"))
    return entries, others


def write_list(entries, others):
    with open(LIST, "w", encoding="utf-8") as f:
        for line in others:
            f.write(line + "\n")
        for path in sorted(entries):
            f.write(f"{path}  {entries[path]}\n")


def compile_once():
    subprocess.run([sys.executable, os.path.join(ROOT, "tools", "sources.py")], check=True)
    out = subprocess.run(["mvn", "-B", "-q", "compile"], cwd=ROOT, capture_output=True, text=True).stdout
    errors = {}
    lines = out.splitlines()
    for i, line in enumerate(lines):
        m = KT.match(line) or JAVA.match(line)
        if not m:
            continue
        path = real_path(m.group(1))
        symbol = None
        for follow in lines[i + 1:i + 4]:
            s = re.match(r"\s*symbol:\s+(?:class|variable|method)\s+(\S+)", follow)
            if s:
                symbol = s.group(1)
                break
        found = (int(m.group(2)), m.group(3), symbol)
        if path not in errors or found[0] < errors[path][0]:
            errors[path] = found
    return errors, out


def report():
    """Compiles every file and counts, per missing name, the files that wait for it."""
    os.environ["INCLUDE_ALL"] = "1"
    errors, out = compile_once()
    counts = {}
    for line in out.splitlines():
        m = KT.match(line) or JAVA.match(line)
        if m:
            path = real_path(m.group(1))
            why = reason(path, int(m.group(2)), m.group(3), None)
            counts.setdefault(why, set()).add(path)
    for why, paths in sorted(counts.items(), key=lambda kv: -len(kv[1])):
        print(f"{len(paths):5d}  {why}")


def main():
    if "--report" in sys.argv:
        return report()
    entries, others = read_list()
    if "--fresh" in sys.argv:
        entries = {p: w for p, w in entries.items() if w.startswith(KEEP)}
    for round_ in range(200):
        write_list(entries, others)
        errors, out = compile_once()
        print(f"round {round_}: {len(errors)} failing files, {len(entries)} left out", flush=True)
        if not errors:
            if "BUILD FAILURE" in out or "[ERROR]" in out:
                print(out[-3000:])
                sys.exit(1)
            return
        for path, (line, message, symbol) in errors.items():
            entries[path] = reason(path, line, message, symbol)


if __name__ == "__main__":
    main()
