#!/usr/bin/env bash
# Staged build: copies the source files listed in staged-sources.txt (paths under src/main/java,
# one a line, '#' comments allowed) into the directory that kotlinc and javac compile.
set -euo pipefail
base=$1 out=$2
rm -rf "$out"; mkdir -p "$out"
cd "$base/src/main/java"
grep -v '^[[:space:]]*\(#\|$\)' "$base/staged-sources.txt" | xargs -r cp --parents -t "$out"
echo "[stage-sources] $(find "$out" -type f | wc -l) files staged"
