#!/usr/bin/env bash
# Does the Android build's resource step for Maven: unpacks the AARs that maven-dependency-plugin
# copied into target/aar, puts their classes on the class paths and runs Debian's aapt, which
# writes R (for the app and each library) and the resource package that Robolectric reads.
set -e
t=target
gen=$t/generated-sources/r
mkdir -p $gen $t/classes $t/test-classes/com/android/tools
res=()
pkgs=()
for kind in main test; do
  out=$t/classes
  [ $kind = test ] && out=$t/test-classes
  for aar in $t/aar/$kind/*.aar; do
    dir=$t/aar/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $out
    [ $kind = main ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f --auto-add-overlay -m -J $gen -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets --custom-package com.bralavik.cssquickguide --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/res.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/res.ap_
android_custom_package=com.bralavik.cssquickguide
PROPS
