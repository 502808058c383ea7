#!/bin/bash
# Part of the Maven build (generate-sources). Unpacks the AARs that Maven copied, puts their classes on the class path,
# runs Debian's aapt over the app's resources and every AAR's res/ to write R.java for the app
# and for each AAR package, and writes the resource package and test_config.properties that
# Robolectric reads.
set -e
T=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/generated-sources/r" "$T/classes" "$T/aar-test-classes" "$T/test-config/com/android/tools"

unpack() { # each AAR in $1 into a folder of its own, and its classes.jar into $2
  for a in "$1"/*.aar; do
    d="${a%.aar}"
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$a")
    [ -f "$d/classes.jar" ] && (cd "$2" && jar xf "$d/classes.jar")
  done
  return 0
}
unpack "$T/aars" "$T/classes"
[ -d "$T/test-aars" ] && unpack "$T/test-aars" "$T/aar-test-classes"

res=(-S "$ROOT/src/main/res")
pkgs=()
for d in "$T"/aars/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
assets=()
[ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")

aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$T/resources.ap_"

cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.chat.ai.message.bot.smart
PROPS
