#!/bin/bash
# Puts the Android libraries (AARs) on the build and makes the resource apk and R, as Gradle would:
# - each AAR's classes.jar (and libs/*.jar) is unpacked into target/classes (test-only AARs into
#   target/test-classes), since Maven puts no AAR on a class path;
# - each AAR's res is copied, with three aapt2-only forms rewritten for Debian's aapt (v1);
# - aapt links src/main/res with every library's res against the framework, packs the app's and the
#   libraries' assets, writes the resource apk
#   and R for the app and for each library package;
# - Robolectric finds the manifest and the apk through com/android/tools/test_config.properties.
set -euo pipefail
target="$1"
root="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
work="$target/aar-unpacked"
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work/assets" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack_classes() { # aar, destination
    local tmp="$work/tmp"
    rm -rf "$tmp" && mkdir -p "$tmp"
    unzip -q -o "$1" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    rm -rf "$tmp"
}

res_args=()
packages=()
for aar in "$target"/aars/main/*.aar; do
    name="$(basename "$aar" .aar)"
    unpack_classes "$aar" "$target/classes"
    dir="$work/$name"
    mkdir -p "$dir"
    unzip -q -o "$aar" 'res/*' 'assets/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$work/assets/"
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    [ -n "$pkg" ] && packages+=("$pkg")
    if [ -d "$dir/res" ]; then
        # aapt v1 knows no <id name=..> in values, no format on an android: attr inside a styleable,
        # and no forward @id/ reference in layouts
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
            -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
            -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
            -e 's|<attr format="[^"]*" \(name="android:[^"]*"\)|<attr \1|g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
        res_args+=(-S "$dir/res")
    fi
done
for aar in "$target"/aars/test/*.aar; do
    [ -e "$target/aars/main/$(basename "$aar")" ] || unpack_classes "$aar" "$target/test-classes"
done

extra="$(printf '%s\n' "${packages[@]}" | grep -v '^com.client.remindme$' | sort -u | paste -sd:)"
[ -d "$root/src/main/assets" ] && cp -r "$root/src/main/assets/." "$work/assets/"
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${res_args[@]}" -A "$work/assets" \
    -I "$framework" \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.client.remindme
PROPS
