#!/usr/bin/env bash
# Installs what the build needs, prepares the Android libraries and resources, and runs Maven
# (by default `mvn test`; other goals may be given).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] \
   || ! command -v python3 >/dev/null || ! command -v unzip >/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res python3 unzip >/dev/null
fi
python3 tools/deps.py
python3 tools/resources.py
python3 tools/sources.py
if [ $# -eq 0 ]; then set -- test; fi
mvn -B "$@"
