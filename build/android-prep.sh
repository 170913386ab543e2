#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied to target/aar/{main,test}/*.aar
# into things Maven/javac/Robolectric understand:
#   * classes.jar (+ libs/*.jar) of each AAR -> extracted into target/classes (main) or
#     target/test-classes (test-only AARs such as androidx.test:monitor), so they are on the
#     compile and test classpaths without any extra classpath plumbing;
#   * one aapt run over app res + every main AAR's res  -> R.java for the app package and for
#     every AAR package (--extra-packages) in target/generated-sources/r, and the binary
#     resources APK target/resources.ap_ that Robolectric loads (test_config.properties).
# Usage: android-prep.sh <project basedir> <framework-res.apk>
set -euo pipefail
BASE=${1:?project basedir}
FRAMEWORK=${2:?framework-res.apk}
T="$BASE/target"
GEN="$T/generated-sources/r"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
# unzip is ~15x faster than a JVM per archive; the JDK's jar tool is the fallback
if command -v unzip >/dev/null; then x() { unzip -qo "$1" -d "$2"; }
else x() { (cd "$2" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$1"); }; fi

# Up to date? (nothing that feeds aapt/classes changed since the last successful run)
STAMP="$T/android-prep.stamp"
if [ -f "$STAMP" ] && [ -f "$T/resources.ap_" ] && [ -z "$(find "$BASE/pom.xml" "$0" "$BASE/src/main/AndroidManifest.xml" "$BASE/src/main/res" "$T/aar" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "android-prep: up to date"; exit 0
fi

rm -rf "$GEN"
mkdir -p "$GEN" "$T/classes" "$T/test-classes"

res_args=()
pkgs=()
for scope in main test; do
  out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
  for aar in "$T/aar/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    d="${aar%.aar}/"
    rm -rf "$d" && mkdir -p "$d" && x "$aar" "$d"
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then x "$j" "$out"; fi
    done
    [ "$scope" = main ] || continue
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && pkgs+=("$pkg")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt1 rejects the <id name="x"/> shorthand that newer AARs use ("Found tag id where item is expected")
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      res_args+=(-S "$d/res")
    fi
  done
done
rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "com.evremex.health.sdkle:$extra" \
  -J "$GEN" \
  -F "$T/resources.ap_"
touch "$STAMP"
