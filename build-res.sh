#!/bin/bash
# Unpacks the AARs (classes into the class path, res/ to aapt), makes R and the resource table,
# and tells Robolectric where they are.
set -e
T=${1:-target}
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
T=$(cd "$T" && pwd)
RES=""; PK=""
for a in "$T"/deps/*.aar "$T"/deps-test/*.aar; do
  n="$T/aar/$(basename "$a" .aar)"; rm -rf "$n"; mkdir -p "$n"; unzip -q -o "$a" -d "$n"
  case "$a" in */deps-test/*) continue;; esac
  (cd "$T/classes" && jar xf "$n/classes.jar")
  [ -d "$n/res" ] && RES="$RES -S $n/res"
  PK="$PK:$(grep -o 'package="[^"]*"' "$n/AndroidManifest.xml" | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "${PK#:}"
printf "android_resource_apk=%s/app.ap_\nandroid_merged_manifest=%s/src/main/AndroidManifest.xml\nandroid_custom_package=galdenex.supercarsoundboard\n" \
  "$T" "$PWD" > "$T/test-classes/com/android/tools/test_config.properties"
