#!/usr/bin/env bash
# Run by exec-maven-plugin right after a kapt run over target/staged/<part>-kapt (usage:
# kapt-output.sh <part>). Moves the Java that the annotation processors wrote into
# target/kapt/<part> (a javac source root), without the classes that the first commit holds
# (target/staged/<part>/<same path>): the committed file is the one built. kapt's own output folder
# is left empty, so that a later kapt run (another part) starts from nothing.
set -euo pipefail
cd "$(dirname "$0")/.."
part=$1
gen=target/generated-sources/kapt/compile
out=target/kapt/$part
mkdir -p "$out" "$gen"
(cd "$gen" && find . -name '*.java') | while read -r f; do
  if [ ! -f "target/staged/$part/$f" ]; then
    mkdir -p "$out/$(dirname "$f")"; mv "$gen/$f" "$out/$f"
  fi
done
rm -rf "$gen"; mkdir -p "$gen"
