#!/bin/bash
# Build step, run by Maven in generate-sources: unpacks the AARs that the build copied into
# target/aar, puts their classes in target/classes (androidx.test:monitor's in target/test-classes),
# and compiles the app's resources with theirs through Debian's aapt into the R classes and the
# resource apk that Robolectric reads.
# Usage: aapt.sh <project dir> <target dir>
set -eu
base=$1
target=$2
cd "$target/aar"
res=(-S "$base/src/main/res")
packages=com.renvavo.nextmod
for aar in *.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    mkdir "$dir"
    (cd "$dir" && jar xf "../$aar")
    classes=$target/classes
    case $dir in monitor-*) classes=$target/test-classes ;; esac
    mkdir -p "$classes"
    (cd "$classes" && jar xf "$target/aar/$dir/classes.jar")
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    fi
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    --extra-packages "$packages" -F "$target/resources.ap_"
