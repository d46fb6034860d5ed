#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks the AARs that Maven copied to target/aars, puts their
# classes in target/classes, runs aapt over the app's and the AARs' resources to make each R and the
# resource apk, and writes the config through which Robolectric finds the manifest and the apk.
set -euo pipefail
target=$PWD/target
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=(-S src/main/res)
packages=()
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$target/classes"
    fi
    if [ -d "$dir/res" ]; then
        # Debian's aapt is v1: it takes ids only as <item type="id" name="x"/>
        { grep -rlZ '<id name=' "$dir/res" || true; } | xargs -0r sed -i 's/<id name=\("[^"]*"\)/<item type="id" name=\1/g'
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -m -J "$target/generated-sources/r" -F "$target/resources.apk" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.zenvavel.spycameradetector_hiddencameradetector
EOF
