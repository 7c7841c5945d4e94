#!/usr/bin/env bash
# Puts the AARs that Maven copied (target/aar-files/<scope>) on the class path, and for the main
# scope runs Debian's aapt to make R.java and the resource apk that Robolectric loads.
# Usage: android.sh main|test <target dir>
set -euo pipefail
scope=$1
target=$2
base=$(cd "$(dirname "$0")/.." && pwd)
if [ "$scope" = main ]; then classes=$target/classes; else classes=$target/test-classes; fi
mkdir -p "$classes" "$target/aar/$scope"
shopt -s nullglob
for aar in "$target/aar-files/$scope"/*.aar; do
    dir=$target/aar/$scope/$(basename "$aar" .aar)
    [ -d "$dir" ] && continue
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$classes" && jar xf "$jar")
    done
done
rm -rf "$classes/META-INF"
[ "$scope" = main ] || exit 0

args=(-S "$base/src/main/res")
packages=()
for dir in "$target/aar/main"/*/; do
    [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && args+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
