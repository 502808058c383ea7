#!/bin/bash
# Part of the Maven build (generate-sources). Unpacks the AARs that Maven copied, puts their classes on the class path,
# runs Debian's aapt over the app's resources and every AAR's res/ to write R.java for the app
# and for each AAR package, and writes the resource package and test_config.properties that
# Robolectric reads.
set -e
TARGET=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$TARGET/generated-sources/r" "$TARGET/classes" "$TARGET/aar-test-classes" "$TARGET/test-config/com/android/tools"

unpack() { # each AAR in $1 into a folder of its own, and its classes.jar into $2
  for aar in "$1"/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    [ -f "$dir/classes.jar" ] && (cd "$2" && jar xf "$dir/classes.jar")
  done
  return 0
}
unpack "$TARGET/aars" "$TARGET/classes"
[ -d "$TARGET/test-aars" ] && unpack "$TARGET/test-aars" "$TARGET/aar-test-classes"

res=(-S "$ROOT/src/main/res")
pkgs=()
for dir in "$TARGET"/aars/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
assets=()
[ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")

aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$TARGET/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$TARGET/resources.ap_"

cat > "$TARGET/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=com.chat.ai.message.bot.smart
PROPS
