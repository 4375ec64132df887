#!/usr/bin/env bash
# Run by exec-maven-plugin (phase generate-sources), after dependency:build-classpath wrote
# target/aars.txt (the AAR files of the dependency list, ':'-separated, in pom order).
#  1. unzip every AAR into target/aar/<name>/, its classes.jar (+ libs/*.jar) into target/lib-classes;
#     target/classes starts each build as a copy of that, so no class of an earlier build stays there
#     (a stale class can hide a compile error, and Dagger doesn't write a class the classpath holds)
#  2. one aapt call: app res + every AAR res as overlays -> R.java for the app, each library package,
#     the player (de.jalriro) and the consent UI (com.usercentrics.sdk.ui), and target/resources.ap_
#     (binary manifest + resources.arsc + res/) for Robolectric.
# Packages whose R.java the first commit holds (src/main/java/<package>/R.java) are not generated.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/lib-classes" "$T/generated-sources/r"
S=(-S src/main/res)
PKGS=(de.jalriro com.usercentrics.sdk.ui)
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
IFS=: read -r -a AARS < "$T/aars.txt" || true  # file has no trailing newline
for aar in "${AARS[@]}"; do
  d="$T/aar/$(basename "$aar" .aar)"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/lib-classes"
    done
    # aapt1 cannot read aapt2-era constructs of newer AARs (recipe REPORT.md, trap 6)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && S+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [ ! -f "src/main/java/${p//.//}/R.java" ] && PKGS+=("$p")
  fi
done
rm -f "$T/lib-classes/META-INF/MANIFEST.MF"
rm -rf "$T/classes"; cp -a "$T/lib-classes" "$T/classes"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -s -d:)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${S[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
# aapt writes a full copy of the app's R.java for every --extra-packages package: replace each with
# a stub whose nested classes extend the app's (same constants, one R to compile).
APP_R="$T/generated-sources/r/${APP_PKG//.//}/R.java"
TYPES=$(sed -n 's/^    public static final class \([a-z_]*\) {$/\1/p' "$APP_R")
sed -i 's/^    public static final class /    public static class /' "$APP_R"
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  f="$T/generated-sources/r/${p//.//}/R.java"
  { echo "package $p;"
    echo "public final class R {"
    for t in $TYPES; do echo "    public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"; } > "$f"
done
